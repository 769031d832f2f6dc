/*
 * Shows a list of purchasable products in a centred window 80% of the screen wide, parsed from a
 * JSON array in the "data" intent extra. The list fills a FastChargeAdapter with a footer. The
 * footer's pay button opens a charge-method screen or the product's target page, and its link
 * opens the full charge screen. init and onNewIntent both call parseProducts, so a relaunch with
 * new data refreshes the adapter in place. The activity pushes itself onto ActivityStack in
 * onStart and removes itself in onDestroy.
 */
package com.dorrerex.apppublicmodule;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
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
import com.dorrerex.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.ProductRealm;

import java.util.List;

public class FastChargeActivity extends BaseActivity {

  private FastChargeAdapter productAdapter;
  /**
   * Most recently parsed list, or null when GsonUtils returned null for the extra.
   */
  private List<ProductRealm> products;

  /**
   * Reads the "data" extra and stores the parsed list. Returns true when the list is null, telling
   * callers to stop; an empty array still returns false.
   */
  private boolean parseProducts(){
    String content = getIntent().getStringExtra("data");
    List<ProductRealm> productList = GsonUtils.fromJsonArray(content, ProductRealm.class);
    products = productList;
    return productList == null;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent comes first so that parseProducts reads the new extra rather than the one the
    // activity was started with.
    setIntent(intent);
    if(parseProducts())
      return;

    // The adapter exists only if init got past its parse check. Otherwise the new list is stored
    // but nothing displays it.
    if(productAdapter != null){
      productAdapter.setNewData(products);
    }
  }

  @Override
  public int getContentViewId() {
    // The status-bar flag is set here as a side effect, before the layout id is handed back.
    isStatusBarTextBlack = false;
    return R.layout.activity_fast_charge;
  }

  @Override
  public void initView() {

  }

  @Override
  protected boolean showTitleBar() {
    return false;
  }

  @Override
  public void init() {
    getWindow().setBackgroundDrawable(null);
    getWindowManager();
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // Window width is 80% of the screen width, truncated to int; for example, a 1080 px screen
    // gives 864 px.
    layoutParams.width = (int) (ScreenUtil.screenWidth * 0.80);
    layoutParams.gravity = Gravity.CENTER;

    // On a null list, none of the views, listeners or adapter below are set up, so productAdapter
    // stays null.
    if(parseProducts()){
      return;
    }

    RecyclerView rvProduct = findViewById(R.id.rv_product);
    ImageView close = findViewById(R.id.iv_close);
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    rvProduct.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
    // A GradientDrawable with no colour, sized to space_10 tall, makes each divider a blank gap
    // between rows rather than a drawn line.
    GradientDrawable drawable = new GradientDrawable();
    drawable.setSize(0,getResources().getDimensionPixelSize(R.dimen.space_10));
    dividerItemDecoration.setDrawable(drawable);
    rvProduct.addItemDecoration(dividerItemDecoration);
    productAdapter = new FastChargeAdapter();
    rvProduct.setAdapter(productAdapter);

    View footer = LayoutInflater.from(this).inflate(R.layout.footer_view_for_dialog_fast_charge,null);
    footer.findViewById(R.id.tv_more_product).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // CLEAR_TOP brings an existing ChargeCoinActivity forward and clears the activities above
        // it; this window then finishes.
        startActivity(new Intent(FastChargeActivity.this, ChargeCoinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
      }
    });
    footer.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // -1 means no row has been tapped yet, so pay does nothing and the window stays open.
        if(productAdapter.getSelectedIndex() == -1)
          return;
        ProductRealm product = productAdapter.getItem(productAdapter.getSelectedIndex());
        if(product != null){
          // A product with no target goes to SelectChargeWayActivity as a Product converted from
          // the Realm model. A product with a target opens that page instead. Once a row is
          // selected, the window finishes in every case.
          if(TextUtils.isEmpty(product.target)){
            startActivity(new Intent(FastChargeActivity.this, SelectChargeWayActivity.class).putExtra("product", Product.fromRealm(product)));
          }else{
            AppNavigator appNavigator = AppNavigatorHolder.getNavigator();
            if(appNavigator != null){
              appNavigator.openWebPage(FastChargeActivity.this, product.target);
            }
          }
        }
        finish();
      }
    });
    productAdapter.addFooterView(footer);
    // Tapping a row records its position as the adapter's selection, which the pay button reads.
    rvProduct.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        productAdapter.setSelectedIndex(position);
      }
    });
    productAdapter.setNewData(products);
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
