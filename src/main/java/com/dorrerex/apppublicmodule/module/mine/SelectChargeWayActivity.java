package com.dorrerex.apppublicmodule.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.OrderInfo;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dorrerex.apppublicmodule.R;
import com.dorrerex.apppublicmodule.alipay.AlipayHelper;
import com.dorrerex.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;

/**
 * How to pay for one coin product (the "product" extra): Alipay or WeChat Pay, as far as the
 * product's pay_modes allow. Alipay gets an order of /pay/order.php and pays it here; WeChat Pay
 * goes to WXPayEntryActivity, which orders and pays the product itself.
 */
public class SelectChargeWayActivity extends BaseActivity {
    public static final String PRODUCT_EXTRA = "product";
    public static final String PAY_ALIPAY = "alipay";
    public static final String PAY_WXPAY = "wxpay";

    private Product product;
    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.pub_activity_select_charge_way;
    }

    @Override
    public void initView() {
        setTitle(R.string.pub_select_charge_way_title);
        setBack();
    }

    @Override
    public void init() {
        product = (Product) getIntent().getSerializableExtra(PRODUCT_EXTRA);
        if (product == null) {
            ToastUtil2.showToast(R.string.param_error);
            finish();
            return;
        }
        loadingDialog = new LoadingDialog2(this);
        TextView tvTitle = findViewById(R.id.tv_product_title);
        TextView tvPrice = findViewById(R.id.tv_product_price);
        tvTitle.setText(product.title);
        tvPrice.setText(TextUtils.isEmpty(product.priceText) ? product.price : product.priceText);
        View btnAlipay = findViewById(R.id.btn_alipay);
        View btnWxpay = findViewById(R.id.btn_wxpay);
        btnAlipay.setVisibility(allows(PAY_ALIPAY) ? View.VISIBLE : View.GONE);
        btnWxpay.setVisibility(allows(PAY_WXPAY) ? View.VISIBLE : View.GONE);
        setOnClickListener(btnAlipay, btnWxpay);
    }

    /**
     * A product without pay_modes allows every way.
     */
    private boolean allows(String payMode) {
        return TextUtils.isEmpty(product.payModes) || product.payModes.contains(payMode);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_alipay) {
            payByAlipay();
        } else if (view.getId() == R.id.btn_wxpay) {
            startActivity(new Intent(this, WXPayEntryActivity.class).putExtra(WXPayEntryActivity.PRODUCT_EXTRA, product));
        }
    }

    private void payByAlipay() {
        loadingDialog.show();
        PaymentRepository.createPayment(product.productId, PAY_ALIPAY, 1, null, null)
                .subscribe(new DisposableObserver<OrderInfo>() {
                    @Override
                    public void onSuccess(OrderInfo orderInfo) {
                        loadingDialog.dismiss();
                        if (orderInfo == null || TextUtils.isEmpty(orderInfo.alipaySign)) {
                            ToastUtil2.showToast(R.string.pay_failed);
                            return;
                        }
                        new AlipayHelper(SelectChargeWayActivity.this).pay(orderInfo.alipaySign);
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        loadingDialog.dismiss();
                        ToastUtil2.showToast(TextUtils.isEmpty(message) ? getString(R.string.pay_failed) : message);
                    }
                });
    }
}
