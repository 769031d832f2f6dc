/*
 * Lazily created singleton that fetches the fast-charge product list for a user and opens
 * FastChargeActivity with it, showing a loading dialog while the request runs. It keeps the
 * credentials from the last request that returned products, so startFastCharge can repeat the
 * fetch without being given them.
 */
package com.dorrerex.apppublicmodule;

import android.content.Context;
import android.content.Intent;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.ProductRealm;
import com.dalretec.modellib.data.model.QuickListResult;
import com.dalretec.modellib.net.response.BaseSubscriber;

import java.util.List;

/**
 * To launch the fast charge activity
 */
public class FastChargeManager {

    private static FastChargeManager instance;
    /**
     * Set only after a response with a non-empty product list; both are null until then, and
     * startFastCharge passes them on as they are.
     */
    private String userId,token;

    /**
     * The instance is created on the first call and shared after that.
     */
    public static FastChargeManager getInstance() {
        if (instance == null) {
            synchronized (FastChargeManager.class) {
                if (instance == null) {
                    instance = new FastChargeManager();
                }
            }
        }
        return instance;
    }

    public void fetchProducts(final Context context,final String extra, final String userId,final String token){
        if(context == null){
            return;
        }

        final LoadingDialog2 loadingDialog = new LoadingDialog2(context);
        loadingDialog.show();

        PaymentRepository.fetchChannelInfo(userId,token)
            .toFlowable()
            .subscribe(new BaseSubscriber<QuickListResult>() {
            @Override
            public void onNext(QuickListResult t) {
                super.onNext(t);
                // A null response or an empty list closes the loader without opening anything or
                // storing the credentials.
                if (t == null || t.data == null || t.data.isEmpty()) {
                    loadingDialog.dismiss();
                    return;
                }
                // The credentials are written through the static instance, which is what
                // startFastCharge later reads.
                FastChargeManager.instance.userId = userId;
                FastChargeManager.instance.token = token;
                launchFastChargeActivity(context,t.data,extra);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                // On failure the loader is closed and no screen is opened.
                loadingDialog.dismiss();
            }
        });
    }

    public void startFastCharge(final Context context){
        if(context == null) {
            return;
        }
        fetchProducts(context,null,userId,token);
    }

    private static void launchFastChargeActivity(Context context,List<ProductRealm> products,String extra){
        // The products are serialized to JSON in the "data" extra, which
        // FastChargeActivity.parseProducts reads back.
        context.startActivity(new Intent(context, FastChargeActivity.class).putExtra("data", GsonUtils.toJson(products)));
    }
}
