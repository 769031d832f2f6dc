/*
 * Shows a red packet's details, taking its id from the "data" extra. InfoPresenter loads the
 * details and reports back through showItemDetail, which adds a header built from the packet's
 * user info and fills the list. A missing id stops setup early, so the presenter and adapter are
 * never created. The back icon finishes the screen, and the presenter is detached on destroy.
 */
package com.dorrerex.yl.module.login;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.StatusBarUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.a.PacketDetailAdapter;
import com.dorrerex.yl.module.RedPacketDetailHeadView;
import com.dorrerex.yl.contract.ItemDetailView;
import com.dorrerex.yl.presenter.InfoPresenter;
import com.dalretec.modellib.data.model.PacketDetail;
import com.dalretec.modellib.data.model.RedPacketDetail;

public class RedPacketDetailActivity extends BaseActivity implements ItemDetailView {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private InfoPresenter presenter;
    private PacketDetailAdapter adapter;

    @Override public int getContentViewId() {
        // The status bar is styled here, before the layout id is returned, with dark text turned
        // off.
        StatusBarUtil.applyStatusBar(this);
        isStatusBarTextBlack = false;
        return R.layout.activity_red_packet_detail;
    }

    @Override protected boolean showTitleBar() {
        return false;
    }

    @Override public void init() {
        String packetId = getIntent().getStringExtra("data");
        // An empty or missing id shows a toast and leaves the list without an adapter; the screen
        // stays open.
        if (TextUtils.isEmpty(packetId)) {
            ToastUtil2.show("获取红包信息失败");
            return;
        }
        presenter = new InfoPresenter(this);
        presenter.loadInfo(packetId);
        adapter = new PacketDetailAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Messages given as resource ids are ignored; only string messages are shown.
     */
    @Override public void onTipMsg(int stringRes) {

    }

    @Override public void onTipMsg(String message) {
        ToastUtil2.show(message);
    }

    @Override public void initView() {

    }

    @Override public void showItemDetail(RedPacketDetail redPacketDetail) {
        if (redPacketDetail != null) {
            PacketDetail packet = redPacketDetail.userInfo;
            if (packet != null) {
                // Each call adds another header, so a repeated callback would stack headers.
                RedPacketDetailHeadView headView = new RedPacketDetailHeadView(this);
                headView.setData(packet);
                adapter.addHeaderView(headView);
            }

            // setNewData replaces the list items with the detail's list.
            adapter.setNewData(redPacketDetail.list);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The presenter is null when init returned early, hence the check.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
