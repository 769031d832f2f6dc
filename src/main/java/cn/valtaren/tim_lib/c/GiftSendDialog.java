/*
 * Dialog that shows one gift, lets the user pick a quantity and sends it as a GiftChatMsg to the
 * receiver in msgUserInfo. Callers configure it with chained setters before showing it, and
 * initViews reads gift right away, so gift must be set first. Quantity choices come back through
 * onResult, which updates sendCount and the coloured count label. A send checks the receiver, the
 * gift and the gold balance, builds or reuses the pending combo message, applies any combo reward,
 * deducts gold locally and passes the message to the GiftDialogListener.
 */
package cn.valtaren.tim_lib.c;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrerex.apppublicmodule.FastChargeManager;
import com.dorrerex.apppublicmodule.anim.gift.GiftComboManager;
import com.dorrerex.apppublicmodule.dialog.gift.GiftDialogListener;
import com.dorrerex.apppublicmodule.dialog.gift.GiftNumInputDialog;
import com.dorrerex.apppublicmodule.dialog.gift.GiftShopNumDialog;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.ComboTimer;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftReward;
import com.tencent.qcloud.tim.uikit.R;

import java.util.Collections;
import java.util.List;

public class GiftSendDialog extends BaseDialogFragment implements BaseDialogFragment.OnDialogResultListener {
    private GiftDialogListener listener;


    private TextView sendTextView;
    /**
     * Gifts per send, starting at 1; it feeds both the gold check and msg.number of newly built
     * messages.
     */
    private int sendCount = 1;
    private LinearLayout sendNumLayout;
    private TextView sendGiftButton;
    private TextView cancelButton;
    //父标签文字
    private String prefixHtml;
    //数量文字
    private String numHtml;
    //子标签文字
    private String suffixHtml;
    private MsgUserInfo msgUserInfo;
    private Gift gift;
    /**
     * Message of the running combo; when set, a continuous send reuses it instead of building a
     * new message.
     */
    private GiftChatMsg pendingMsg;
    /**
     * Combo counter written into multiAmount; it is pre-incremented on each reuse, so from the
     * default 1 the first repeat sends 2.
     */
    private int sequence = 1;
    private TextView priceView;
    private TextView giftNameView;
    private ImageView giftImageView;
    private UserProfile userInfo;
    private String chatId;
    /**
     * When non-empty, replaces the sender's icons list in a newly built message.
     */
    private List<String> targetUserIds;
    private String extraInfo;


