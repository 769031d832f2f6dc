/*
 * Fills each call_log_item row from a CallRecord. convert hands the holder and record to
 * bindCallLog, which loads the avatar through GlideUtils, sets the name, date and duration text,
 * and joins a type label and a direction label into one text. Clicks on the call-back text and on
 * the avatar are registered with the holder, so BaseQuickAdapter passes them to its item-child
 * click listener with the row position.
 */
package com.dorrerex.yl.module.msg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalretec.modellib.data.model.CallRecord;

public class CallLogAdapter extends BaseQuickAdapter<CallRecord, BaseViewHolder> {
    private Context context;

    public CallLogAdapter() {
        // Passing the layout id lets BaseQuickAdapter inflate call_log_item for every row, so the
        // adapter has no view-creation override of its own.
        super(R.layout.call_log_item);

    }


    public static class CallLogViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView avatarView;
        public TextView nameView;
        public TextView callBackView;


        public CallLogViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_photo);
            nameView = itemView.findViewById(R.id.iv_name);
            callBackView = itemView.findViewById(R.id.call_back_text);
        }

    }


    @Override
    protected void convert(BaseViewHolder helper, CallRecord item) {
        // bindCallLog is protected, so a subclass can change how a row is filled without
        // overriding convert.
        bindCallLog(helper, item);

    }


    protected void bindCallLog(BaseViewHolder holder, CallRecord callRecord) {

        // A null record returns without touching the row, so a recycled row keeps whatever the
        // previous binding put there.
        if (callRecord != null) {
            RoundedImageView avatarView = (RoundedImageView) holder.getView(R.id.iv_photo);
            TextView nameView = (TextView) holder.getView(R.id.iv_name);
            TextView callBackView = (TextView) holder.getView(R.id.call_back_text);
            TextView callDate = (TextView) holder.getView(R.id.call_date);
            TextView callTime = (TextView) holder.getView(R.id.call_time);
            TextView callType = (TextView) holder.getView(R.id.call_type);
            GlideUtils.getInstance().display(callRecord.getAvatar(), avatarView);
            nameView.setText(callRecord.getNickname());
            callDate.setText(callRecord.getDate());
            callTime.setText(callRecord.getDuration());
            String typeName = "";
            String directionName = "";
            // Matching is exact and case-sensitive: "AUDIO" and "VEDIO" each get their own label,
            // while null or any other value, for example "audio", gets the unknown label.
            if (callRecord.getType() != null && callRecord.getType().equals("AUDIO")) {
                typeName = "语音通话";
            } else if (callRecord.getType() != null && callRecord.getType().equals("VEDIO")) {
                typeName = "视频通话";
            } else {
                typeName = "未知";
            }

            // Only "incoming" or "outgoing" add a direction suffix; null or any other value leaves
            // directionName empty, so the text is the type label alone.
            if (callRecord.getDirection() != null && callRecord.getDirection().equals("incoming")) {
                directionName = "来电";
            } else if (callRecord.getDirection() != null && callRecord.getDirection().equals("outgoing")) {
                directionName = "去电";
            }

            callType.setText(typeName + directionName);
            // These clicks are not handled here; BaseQuickAdapter delivers them to the listener
            // registered on the adapter.
            holder.addOnClickListener(R.id.call_back_text);
            holder.addOnClickListener(R.id.iv_photo);
        }
    }
}
