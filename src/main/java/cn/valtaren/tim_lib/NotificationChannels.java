package cn.valtaren.tim_lib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The notification channel chat messages are posted in (Android O and later).
 */
public class NotificationChannels {

    private static final String CHAT_CHANNEL_ID = "chat_message";

    /**
     * Creates the chat channel once; later calls leave the existing channel as it is.
     */
    public static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || manager.getNotificationChannel(CHAT_CHANNEL_ID) != null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(CHAT_CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("新消息通知");
        manager.createNotificationChannel(channel);
    }

    public static String getChannelId(Context context) {
        return CHAT_CHANNEL_ID;
    }
}
