/*
 * Shows a dialog that offers one guard gift to another user and, when confirmed, sends it as a
 * custom chat message. show2 stores the gift entry as JSON and the target string in the fragment
 * arguments. onReadArguments parses them back, initViews fills the views from the parsed entry,
 * and the send handler checks the gold balance before it builds the message. initViews reads
 * guardInfo, so the arguments must be parsed first. The chat manager created in initViews is used
 * by the send handler and released in onDestroy.
 */
package com.dorrerex.yl.module.mine.guard;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorrerex.apppublicmodule.FastChargeManager;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.PicassoUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.GiftEntry;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.Collections;

public class GuardGiftDialog extends BaseDialogFragment {

    /**
     * Gift entry parsed from the arguments. Its gift may be null, which leaves the image and cost
     * unset and makes a send attempt fail with a toast.
     */
    private GiftEntry guardInfo;
    /**
     * Holds the target argument as it was passed; the send handler parses it as UserProfile JSON,
     * which is what GuardNavigator supplies.
     */
    private String targetUid;
    /**
     * Created in initViews and destroyed, then nulled, in onDestroy.
     */
    private C2CChatManagerKit chatManager;

    @Override
    protected int getDialogWidth() {
        // Screen width less a 50 dp margin; for example, 1080 px at density 3 gives 1080 - 150 =
        // 930 px.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(50.0F);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guard;
    }

    @Override
    protected void onReadArguments(Bundle bundle) {
        super.onReadArguments(bundle);
        // A gift entry that fails to parse, or an empty target, shows a failure toast and
        // dismisses the dialog.
        if (bundle != null) {
            String dataJson = bundle.getString(DialogKeys.DATA_KEY);
            targetUid = bundle.getString(DialogKeys.TARGET_KEY);
            guardInfo = GsonUtils.fromJson(dataJson, GiftEntry.class);
            if (guardInfo == null || TextUtils.isEmpty(targetUid)) {
                ToastUtil2.show("获取守护信息失败");
                dismiss();
            }
        }
    }

    @Override
    protected void initViews() {
        View root = getView();

        final TextView titleView = root.findViewById(R.id.tv_title);
        final TextView subtitleView = root.findViewById(R.id.tv_sub_title);
        final TextView descriptionView = root.findViewById(R.id.tv_desc);
        final ImageView imageView = root.findViewById(R.id.iv_gift);
        final TextView giftView = root.findViewById(R.id.tv_gift_name);
        final TextView guardScoreView = root.findViewById(R.id.tv_guard_score);
        final TextView coinView = root.findViewById(R.id.tv_coin);
        final TextView giftNumberView = root.findViewById(R.id.tv_gift_num);
        final Button sendButton = root.findViewById(R.id.btn_send);
        final TextView tvGuardIntro = root.findViewById(R.id.tv_guard_intro);
        final ImageButton closeButton = root.findViewById(R.id.btn_close);

        titleView.setText(guardInfo.title);
        subtitleView.setText(guardInfo.subtitle);
        descriptionView.setText(guardInfo.description);
        guardScoreView.setText(guardInfo.guardScore);
        // Shows the count alone; the name line below repeats it after the gift name.
        giftNumberView.setText(String.format("X %s", guardInfo.giftNum));
        if (guardInfo.gift != null) {
            PicassoUtils.load(guardInfo.gift.image, imageView);
            giftView.setText(String.format("%s X %s", guardInfo.gift.name, guardInfo.giftNum));
            // Total cost is price times count; for example, 10 × 99 = 990, passed as text into the
            // format_coin string.
            coinView.setText(getContext().getString(R.string.format_coin, String.valueOf(guardInfo.gift.price * guardInfo.giftNum)));
        }
        chatManager = new C2CChatManagerKit();

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that follows another too closely, so a double tap cannot send the
                // gift twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (guardInfo.gift == null) {
                    ToastUtil2.show("发送失败");
                    return;
                }
                // Same price times count as displayed.
                int amount = guardInfo.gift.price * guardInfo.giftNum;
                MyAccount config = PaymentRepository.getConfig();
                // A missing account config counts as too little gold. Both cases open the quick
                // recharge flow instead of sending.
                if (config == null || config.getGold() < amount) {
                    FastChargeManager.getInstance().fetchProducts(getActivity(), getActivity().getString(R.string.gold_not_enough), "sendgift", "user");
                } else {
                    UserProfile selfProfile = ApiRepository.getProfile();
                    // The target string is read back as UserProfile JSON. If it or the user's own
                    // profile is null, nothing is sent.
                    UserProfile targetProfile = GsonUtils.fromJson(targetUid, UserProfile.class);
                    if (selfProfile != null && targetProfile != null) {
                        GiftChatMsg giftChatMsg = new GiftChatMsg();
                        giftChatMsg.forward = targetProfile.getUserId();
                        giftChatMsg.sender = selfProfile.getUserId();
                        giftChatMsg.number = guardInfo.giftNum;
                        giftChatMsg.gift = GiftInMsg.fromGift(guardInfo.gift);
                        giftChatMsg.fromUserInfo = MsgUserInfo.fromProfile(selfProfile);
                        giftChatMsg.toUserInfo = MsgUserInfo.fromProfile(targetProfile);
                        // The target is the only receiver.
                        giftChatMsg.receivers = Collections.singletonList(targetProfile.getUserId());
                        giftChatMsg.multiAmount = guardInfo.gift.multiAmount;
                        giftChatMsg.giftType = 100;
                        // The gift message is turned into JSON and wrapped as a custom chat
                        // message.
                        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(giftChatMsg.toJson());
                        // 1: one-to-one conversation
                        chatManager.globSendMessage(messageInfo, targetProfile.getUserId(), 1);
                        // Dismisses only after the message is handed to the chat manager; the
                        // failure branch leaves the dialog open.
                        dismiss();
                    } else {
                        ToastUtil2.show("发送失败");
                    }
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Underlines the intro text so it reads as a link. A tap opens the guard help page in an
        // in-app web view when a navigator is registered.
        TextPaint paint = tvGuardIntro.getPaint();
        paint.setAntiAlias(true);
        paint.setUnderlineText(true);
        tvGuardIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigator navigator = AppNavigatorHolder.getNavigator();
                if (navigator != null) {
                    navigator.openWebViewWithBackAction(getActivity(), "https://app.example/user/guardhelp.php", null, true, null);
                }
            }
        });

    }

    /**
     * The gift entry goes into the bundle as a JSON string, while targetUid is stored unchanged.
     * The fragment is shown with no tag.
     */
    public static void show2(FragmentActivity activity, GiftEntry giftEntryInfo, String targetUid) {
        Bundle bundle = new Bundle();
        bundle.putString(DialogKeys.DATA_KEY, GsonUtils.toJson(giftEntryInfo));
        bundle.putString(DialogKeys.TARGET_KEY, targetUid);
        GuardGiftDialog fragment = new GuardGiftDialog();
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Argument keys shared by show2 and onReadArguments.
     */
    interface DialogKeys {
        String DATA_KEY = "data";
        String TARGET_KEY = "target";
    }

    @Override
    public void onDestroy() {
        // Releases the chat manager made in initViews. The null check and the reset make this run
        // at most once per instance.
        if (chatManager != null) {
            chatManager.destroyChat();
            chatManager = null;
        }
        super.onDestroy();
    }
}
