/*
 * RecyclerView adapter that shows report reasons as tappable text items and keeps a single
 * selection in checkList. Tapping an unselected reason styles it as selected and makes it the only
 * entry. Tapping the selected one clears the list and restores its look. After each tap the
 * listener is told, so the host can restore the previously selected view, which this adapter does
 * not restyle.
 */
package com.tencent.qcloud.tim.uikit.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.data.model.ReportReason;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class ReportContentAdapter extends RecyclerView.Adapter<ReportContentAdapter.ViewHolder> {
    private Context context;
    private List<ReportReason> data;
    protected ReportContentAdapter.OnReportItemClickListener mItemClickListener;


    /**
     * Holds at most one reason, because every tap clears it first. getCheckContent returns this
     * same list, so callers see later taps.
     */
    private List<ReportReason> checkList = new ArrayList<>();

    public ReportContentAdapter(Context context, List<ReportReason> data) {
        this.context = context;
        this.data = data;
    }

    public List<ReportReason> getCheckContent(){
        return checkList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_report_content, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(data.get(position).content);
        // The click handler is attached only if a listener was set before binding, so
        // setOnItemClickListener must be called before setAdapter.
        if (mItemClickListener != null) {
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The match uses List.contains, and so the equals of ReportReason.
                    if (checkList.contains(data.get(position))) {
                        checkList.clear();
                        holder.textView.setTextColor(context.getResources().getColor(R.color.report_content_item));
                        holder.textView.setBackground(context.getResources().getDrawable(R.drawable.item_report_unselect));
                    } else {
                        holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                        holder.textView.setBackground(context.getResources().getDrawable(R.drawable.item_report_select));
                        checkList.clear();
                        checkList.add(data.get(position));
                    }
                    mItemClickListener.onReportItemClick(position, v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null data list shows no items.
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(ReportContentAdapter.OnReportItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnReportItemClickListener {
        void onReportItemClick(int postion, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_content_text);
        }
    }
}
