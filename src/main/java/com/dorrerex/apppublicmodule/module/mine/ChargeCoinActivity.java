package com.dorrerex.apppublicmodule.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.net.response.SafeSubscriber;
import com.dorrerex.apppublicmodule.R;
import com.dorrerex.apppublicmodule.module.mine.product.ProductAdapter;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.base.BaseActivity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Coin recharge: the coin balance and the coin products of /pay/shop.php. A product with a
 * target opens that page; any other goes on to choosing how to pay for it.
 */
public class ChargeCoinActivity extends BaseActivity {
    private TextView tvBalance;
    private ProductAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getContentViewId() {
        return R.layout.pub_activity_charge_coin;
    }

    @Override
    public void initView() {
        setTitle(R.string.pub_charge_coin_title);
        setBack();
        tvBalance = findViewById(R.id.tv_balance);
        RecyclerView rvProduct = findViewById(R.id.rv_product);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAdapter();
        rvProduct.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Product product = adapter.getItem(position);
                if (product != null) {
                    openProduct(product);
                }
            }
        });
    }

    @Override
    public void init() {
        showBalance(PaymentRepository.getConfig());
        disposables.add(PaymentRepository.getRemoteConfig(false).subscribeWith(new SafeSubscriber<MyAccount>() {
            @Override
            public void onNext(MyAccount account) {
                super.onNext(account);
                showBalance(account);
            }
        }));
        disposables.add(PaymentRepository.getProducts(true).subscribeWith(new SafeSubscriber<List<Product>>() {
            @Override
            public void onNext(List<Product> products) {
                super.onNext(products);
                adapter.setNewData(products);
            }
        }));
    }

    private void showBalance(MyAccount account) {
        tvBalance.setText(getString(R.string.pub_coin_balance, account == null ? 0 : account.gold));
    }

    private void openProduct(Product product) {
        if (!TextUtils.isEmpty(product.target)) {
            AppNavigator navigator = AppNavigatorHolder.getNavigator();
            if (navigator != null) {
                navigator.openWebPage(this, product.target);
            }
            return;
        }
        startActivity(new Intent(this, SelectChargeWayActivity.class).putExtra(SelectChargeWayActivity.PRODUCT_EXTRA, product));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
