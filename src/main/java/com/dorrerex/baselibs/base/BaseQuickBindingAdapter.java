/*
 * BaseQuickAdapter subclass that routes RecyclerView's payload-aware binding through bindItem.
 * bindItem stores the payload list on a PayloadViewHolder and then runs the ordinary full bind, so
 * item converters can read holder.getPayloads() to tell partial updates from full ones.
 */
package com.dorrerex.baselibs.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickBindingAdapter<T, V extends BaseQuickBindingAdapter.PayloadViewHolder> extends BaseQuickAdapter {

    public static class PayloadViewHolder extends BaseViewHolder {
        public List<Object> payloads;

        public List<Object> getPayloads() {
            return payloads;
        }

        public void setPayloads(List<Object> payloads) {
            this.payloads = payloads;
        }

        public PayloadViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The unchecked cast requires every holder to be a PayloadViewHolder; any other holder
        // type fails with a ClassCastException when bindItem is called.
        bindItem((V) holder, position, payloads);
    }

    public BaseQuickBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void bindItem(V holder, int position, List<Object> payloads) {
        // An empty list, meaning a full bind, still replaces the stored one; only null leaves a
        // recycled holder's previous payloads in place.
        if (payloads != null) {
            holder.setPayloads(payloads);
        }
        super.onBindViewHolder(holder, position);
    }
}
