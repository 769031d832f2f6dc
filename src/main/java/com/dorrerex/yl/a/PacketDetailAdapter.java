/*
 * Binds packet detail rows: nickname, time, coin count, a circular avatar, and a label shown only
 * for the best entry.
 */
package com.dorrerex.yl.a;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.PacketDetail;

public class PacketDetailAdapter extends BaseQuickAdapter<PacketDetail, BaseViewHolder> {

    public PacketDetailAdapter() {
        super(R.layout.item_packet_detail_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PacketDetail item) {
        bindPacketDetail(helper, item);
    }

    protected void bindPacketDetail(BaseViewHolder helper, PacketDetail item) {

        // setGone shows tv_max_label only when isOptimal equals 1; any other value hides it.
        helper.setText(R.id.tv_nick, item.nickname)
                .setGone(R.id.tv_max_label, item.isOptimal == 1)
                .setText(R.id.tv_time, item.updateTime)
                .setText(R.id.tv_coin_num, item.goldNum);
        // Logs the adapter position at error level on every bind.
        Log.e("covert","pos = " + helper.getAdapterPosition());
        GlideUtils.getInstance().displayCircle(item.avatar, (ImageView) helper.getView(R.id.iv_head));
    }
}
