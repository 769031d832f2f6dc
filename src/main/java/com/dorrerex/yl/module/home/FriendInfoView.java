package com.dorrerex.yl.module.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerex.yl.R;
import com.dorrerex.yl.module.home.adapter.MedalAdapter;
import com.tencent.qcloud.tim.uikit.ui.ReportActivity;
import com.dalretec.modellib.data.model.MedalGroup;
import com.dalretec.modellib.data.model.NameValuePair;
import com.dalretec.modellib.data.model.UserProfile;

/**
 * Profile header of the gift grid on the profile page: name, ID, signature, the profile items,
 * the medals, a report entry for other users, and the gift total.
 */
public class FriendInfoView extends LinearLayout implements View.OnClickListener {

    private final Activity activity;
    private TextView tvNickname;
    private TextView tvId;
    private TextView tvSign;
    private LinearLayout profileLayout;
    private TextView tvMedalTitle;
    private RecyclerView rvMedals;
    private MedalAdapter medalAdapter;
    private TextView tvReport;
    private TextView tvGiftSum;
    private String userId;

    public FriendInfoView(Activity context) {
        super(context);
        this.activity = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_friend_info, this, true);
        tvNickname = findViewById(R.id.friend_info_nickname);
        tvId = findViewById(R.id.friend_info_id);
        tvSign = findViewById(R.id.friend_info_sign);
        profileLayout = findViewById(R.id.friend_info_profile);
        tvMedalTitle = findViewById(R.id.friend_info_medal_title);
        rvMedals = findViewById(R.id.friend_info_medals);
        tvReport = findViewById(R.id.friend_info_report);
        tvGiftSum = findViewById(R.id.friend_info_gift_sum);
        rvMedals.setLayoutManager(new GridLayoutManager(context, 4));
        rvMedals.setFocusable(false);
        medalAdapter = new MedalAdapter();
        rvMedals.setAdapter(medalAdapter);
        tvReport.setOnClickListener(this);
    }

    /**
     * showReportItem is false on one's own page.
     */
    public void bind(UserProfile info, boolean showReportItem) {
        tvReport.setVisibility(showReportItem ? VISIBLE : GONE);
        if (info == null) {
            return;
        }
        userId = info.getUserId();
        tvNickname.setText(TextUtils.isEmpty(info.getRemarkName()) ? info.getNickname() : info.getRemarkName());
        tvId.setText(getContext().getString(R.string.format_id, info.getUserName()));
        tvSign.setText(TextUtils.isEmpty(info.getSignText()) ? getContext().getString(R.string.screens_no_sign) : info.getSignText());

        profileLayout.removeAllViews();
        if (info.profile != null) {
            for (NameValuePair pair : info.profile) {
                if (pair == null || TextUtils.isEmpty(pair.value)) {
                    continue;
                }
                TextView row = new TextView(getContext());
                row.setText(String.format("%s：%s", pair.name, pair.value));
                profileLayout.addView(row);
            }
        }

        MedalGroup medals = info.getMedals();
        boolean hasMedals = medals != null && medals.medallists != null && !medals.medallists.isEmpty();
        tvMedalTitle.setVisibility(hasMedals ? VISIBLE : GONE);
        rvMedals.setVisibility(hasMedals ? VISIBLE : GONE);
        if (hasMedals) {
            tvMedalTitle.setText(medals.title);
            medalAdapter.setNewData(medals.medallists);
        }
    }

    public void setGiftSum(String sum) {
        tvGiftSum.setText(sum);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.friend_info_report && !TextUtils.isEmpty(userId)) {
            activity.startActivity(new Intent(activity, ReportActivity.class).putExtra("userid", userId));
        }
    }
}