    public GiftSendDialog setListener(GiftDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public GiftSendDialog setMsgUserInfo(MsgUserInfo msgUserInfo) {
        this.msgUserInfo = msgUserInfo;
        return this;
    }

    public GiftSendDialog setGift(Gift gift) {
        this.gift = gift;

        return this;
    }

    public GiftSendDialog setPendingMsg(GiftChatMsg pendingMsg) {
        this.pendingMsg = pendingMsg;
        return this;
    }

    public GiftSendDialog setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public GiftSendDialog setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    public GiftSendDialog setTargetUserIds(List<String> targetUserIds) {
        this.targetUserIds = targetUserIds;
        return this;
    }

    public GiftSendDialog setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.send_gift_dialog;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50.0F);
    }

    @Override
    protected void initViews() {
        View rootView = getView();
        assert rootView != null;
        // If no profile is loaded here, buildGiftMsg later returns null and a new gift is not
        // sent.
        userInfo = ApiRepository.getProfile();

        giftNameView = rootView.findViewById(R.id.gift_name);
        giftImageView = rootView.findViewById(R.id.iv_gift);
        sendNumLayout = rootView.findViewById(R.id.ll_send_num);
        sendTextView = rootView.findViewById(R.id.btn_send);
        sendGiftButton = rootView.findViewById(R.id.btn_send_gift);
        cancelButton = rootView.findViewById(R.id.btn_cancel);

        // gift is read without a null check, so showing the dialog before setGift throws a
        // NullPointerException here.
        giftNameView.setText(gift.name);
        priceView = rootView.findViewById(R.id.tv_price);
        priceView.setText(gift.tips);


        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        sendNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quantity picking is offered only for gifts with animType multi whose type is not
                // 4; any other gift keeps its current count and gets a toast.
                if ("multi".equals(gift.animType) && !"4".equals(gift.type)) {
                    GiftShopNumDialog selectNumDialog = new GiftShopNumDialog().setResultListener(GiftSendDialog.this);
                    selectNumDialog.show(getFragmentManager(), null);
                } else {
                    ToastUtil2.show("当前礼物暂不支持设置数量");
                }
            }
        });
        sendGiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always sends in continuous mode, so an existing pendingMsg is sent again as the
                // next combo step.
                sendGift(true);
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The label is assembled from three HTML fragments; prefix and suffix are kept in fields
        // so onResult can rebuild it with only the number changed.
        prefixHtml = "<font color='#333333'>送</font>";
        numHtml = "<font color='#F3CC8A'>" + sendCount + "</font>";
        suffixHtml = "<font color='#333333'>个</font>";
        sendTextView.setText(Html.fromHtml(prefixHtml + numHtml + suffixHtml));
        GlideUtils.getInstance().display(gift.image, giftImageView);
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        // Result codes 1 and 3 only clear the layout's selected state; code 2 carries the chosen
        // count in the data extra, defaulting to 1.
        if (data == null) return;
        if (resultCode == 1) {
            sendNumLayout.setSelected(false);
        } else if (resultCode == 2) {
            sendNumLayout.setSelected(false);
            sendCount = data.getIntExtra("data", 1);
            // A count of -1 opens GiftNumInputDialog, whose result returns through this same
            // method; until then sendCount stays -1.
            if (sendCount == -1) {
                GiftNumInputDialog dialog = new GiftNumInputDialog();
                dialog.setResultListener(this).show(getFragmentManager(), null);
            } else {
                numHtml = "<font color='#F3CC8A'>" + sendCount + "</font>";
                sendTextView.setText(Html.fromHtml(prefixHtml + numHtml + suffixHtml));
            }
        } else if (resultCode == 3) {
            sendNumLayout.setSelected(false);
        }
    }

    /**
     * Each early return shows a toast or, for low gold, opens the charge flow, and sends nothing.
     */
    private void sendGift(boolean isContinuous) {

        GiftChatMsg giftChatMsg;
        if (msgUserInfo == null) {
            ToastUtil2.show("请选择收礼人~");
            return;
        }

        MyAccount myAccount =PaymentRepository.getConfig();
        // Writes the current gold value back to the payment config before sending, only when a
        // listener is set.
        if (listener != null && myAccount != null) { //update coins
            PaymentRepository.setConfigStatus(myAccount.gold);
        }

        // Continuous path: the pending message's own gift price is checked against sendCount, then
        // its multiAmount takes the incremented sequence.
        if (isContinuous && pendingMsg != null) {
            if (checkGoldEnough(myAccount, pendingMsg.gift.price)) return;
            pendingMsg.multiAmount = ++sequence;
            giftChatMsg = pendingMsg;
            applyReward(myAccount, pendingMsg);
        } else {
            if (gift == null) {
                ToastUtil2.show("请选择礼物~");
                return;
            }
            // Only gifts whose kesong is "1" can be sent; otherwise the gift's tips text, or a
            // default message when empty, is shown.
            if (!"1".equals(gift.kesong)) {
                ToastUtil2.show(TextUtils.isEmpty(gift.tips) ? "当前礼物暂不可送" : gift.tips);
                return;
            }
            if (checkGoldEnough(myAccount, gift.price)) return;
            giftChatMsg = buildGiftMsg(myAccount);
            if (giftChatMsg == null) return;
            // pendingMsg must point at the new message before dispatch, because deductGold charges
            // pendingMsg rather than its argument.
            pendingMsg = giftChatMsg;
        }

        dispatchGiftMsg(giftChatMsg);
    }

    /**
     * Stores the combo reward found for this receiver and gift on the message, null when none; a
     * found reward's gold is added to the local account and registered with GiftComboManager.
     */
    private void applyReward(MyAccount myAccount,GiftChatMsg msg) {
        GiftReward reward = GiftComboManager.getInstance().findReward(msg.toUserInfo.userId, msg.gift.id);
        msg.reward = reward;
        if (reward != null) {
            if (myAccount != null) myAccount.gold+= reward.gold;
            GiftComboManager.getInstance().addReward(reward);
        }
    }

    private void dispatchGiftMsg(GiftChatMsg msg) {
        // By this point both sendGift paths have set pendingMsg to msg, so the charge matches the
        // message being sent.
        deductGold();

        // Multi-animation gifts sent one at a time stay pending and start the combo timer so later
        // sends continue the combo.
        if ("multi".equals(msg.gift.animType) && msg.number == 1) {
            pendingMsg = msg;
            ComboTimer.getInstance().start();
        }

        if (listener != null) {
            listener.onSendGiftMsg(msg);
        }

        // Cool-animation gifts close the dialog after the listener has received the message.
        if ("cool".equals(msg.gift.animType)) {
            dismiss();
        }
    }

    public void deductGold() {
        MyAccount myAccount = PaymentRepository.getConfig();
        if (myAccount == null) return;
        // Charges number times price of the pending message, e.g. 3 gifts at price 10 take 30
        // gold, then stores the new balance; pendingMsg must not be null.
        myAccount.gold-=pendingMsg.number * pendingMsg.gift.price;
        PaymentRepository.setConfigStatus(myAccount.gold);
    }

    /**
     * Returns null when no sender profile was loaded; otherwise fills the message from the
     * profile, receiver, gift, current count and sequence.
     */
    private GiftChatMsg buildGiftMsg(MyAccount myAccount) {
        if (userInfo == null) return null;
        GiftChatMsg msg = new GiftChatMsg();
        msg.forward = chatId;
        msg.sender = userInfo.userId;
        msg.number = sendCount;
        msg.gift = GiftInMsg.fromGift(gift);
        msg.fromUserInfo = MsgUserInfo.fromProfile(userInfo);
        if (targetUserIds != null && !targetUserIds.isEmpty()) {
            msg.fromUserInfo.icons = targetUserIds;
        }
        msg.toUserInfo = msgUserInfo;
        msg.streamsId = extraInfo;
        // The receivers list holds only the one receiver's id.
        msg.receivers = Collections.singletonList(msgUserInfo.userId);
        msg.multiAmount = sequence;
        //礼物类型
        msg.giftType = 100;
        // The reward lookup also runs for a newly built message, so a first send can carry a
        // reward too.
        applyReward(myAccount,msg);
        return msg;
    }

    /**
     * Returns true when gold is short, telling the caller to stop: with 50 gold, count 3 and price
     * 20, 50 < 60 so the charge flow opens and true is returned. A null account counts as enough.
     */
    private boolean checkGoldEnough(MyAccount myAccount, int price) {
        if (myAccount != null && myAccount.gold < sendCount * price) {
            FastChargeManager.getInstance().fetchProducts(getActivity(), getActivity().getString(com.dorrerex.apppublicmodule.R.string.gold_not_enough), "sendgift", "user");
            return true;
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
