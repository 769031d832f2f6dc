/*
 * Shows a user's profile header above a three-column grid of received gifts. The header is a
 * FriendInfoView added to the adapter as a header view. setInfo and the gift total both update
 * that header, while setGifts also replaces the grid's items.
 */
package com.dorrerex.yl.module.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.GiftRecord;
import com.dalretec.modellib.data.model.UserProfile;

import java.util.List;

public class FriendGiftView extends FrameLayout {
    private MyGiftAdapter adapter;

    private FriendInfoView headerView;

    private RecyclerView recyclerView;

    public FriendGiftView(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_friend_gift, this);
        recyclerView = view.findViewById(R.id.pull_recycler_view);
        // Bottom padding equal to friend_details_bottom_bar_height, with clipToPadding off, lets
        // the last row scroll clear of that height while items still draw into the padding.
        recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.friend_details_bottom_bar_height));
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new MyGiftAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        headerView = new FriendInfoView(context);
        adapter.addHeaderView(headerView);

    }

    public void setInfo(UserProfile info, boolean showReportItem) {
        headerView.bind(info, showReportItem);
    }

    public void setGifts(List<GiftRecord> datas) {
        // Totals num across the records: counts 2 and 3 give 共5个, and an empty list gives 共0个.
        // datas must be non-null, or the loop throws.
        int sum = 0;
        for (GiftRecord record : datas) {
            sum += record.num;
        }
        headerView.setGiftSum(String.format("共%s个", sum));
        adapter.setNewData(datas);
    }

}
