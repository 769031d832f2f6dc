/*
 * Posts and clears Android system notifications for incoming chat messages; tapping one opens a
 * one-to-one chat screen for the sender. notifyNewMessage is the working entry point. It stores
 * the NotificationManager in a static field, creates the channel and asks the IM SDK for the
 * profile of customTag. Both the success and the error callback then build the notification
 * through buildNotification and post it under MESSAGE_NOTIFY_ID. Each posted notification is also
 * kept in a static SparseArray keyed by id, shared by every instance and exposed with the manager
 * through static getters. showMessageNotification and showCallNotification do nothing until some
 * notifyNewMessage call has set that static manager.
 */
package cn.valtaren.tim_lib;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;

import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.AppContext;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息通知和音视频通话通知
 *
 */
public class ChatNotifier {

    /**
     * Used to build intents, pending intents and notifications and to look up the notification
     * service.
     */
    private Context context;
    /**
     * Starts as an empty profile so getNickName can be called even when the lookup returns no
     * users. It is replaced by the first lookup result and keeps that value on later calls whose
     * lookup returns nothing.
     */
    private V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
    private Notification callNotification;

    /**
     * Static, so every instance reads and writes the same id-to-notification map.
     */
    private static SparseArray<Notification> notifications = new SparseArray<>();
    /**
     * Static and assigned only in notifyNewMessage; it stays null, and the show methods stay
     * inert, until that method has run once.
     */
    private static NotificationManager notificationManager;
    private static final int MESSAGE_NOTIFY_ID = 110;
    /**
     * A single fixed request code is used with FLAG_UPDATE_CURRENT, so each new PendingIntent
     * replaces the extras (chatInfo) of the previous one.
     */
    private static final int CHAT_REQUEST_CODE = 111;
    private static final int CALL_NOTIFY_ID = 112;
    /**
     * Once assigned in notifyNewMessage it is not reset in this class, so later enabled calls take
     * the cancel branch instead of building a new notification.
     */
    private Notification messageNotification;
    private String notificationTag;
    private String currentUserId; 
    private Notification lastCallNotification;

    public ChatNotifier(Context context) {
        this.context = context;
    }

    private void onUserChanged(String userId) {

    }


    private void prepareCallNotification() {
    }

    /**
     * Enabled, it posts the current messageNotification and records it in the map; disabled, it
     * cancels and unrecords MESSAGE_NOTIFY_ID.
     */
    public void showMessageNotification(V2TIMMessage message, boolean enable) {
        if (notificationManager != null) {
            if (enable) {
                updateMessage(message);
                notificationManager.notify(MESSAGE_NOTIFY_ID, messageNotification);
                getNotifications().put(MESSAGE_NOTIFY_ID, messageNotification);
            } else {
                notificationManager.cancel(MESSAGE_NOTIFY_ID);
                getNotifications().remove(MESSAGE_NOTIFY_ID);
            }
        }
    }



    /**
     * Same enable/disable shape as showMessageNotification, but under CALL_NOTIFY_ID.
     */
    public void showCallNotification(boolean enable) {
        if (notificationManager != null) {
            if (enable) {
                prepareCallNotification();
                notificationManager.notify(CALL_NOTIFY_ID, callNotification);
                getNotifications().put(CALL_NOTIFY_ID, lastCallNotification);
            } else {
                notificationManager.cancel(CALL_NOTIFY_ID);
                getNotifications().remove(CALL_NOTIFY_ID);
            }
        }
    }


    private void updateMessage(V2TIMMessage message) {

    }

