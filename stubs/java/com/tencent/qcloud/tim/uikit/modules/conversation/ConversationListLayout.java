// Stand-in for the TUIKit fork (a source module, not served): the conversation list view, fed by
// ConversationManagerKit; rows show face, name, last message summary, time and unread count.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import cn.valtaren.tim_lib.TimMessageUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private final ConversationListAdapter adapter = new ConversationListAdapter();

    public ConversationListLayout(Context context) {
        super(context);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        adapter.onItemLongClickListener = listener;
    }

    public void setData(List<ConversationInfo> data) {
        adapter.setData(data);
    }

    public static class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
        private final List<ConversationInfo> data = new ArrayList<>();
        OnItemClickListener onItemClickListener;
        OnItemLongClickListener onItemLongClickListener;

        public void setData(List<ConversationInfo> list) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
            notifyDataSetChanged();
        }

        public ConversationInfo getItem(int position) {
            return position >= 0 && position < data.size() ? data.get(position) : null;
        }

        public List<ConversationInfo> getData() {
            return data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            final ConversationInfo info = data.get(position);
            holder.title.setText(TextUtils.isEmpty(info.getTitle()) ? info.getId() : info.getTitle());
            String summary = "";
            if (info.getLastMessage() != null && info.getLastMessage().getTimMessage() != null) {
                summary = TimMessageUtil.getMessageSummary(info.getLastMessage().getTimMessage());
            }
            holder.message.setText(summary);
            holder.time.setText(info.getLastMessageTime() > 0 ? DateTimeUtil.getTimeFormatText(info.getLastMessageTime() * 1000) : "");
            holder.unread.setVisibility(info.getUnRead() > 0 ? VISIBLE : GONE);
            holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            holder.itemView.setBackgroundColor(info.isTop() ? Color.parseColor("#F6F6F6") : Color.WHITE);
            Object icon = info.getIconUrlList() == null || info.getIconUrlList().isEmpty() ? null : info.getIconUrlList().get(0);
            if (icon != null) {
                Glide.with(holder.icon).load(icon).into(holder.icon);
            } else {
                holder.icon.setImageDrawable(null);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.OnItemLongClick(v, holder.getAdapterPosition(), info);
                        return true;
                    }
                    return false;
                }
            });
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView title;
            final TextView message;
            final TextView time;
            final TextView unread;

            Holder(Context context) {
                super(new LinearLayout(context));
                LinearLayout row = (LinearLayout) itemView;
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                int pad = dp(context, 12);
                row.setPadding(pad, pad, pad, pad);
                icon = new ImageView(context);
                icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(icon, new LinearLayout.LayoutParams(dp(context, 48), dp(context, 48)));
                LinearLayout texts = new LinearLayout(context);
                texts.setOrientation(LinearLayout.VERTICAL);
                texts.setPadding(pad, 0, pad, 0);
                title = new TextView(context);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.setTextColor(Color.BLACK);
                title.setSingleLine(true);
                message = new TextView(context);
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                message.setTextColor(Color.GRAY);
                message.setSingleLine(true);
                texts.addView(title);
                texts.addView(message);
                row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                LinearLayout right = new LinearLayout(context);
                right.setOrientation(LinearLayout.VERTICAL);
                right.setGravity(Gravity.END);
                time = new TextView(context);
                time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                time.setTextColor(Color.GRAY);
                unread = new TextView(context);
                unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                unread.setTextColor(Color.WHITE);
                unread.setBackgroundColor(Color.RED);
                unread.setGravity(Gravity.CENTER);
                unread.setMinWidth(dp(context, 18));
                right.addView(time);
                right.addView(unread);
                row.addView(right);
            }

            private static int dp(Context context, int dp) {
                return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
            }
        }
    }
}
