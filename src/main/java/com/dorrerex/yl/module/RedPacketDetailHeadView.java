/*
 * Fills the header of a red-packet detail list from a PacketDetail: sender avatar, sender line,
 * remark, coin count and total text. The layout comes from getViewId, and the five child fields
 * are filled by the matching generated binding. setData is the only way data reaches these views.
 */
package com.dorrerex.yl.module;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.PacketDetail;

public class RedPacketDetailHeadView extends BaseFrameView {

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.tv_from)
    TextView tv_from;

    @BindView(R.id.tv_coin_num)
    TextView tv_coin_num;

    @BindView(R.id.tv_total)
    TextView tv_total;

    public RedPacketDetailHeadView(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.head_red_packet_detail_list;
    }

    /**
     * Null data leaves every view unchanged. The coin count is made visible only for a non-empty
     * goldNum and is never hidden here, so a view that is set again keeps its earlier coin state.
     */
    public void setData(PacketDetail data) {
        if (data == null) return;

        GlideUtils.getInstance().displayCircle(data.avatar, iv_head);

        // With nickname "Ann" this gives "[Ann]发来红包"; a null nickname prints as "null".
        tv_from.setText(String.format("[%s]发来红包", data.nickname));
        tv_remark.setText(data.remark);

        if (!TextUtils.isEmpty(data.goldNum)) {
            tv_coin_num.setVisibility(VISIBLE);
            tv_coin_num.setText(data.goldNum);
        }
        tv_total.setText(data.description);
    }

}
