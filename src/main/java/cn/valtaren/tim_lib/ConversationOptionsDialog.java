/*
 * Shows a dialog of actions for one conversation item: pin or unpin, delete, set or remove a close
 * friend, and edit a remark name. The constructor stores the conversation, its list position and
 * whether it is a close friend, and onCreate builds the views from those and wires the clicks. Pin
 * and delete go straight to ConversationManagerKit. Close-friend changes go through
 * ConversationOptionsPresenter, which reports back through the ConversationOptionsView callbacks,
 * and the remark action hands over to RemarkDialog.
 */
package cn.valtaren.tim_lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalretec.modellib.data.model.ApiResult;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationOptionsDialog extends Dialog implements ConversationOptionsView {

    private RoundedImageView avatarImage;
    private TextView nameText;
    private TextView topMessageText;
    private TextView setCloseFriendText;
    private TextView deleteMessageText;
    private TextView setRemarkNameText;
    private TextView removeCloseFriendText;

    private ConversationInfo conversationInfo;
    Context context;

    /**
     * Index of the conversation in the list, passed unchanged to setConversationTop and
     * deleteConversation.
     */
    private int position;
    /**
     * When true, the dialog offers removing the close friend instead of setting one and hides
     * pinning. Its delete action then calls delFriendSuccess instead of deleteConversation.
     */
    private boolean isFriend = false;

    private ConversationOptionsPresenter presenter;

    /**
     * With this constructor the conversation is null, so onCreate shows no avatar or name but
     * leaves the pin, set-close-friend and remark options visible.
     */
    public ConversationOptionsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ConversationOptionsDialog(Context context, ConversationInfo conversationInfo, int position, boolean isFriend) {
        super(context);
        this.conversationInfo = conversationInfo;
        this.context = context;
        this.position = position;
        this.isFriend = isFriend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_message);
        // A fully transparent window background (color 0) lets the layout's own background show
        // instead of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);

        presenter = new ConversationOptionsPresenter(this);

        avatarImage = findViewById(R.id.iv_photo);
        nameText = findViewById(R.id.iv_name);
        topMessageText = findViewById(R.id.top_message);
        setCloseFriendText = findViewById(R.id.set_mi_you);
        deleteMessageText = findViewById(R.id.del_message);
        setRemarkNameText = findViewById(R.id.set_bz_name);
        removeCloseFriendText = findViewById(R.id.del_mi_you);

        // Only the first icon URL is shown; with no URLs the avatar view keeps its layout default.
        if (conversationInfo != null && conversationInfo.getIconUrlList() != null && conversationInfo.getIconUrlList().size() > 0) {
            GlideUtils.getInstance().display(conversationInfo.getIconUrlList().get(0), avatarImage);
        }

        if (conversationInfo != null) {
            // The title is preferred, and the nickname is the fallback when the title is empty.
            if (TextUtils.isEmpty(conversationInfo.getTitle())) {
                nameText.setText(conversationInfo.getNickName());
            } else {
                nameText.setText(conversationInfo.getTitle());
            }
        }
        // The label reflects the current pinned state: the unpin text when pinned, the pin text
        // otherwise.
        if (conversationInfo != null && conversationInfo.isPinned()) {
            topMessageText.setText("取消置顶");
        } else {
            topMessageText.setText("置顶聊天");
        }

        // IDs of five characters or fewer hide pinning, setting a close friend and the remark
        // option. For example, "abcde" (5) hides them while "abcdefg" (7) shows them. A null
        // conversation falls to the visible branch.
        if (conversationInfo != null && conversationInfo.getId().length() <= 5) {
            topMessageText.setVisibility(View.GONE);
            setCloseFriendText.setVisibility(View.GONE);
            setRemarkNameText.setVisibility(View.GONE);
        } else {
            topMessageText.setVisibility(View.VISIBLE);
            setCloseFriendText.setVisibility(View.VISIBLE);
            setRemarkNameText.setVisibility(View.VISIBLE);
        }

        // This block runs after the ID check and overrides it for the pin and close-friend views:
        // a close friend always loses pinning and gets the remove option, even with a long ID. The
        // remark view keeps whatever the ID check set.
        if (isFriend) {
            topMessageText.setVisibility(View.GONE);
            removeCloseFriendText.setVisibility(View.VISIBLE);
            setCloseFriendText.setVisibility(View.GONE);
        } else {
            // For non-friends, only long IDs keep pin and set-close-friend visible, with the set
            // label fixed; short IDs or a null conversation just hide removal.
            if (conversationInfo != null && conversationInfo.getId().length() > 5) {
                topMessageText.setVisibility(View.VISIBLE);
                setCloseFriendText.setVisibility(View.VISIBLE);
                removeCloseFriendText.setVisibility(View.GONE);
                setCloseFriendText.setText("设为密友");
            } else {
                removeCloseFriendText.setVisibility(View.GONE);
            }
        }

        // Pinning passes the stored position along with the conversation and closes the dialog
        // without waiting for any result.
        topMessageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConversationManagerKit.getInstance().setConversationTop(position, conversationInfo);
                dismiss();
            }
        });

        deleteMessageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a close friend, delete never calls deleteConversation; it only calls
                // delFriendSuccess.
                if (isFriend) {
                    ConversationManagerKit.getInstance().delFriendSuccess();
                    dismiss();
                } else {
                    ConversationManagerKit.getInstance().deleteConversation(position, conversationInfo);
                    dismiss();
                }
            }
        });

        // Only the option that is visible for the current isFriend value gets a listener. The
        // presenter answers through onSetCloseFriendSuccess or onRemoveCloseFriendSuccess, and
        // both close the dialog.
        if (isFriend) {
            removeCloseFriendText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.removeCloseFriend(conversationInfo.getId());
                }
            });
        } else {
            setCloseFriendText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.setCloseFriend(conversationInfo.getId());
                }
            });
        }

        setRemarkNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then opens RemarkDialog with the title as the old remark. The
                // context must be an Activity, or the cast throws ClassCastException.
                dismiss();
                new RemarkDialog((Activity) context, conversationInfo.getId(), conversationInfo.getTitle(), conversationInfo.getNickName()).show();
            }
        });

        // This runs after the earlier false setting, so the dialog ends up closing on outside
        // touches.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onTipMsg(int redId) {

    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil2.show(msg);
    }

    @Override
    public void onSetCloseFriendSuccess(ApiResult apiResult) {
        ToastUtil2.show(apiResult.info);
        dismiss();
    }

    @Override
    public void onRemoveCloseFriendSuccess(ApiResult apiResult) {
        // Unlike setting a close friend, a successful removal also calls delFriendSuccess before
        // the toast and the dismissal.
        ConversationManagerKit.getInstance().delFriendSuccess();
        ToastUtil2.show(apiResult.info);
        dismiss();
    }

    /**
     * Errors leave the dialog open and show nothing here.
     */
    @Override
    public void onSetCloseFriendError(String msg) {
    }

    @Override
    public void onRemoveCloseFriendError(String msg) {
    }
}
