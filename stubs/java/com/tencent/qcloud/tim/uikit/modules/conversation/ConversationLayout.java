// Stand-in for the TUIKit fork (a source module, not served): the conversation screen body: a list layout
// bound to ConversationManagerKit, with the customer-service account "30000" kept as the first row.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationLayout;

import java.util.ArrayList;
import java.util.List;

public class ConversationLayout extends LinearLayout implements IConversationLayout, ConversationManagerKit.DataListener {
    /** The customer-service account shown first. */
    public static final String CUSTOM_ID = "30000";

    private ConversationListLayout conversationList;
    private UserProfile customInfo;

    public ConversationLayout(Context context) {
        super(context);
        init();
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        conversationList = new ConversationListLayout(getContext());
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Binds the list to the manager's data. */
    public void initDefault() {
        ConversationManagerKit.getInstance().addDataListener(this);
        onDataChanged(ConversationManagerKit.getInstance().getDataSource());
    }

    public void loadConversation() {
        ConversationManagerKit.getInstance().loadConversation(null);
    }

    /** The profile of the customer-service account (null: none is shown unless it has a conversation). */
    public void upLoadCustomInfo(UserProfile userInfo) {
        customInfo = userInfo;
        onDataChanged(ConversationManagerKit.getInstance().getDataSource());
    }

    @Override
    public void onDataChanged(List<ConversationInfo> data) {
        List<ConversationInfo> rows = new ArrayList<>(data);
        ConversationInfo custom = null;
        for (ConversationInfo info : rows) {
            if (CUSTOM_ID.equals(info.getId())) {
                custom = info;
            }
        }
        if (custom == null && customInfo != null) {
            custom = new ConversationInfo();
            custom.setId(CUSTOM_ID);
            custom.setConversationId("c2c_" + CUSTOM_ID);
        }
        if (custom != null) {
            rows.remove(custom);
            if (customInfo != null) {
                custom.setTitle(customInfo.nickname);
                custom.setNickName(customInfo.nickname);
                List<Object> icons = new ArrayList<>();
                icons.add(customInfo.avatar);
                custom.setIconUrlList(icons);
            }
            rows.add(0, custom);
        }
        conversationList.setData(rows);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ConversationManagerKit.getInstance().removeDataListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().addDataListener(this);
    }

    @Override
    public void setParentLayout(Object parent) {
    }

    @Override
    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    @Override
    public void setConversationTop(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().setConversationTop(position, conversation);
    }

    @Override
    public void deleteConversation(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().deleteConversation(position, conversation);
    }
}
