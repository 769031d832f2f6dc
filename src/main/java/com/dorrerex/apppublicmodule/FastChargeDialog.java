/*
 * Dialog-fragment form of the fast-charge product list, centred at 80% of the screen width, using
 * the same layout and adapter as FastChargeActivity. Products are handed in through setProducts,
 * and initViews loads them into the adapter; refreshProducts replaces them later. The footer
 * actions mirror the activity: pay opens the charge-method screen or the product's target page,
 * the link opens the full charge screen, and each then dismisses.
 */
package com.dorrerex.apppublicmodule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrerex.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dorrerex.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.ProductRealm;

import java.util.List;

public class FastChargeDialog extends BaseDialogFragment {

  /**
   * Used only to seed the adapter in initViews; refreshProducts does not update it.
   */
  private List<ProductRealm> products;

  @BindView(R2.id.rv_product)
  RecyclerView recyclerView;

  private FastChargeAdapter productAdapter;

  @Override
  protected int getDialogWidth() {
    return (int) (ScreenUtil.screenWidth*0.8);
  }

  @Override
  protected int getGravity() {
    return Gravity.CENTER;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_fast_charge;
  }

  @Override
  protected void initViews() {
    // Same spacer-divider setup as FastChargeActivity: a transparent drawable space_10 tall
    // separates the rows.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
    GradientDrawable drawable = new GradientDrawable();
    drawable.setSize(0,getResources().getDimensionPixelSize(R.dimen.space_10));
    dividerItemDecoration.setDrawable(drawable);
    recyclerView.addItemDecoration(dividerItemDecoration);
    productAdapter = new FastChargeAdapter();
    recyclerView.setAdapter(productAdapter);

    View footer = LayoutInflater.from(getContext()).inflate(R.layout.footer_view_for_dialog_fast_charge,null);
    footer.findViewById(R.id.tv_more_product).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(getContext(), ChargeCoinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        dismiss();
      }
    });
    footer.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no row selected, pay is ignored and the dialog stays open.
        if(productAdapter.getSelectedIndex() == -1)
          return;
        ProductRealm product = productAdapter.getItem(productAdapter.getSelectedIndex());
        if(product != null){
          if(TextUtils.isEmpty(product.target)){
            startActivity(new Intent(getContext(), SelectChargeWayActivity.class).putExtra("product", Product.fromRealm(product)));
          }else{
            AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
            if(appNavigator != null){
              // The dialog's context must be an Activity, because it is cast here for the
              // navigator.
              appNavigator.openWebPage((Activity)getContext(), product.target);
            }
          }
        }
        dismiss();
      }
    });
    productAdapter.addFooterView(footer);
    recyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        productAdapter.setSelectedIndex(position);
      }
    });
    // The list given to setProducts is passed through as is, including null.
    productAdapter.setNewData(products);
  }

  /**
   * Returns this so calls can be chained. It must run before initViews for the list to appear when
   * the dialog first shows.
   */
  public FastChargeDialog setProducts(List<ProductRealm> products) {
    this.products = products;
    return this;
  }

  /**
   * Has no effect before initViews has created the adapter, and the list is not stored in
   * products.
   */
  public void refreshProducts(List<ProductRealm> productList) {
    if(productAdapter != null){
      productAdapter.setNewData(productList);
    }
  }
}