    public static SparseArray<Notification> getNotifications() {
        return notifications;
    }


    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }

    /**
     * customTag is the user id whose profile is fetched for the title, while the chat opened on
     * tap uses message.getSender(). Nothing is posted synchronously; the notification appears only
     * when the SDK invokes one of the callbacks below.
     */
    public void notifyNewMessage(String customTag, final V2TIMMessage message, final boolean enable) {
        this.notificationTag = customTag;
        List<String> uidList = new ArrayList();
        uidList.add(customTag);
        // Must precede both callbacks, which check this static field before posting or cancelling.
        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android 8 and later a notification posted to a channel that does not exist is not
        // shown, so the channel is created before any callback posts.
        NotificationChannels.createChannel(context);
        V2TIMManager.getInstance().getUsersInfo(uidList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                handleUserInfo(v2TIMUserFullInfos);
            }

            // Both outcomes of the lookup end in one of three actions: build and post the
            // notification, cancel it because one already exists, or cancel it because enable is
            // false.
            public void handleUserInfo(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (notificationManager != null) {
                    if (enable) {
                        if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                            // Only the first profile is used, matching the single id put in
                            // uidList.
                            userFullInfo = v2TIMUserFullInfos.get(0);
                        }
                        if (messageNotification == null) {
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                            chatInfo.setId(message.getSender());
                            Log.d("", "onSuccess: "+message.getSender());
                            // An empty or null nickname falls back to the sender id, so the chat
                            // screen always has a title.
                            chatInfo.setChatName(TextUtils.isEmpty(userFullInfo.getNickName()) ? message.getSender() : userFullInfo.getNickName());
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("chatInfo", chatInfo);
                            intent.putExtra("from_notification", true);
                            // SINGLE_TOP plus CLEAR_TOP reuses a ChatActivity already on top, or
                            // clears the activities above an existing one. NEW_TASK is required
                            // when starting an activity from a context that may not be an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            String messageText = TimMessageUtil.getMessageSummary(message);
                            AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
                            // Without a registered navigator the plain summary text is used
                            // unchanged.
                            if (appNavigator != null) {
                                messageText = appNavigator.createHighlightText(AppContext.getContext(),messageText, false, Color.BLACK).toString();
                            }

                            String tickerText = messageText;

                            int icon = R.drawable.ic_stat_notify_msg;
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, CHAT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            // The title is the raw nickname, which can be empty here even though
                            // the chat name above fell back to the sender id.
                            messageNotification = buildNotification(pendingIntent, userFullInfo.getNickName(), messageText, tickerText, icon, false, false);
                            notificationManager.notify(MESSAGE_NOTIFY_ID, messageNotification);
                            getNotifications().put(MESSAGE_NOTIFY_ID, messageNotification);
                        } else {
                            notificationManager.cancel(MESSAGE_NOTIFY_ID);
                            getNotifications().remove(MESSAGE_NOTIFY_ID);
                        }
                    } else {
                        notificationManager.cancel(MESSAGE_NOTIFY_ID);
                        getNotifications().remove(MESSAGE_NOTIFY_ID);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Same flow as the success path, except no profile is available, so the sender id
                // is used as both chat name and title.
                if (notificationManager != null) {
                    if (enable) {
                        if (messageNotification == null) {
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                            chatInfo.setId(message.getSender());
                            chatInfo.setChatName(message.getSender());

                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("chatInfo", chatInfo);
                            intent.putExtra("from_notification", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            String messageText = TimMessageUtil.getMessageSummary(message);

                            AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
                            if (appNavigator != null) {
                                messageText = appNavigator.createHighlightText(AppContext.getContext(),messageText, false, Color.BLACK).toString();
                            }
                            String tickerText = messageText;

                            int icon = R.drawable.ic_stat_notify_msg;
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, CHAT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            messageNotification = buildNotification(pendingIntent, message.getSender(), messageText, tickerText, icon, false, false);
                            notificationManager.notify(MESSAGE_NOTIFY_ID, messageNotification);
                            getNotifications().put(MESSAGE_NOTIFY_ID, messageNotification);
                        } else {
                            notificationManager.cancel(MESSAGE_NOTIFY_ID);
                            getNotifications().remove(MESSAGE_NOTIFY_ID);
                        }
                    } else {
                        notificationManager.cancel(MESSAGE_NOTIFY_ID);
                        getNotifications().remove(MESSAGE_NOTIFY_ID);
                    }
                }
            }
        });
    }

    private Notification buildNotification(PendingIntent pendingIntent, String title, String message, String tickerText, int icon, boolean isSound, boolean isVibrate) {
        // The channel id must be the one created by NotificationChannels.createChannel, or the
        // notification may not appear on Android 8 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, NotificationChannels.getChannelId(context));
        builder.setContentTitle((CharSequence)title).setContentText((CharSequence)message).setAutoCancel(true).setContentIntent(pendingIntent).setTicker(tickerText).setSmallIcon(icon);
        // The value is a bit mask of Notification defaults: 4 is DEFAULT_LIGHTS, 6 adds
        // DEFAULT_VIBRATE (2), and "|= 1" adds DEFAULT_SOUND. For example, the callers pass false
        // and false, which gives 4 and an explicitly null sound.
        int defaultNotifyType = 4;
        if (isVibrate) {
            defaultNotifyType = 6;
        }
        if (isSound) {
            defaultNotifyType |= 1;
        } else {
            builder.setSound((Uri)null);
        }

        builder.setDefaults(defaultNotifyType);
        return builder.build();
    }


}
