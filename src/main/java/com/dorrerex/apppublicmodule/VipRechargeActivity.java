/*
 * Shows VIP recharge options from a VipRecharge passed as the "vipRecharge" serializable extra, in
 * a centred window 80% of the screen wide. The options fill a VipRechargeAdapter coloured from the
 * VipRecharge fields, and a header image is loaded through Glide. Tapping a row sets the
 * selection. The footer's pay button opens the selected option's target page through the app
 * navigator, and its link opens the full charge screen. The activity pushes itself onto
 * ActivityStack in onStart and removes itself in onDestroy.
 */
package com.dorrerex.apppublicmodule;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrerex.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.VipRecharge;

public class VipRechargeActivity extends BaseActivity {

  private VipRechargeAdapter adapter;
  /**
   * Assigned near the end of init, after the listeners are attached; the pay listener reads it
   * only when clicked.
   */
  private VipRecharge vipRecharge;


  @Override
  public void initView() {

  }

  @Override
  protected boolean showTitleBar() {
    return false;
  }

  @Override
  public int getContentViewId() {
    isStatusBarTextBlack = false;
    return R.layout.activity_vip_charge;
  }

  @Override
  public void init() {
    getWindow().setBackgroundDrawable(null);
    getWindowManager();
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.width = (int) (ScreenUtil.screenWidth * 0.80);
    layoutParams.gravity = Gravity.CENTER;

    RecyclerView rvProduct = findViewById(R.id.rv_product);
    ImageView bgImage = findViewById(R.id.bg_img);

    ImageView close = findViewById(R.id.iv_close);
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    rvProduct.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
    GradientDrawable drawable = new GradientDrawable();
    drawable.setSize(0,getResources().getDimensionPixelSize(R.dimen.space_10));
    dividerItemDecoration.setDrawable(drawable);
    rvProduct.addItemDecoration(dividerItemDecoration);
    adapter = new VipRechargeAdapter();
    rvProduct.setAdapter(adapter);

    View footer = LayoutInflater.from(this).inflate(R.layout.footer_view_for_dialog_vip_charge,null);
    footer.findViewById(R.id.tv_more_product).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(VipRechargeActivity.this, ChargeCoinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
      }
    });
    footer.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
        // The page opens only when a navigator exists and the list is non-empty; the window
        // finishes in every case.
        if(appNavigator != null && vipRecharge.vipList.size() > 0 ){
          appNavigator.openWebPage(VipRechargeActivity.this, vipRecharge.vipList.get(adapter.getSelectedIndex()).target);
        }
        finish();
      }
    });
    adapter.addFooterView(footer);
    rvProduct.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        VipRechargeActivity.this.adapter.setSelectedIndex(position);
      }
    });

    // The extra must be present, since its fields are read directly on the next lines.
    vipRecharge = (VipRecharge) getIntent().getSerializableExtra("vipRecharge");
    // The adapter receives its colours before any data, so rows are drawn with them from the
    // start.
    adapter.setColors(vipRecharge.activatedBgColor,vipRecharge.activatedBorderColor,vipRecharge.activatedColor);
    GlideUtils.getInstance().display(vipRecharge.titleBg, bgImage);
    // With an empty list, no data is set, so only the footer shows.
    if(vipRecharge.vipList.size()>0)
      adapter.setNewData(vipRecharge.vipList);
  }

  @Override
  protected void onStart() {
    super.onStart();
    ActivityStack.getInstance().pushSecondaryActivity(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ActivityStack.getInstance().removeSecondaryActivity(this);
  }
}
