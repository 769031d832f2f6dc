/*
 * Offers a grid of contacts to greet and a spinner of preset greeting texts. Both are filled from
 * the MessageList given to setGreetInfo before the views are initialised, or later through
 * showRecord. Tapping a cell's check icon toggles whether that contact is skipped, and tapping the
 * cell opens its route or profile. The greet button sends the selected text as a one-to-one custom
 * message through ChatPresenter to each contact still checked, then dismisses. Dismissal detaches
 * the presenter and reports code 103 to resultListener.
 */
package com.dorrerex.yl.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.apppublicmodule.msg.custommsg.CommonTextMsg;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.a.GreetUserAdapter;
import com.dorrerex.yl.contract.RecordView;
import com.dorrerex.yl.presenter.ChatPresenter;
import com.dorrerex.yl.tag.ChatRouter;
import com.dorrerex.yl.widget.GridOffsetDecoration;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.data.model.ContactItem;
import com.dalretec.modellib.data.model.MessageList;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;
import com.tencent.imsdk.v2.V2TIMConversation;

public class GreetDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, RecordView {

    @BindView(R.id.sp_content)
    Spinner sp_content;
    @BindView(R.id.v_bg)
    View v_bg;
    @BindView(R.id.rv_greet)
    RecyclerView rv_greet;
    @BindView(R.id.btn_greet)
    Button btn_greet;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.today_setting_img)
    ImageView today_setting_img;
    @BindView(R.id.close_today_img)
    ImageView close_today_img;

    private GreetUserAdapter greetAdapter;
    private MessageList greetInfo;
    /**
     * Created in initViews and detached in onDismiss; the dialog is passed as its view for record
     * and tip callbacks.
     */
    private ChatPresenter presenter;

    @Override
    protected int getDialogWidth() {
        // Screen width minus 60dp; the background height is derived from this value.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(60f);
    }

    @Override
    protected int getDialogHeight() {
        return ScreenUtil.screenHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_greet;
    }

    @Override
    protected void initViews() {
        presenter = new ChatPresenter(this);
        ViewGroup.LayoutParams layoutParams = v_bg.getLayoutParams();
        // The background is 1.8 times the dialog width, e.g. a 900px wide dialog gives a 1620px
        // background; the existing params object is changed in place.
        layoutParams.height = (int) (getDialogWidth() * 1.8);

        greetAdapter = new GreetUserAdapter();
        greetAdapter.setOnItemChildClickListener(this);
        greetAdapter.setOnItemClickListener(this);
        // Three columns, with the decoration below adding 5dp spacing around the cells.
        rv_greet.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_greet.setAdapter(greetAdapter);

        GridOffsetDecoration decoration = new GridOffsetDecoration(3, ScreenUtil.dpToPx(5f), true);
        rv_greet.addItemDecoration(decoration);

        // Runs after the adapter is set so setNewData has a target.
        populateGreetInfo();
    }


    @Override
    public void onTipMsg(String msg) {
        ToastUtil2.showToast(msg);
    }

    /**
     * Fills the views the same way as populateGreetInfo, but with a list from the presenter; null
     * parts leave the current data in place.
     */
    @Override
    public void showRecord(MessageList list) {
        if (list != null) {
            if (list.items != null) {
                greetAdapter.setNewData(list.items);
            }
            if (list.sendMessages != null) {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_greet, list.sendMessages);
                sp_content.setAdapter(arrayAdapter);
            }
        }
    }

    @Override
    public void onTipMsg(int id) {

    }


    public GreetDialog setGreetInfo(MessageList greetInfo) {
        this.greetInfo = greetInfo;
        return this;
    }

    /**
     * A null info, item list or message list leaves the matching view as it was.
     */
    private void populateGreetInfo() {
        if (greetInfo != null) {
            if (greetInfo.items != null) {
                greetAdapter.setNewData(greetInfo.items);
            }
            if (greetInfo.sendMessages != null) {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_greet, greetInfo.sendMessages);
                sp_content.setAdapter(arrayAdapter);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ContactItem item = (ContactItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only the check icon flips the unchecked flag; setData rebinds that row so it shows the
        // new state.
        if (view.getId() == R.id.iv_check) {
            item.unchecked = !item.unchecked;
            adapter.setData(position, item);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactItem item = (ContactItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // A non-empty target route wins; otherwise the user's profile opens by userId, and an item
        // with neither does nothing.
        if (!TextUtils.isEmpty(item.target)) {
            ChatRouter.handle(getActivity(), item.target);
        }
        else if (item.userInfo != null) {
            ActivityNavigator.openFriendDetails(getActivity(), item.userInfo.userId);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Detaches the presenter created in initViews, then reports 103 before the base dismissal.
        presenter.detachView();
        if (resultListener != null) {
            resultListener.onResult(103, null);
        }
        super.onDismiss(dialog);
    }

    @OnClick({R.id.btn_greet, R.id.tv_next, R.id.today_setting_img, R.id.close_today_img})
    public void onClick(View view) {
        // Clicks after dismissal and rapid repeat taps flagged by DoubleUtils are ignored.
        if (!dismissed) {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.btn_greet:
                    // Without a greeting text to pick there is nothing to send.
                    if (sp_content.getSelectedItem() == null) break;
                    List<ContactItem> datas = greetAdapter.getData();
                    for (int i = 0; i < datas.size(); i++) {
                        ContactItem.ContactUser userInfo = datas.get(i).userInfo;
                        // Skips unchecked contacts and items without user data; each remaining
                        // contact gets its own message object and C2C chat info.
                        if (!datas.get(i).unchecked && userInfo != null) {
                            CommonTextMsg msg = new CommonTextMsg();
                            msg.message = sp_content.getSelectedItem().toString();

                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setId(userInfo.userId);
                            chatInfo.setChatName(userInfo.nickname);
                            chatInfo.setType(V2TIMConversation.V2TIM_C2C);

                            presenter.sendCustomMessage(chatInfo, msg);
                        }
                    }
                    // The toast and the dismissal happen even if no contact was checked.
                    ToastUtil2.showToast("打招呼消息已发出");
                    dismiss();
                    break;
                case R.id.tv_next:
                    dismiss();
                    break;
                case R.id.today_setting_img:
                    ChatRouter.handle(getActivity(), "");
                    break;
                case R.id.close_today_img:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

}
