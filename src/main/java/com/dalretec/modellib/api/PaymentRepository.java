/*
 * Payment-side data access that combines PayService requests with a local Realm cache. The account
 * config lives both in a static field and in Realm: getConfig fills the field lazily from Realm,
 * saveConfig replaces both, and fetchConfig saves every successful response. Products, channel
 * info and config each follow one pattern: a fetch method stores the server result in Realm on
 * success; a loadCached method opens a Realm, waits for the stored result, passes it on only if
 * valid, and closes the Realm on completion or cancel; and a getter, when asked for cache,
 * concatenates the cached stream ahead of the fresh one. Payment creation calls are plain requests
 * with no caching.
 */
package com.dalretec.modellib.api;

import android.os.Build;

import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.OrderInfo;
import com.dalretec.modellib.data.model.PrepayInfo;
import com.dalretec.modellib.data.model.QuickListResult;
import com.dalretec.modellib.data.model.ProductList;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.dalretec.modellib.net.api.PayService;
import com.dalretec.modellib.util.SignUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

import org.reactivestreams.Publisher;

import java.util.List;

public class PaymentRepository {

    /**
     * Process-wide copy of the account config shared by getConfig, saveConfig and setConfigStatus;
     * once it is non-null, getConfig returns it without reading Realm again, so only saveConfig
     * replaces it.
     */
    private static MyAccount cachedConfig = null;

    public static MyAccount getConfig() {

        // Realm is queried only while the field is empty; if the query yields null, the field
        // stays null and the next call queries again.
        if (cachedConfig == null) {
            Realm realm = Realm.getDefaultInstance();
            cachedConfig = realm.where(MyAccount.class).o();
            if (cachedConfig != null) cachedConfig = realm.b(cachedConfig);
            realm.close();
        }
        return cachedConfig;
    }

    public static void saveConfig(final MyAccount account) {

        // The field is set before the Realm write, so getConfig already returns the new account
        // even if the transaction below throws.
        cachedConfig = account;
        Realm realm = Realm.getDefaultInstance();
        realm.b(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Any previously stored config is deleted inside the same transaction, before
                // account is handed to the Realm.
                MyAccount config = realm.where(MyAccount.class).o();
                if (config != null) {
                    config.delete();
                }

                realm.a(account);
            }
        });
        realm.close();
    }

    public static void setConfigStatus(int status) {
        // Changes only the in-memory copy and does not write Realm; with no cached config, the
        // call does nothing.
        if(cachedConfig != null) {
            cachedConfig.setStatus(status);
        }
    }

    private static Single<List<Product>> fetchProducts() {
        // Sends 0, 0 and the device manufacturer string from Build.MANUFACTURER as the request
        // arguments.
        return ApiClient.createService(PayService.class)
                .getShopItems(0, 0, Build.MANUFACTURER)
                .compose(ResultTransformer.getInstance(ProductList.class))
                .map(new Function<ProductList, List<Product>>() {
                    @Override
                    public List<Product> apply(ProductList listResult) throws Exception {
                        // Unwraps the data field of the list response; the cache step below stores
                        // exactly this list.
                        return listResult.data;
                    }
                })
                .doOnSuccess(new Consumer<List<Product>>() {
                    @Override
                    public void accept(final List<Product> products) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.b(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Every cached Product is deleted before the new list is inserted,
                                // so the cache mirrors the latest response, even an empty one.
                                realm.delete(Product.class);
                                realm.insert(products);
                            }
                        });
                        realm.close();
                    }
                });
    }

    private static Flowable<List<Product>> loadCachedProducts() {

        // This Realm stays open for the life of the stream, is captured by the callbacks below,
        // and is closed by whichever of cancel or complete happens.
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Product.class)
                .i().p()
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object obj) throws Exception {
                        return isLoaded((RealmResults<Product>) obj);
                    }
                    public boolean isLoaded(RealmResults<Product> results) throws Exception {
                        return results.l();
                    }
                })
                .firstElement().toFlowable().flatMap(new Function<Object, Publisher<List<Product>>>() {
                    @Override
                    public Publisher<List<Product>> apply(Object obj) throws Exception {
                        return toFlowable((RealmResults<Product>) obj);
                    }
                    public Publisher<List<Product>> toFlowable(RealmResults<Product> results) throws Exception {
                        // Null, invalid or empty results yield an empty Flowable, so getProducts
                        // with cache moves straight on to the network result.
                        if (results != null && results.isValid() && !results.isEmpty()) {
                            return Flowable.just(realm.a(results));
                        }
                        return Flowable.empty();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    public static Flowable<List<Product>> getProducts(boolean loadCache) {
        // concat subscribes to the network fetch only after the cached stream completes, so a
        // subscriber gets up to two lists, cached then fresh; a network error after the cached
        // emission still reaches onError.
        return loadCache ? Flowable.concat(loadCachedProducts(), fetchProducts().toFlowable())
                : fetchProducts().toFlowable();
    }

    public static Flowable<QuickListResult> getChannelInfo(boolean loadCache, String orderType, String orderId) {
        // Uses the same cache-then-network order as getProducts, but the cached stream ignores
        // orderType and orderId and replays whatever channel info was stored last.
        return loadCache ? Flowable.concat(loadCachedChannelInfo(), fetchChannelInfo(orderType, orderId).toFlowable())
                : fetchChannelInfo(orderType, orderId).toFlowable();
    }

    public static Flowable<QuickListResult> loadCachedChannelInfo() {

        final Realm realm = Realm.getDefaultInstance();
        // The query result is cast to QuickListResult and observed as a Flowable, with the same
        // open-until-complete-or-cancel Realm handling as loadCachedProducts.
        return ((QuickListResult) realm.where(QuickListResult.class)
                .p())
                .<QuickListResult>asFlowable()
                .filter(new Predicate<QuickListResult>() {
                    @Override
                    public boolean test(QuickListResult result) throws Exception {
                        return isLoaded(result);
                    }
                    public boolean isLoaded(QuickListResult result) throws Exception {
                        return result.isLoaded();
                    }
                })
                .firstElement().toFlowable().flatMap(new Function<QuickListResult, Publisher<QuickListResult>>() {
                    @Override
                    public Publisher<QuickListResult> apply(QuickListResult result) throws Exception {
                        return toFlowable(result);
                    }
                    public Publisher<QuickListResult> toFlowable(QuickListResult result) throws Exception {
                        // An invalid object yields an empty Flowable rather than an error, so
                        // concat moves on to the network.
                        if (result != null && result.isValid()) {
                            return Flowable.just(realm.b(result));
                        }
                        return Flowable.empty();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    public static Single<QuickListResult> fetchChannelInfo(String orderType, String orderId) {
        return ApiClient.createService(PayService.class)
                .getQuickPayList(Build.MANUFACTURER, orderType, orderId)
                .compose(ResultTransformer.getInstance(QuickListResult.class))
                .doOnSuccess(new Consumer<QuickListResult>() {
                    @Override
                    public void accept(final QuickListResult result) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.b(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Deletes any stored result before handing the new one to Realm,
                                // so the cache tracks the last successful response for whichever
                                // order it was fetched.
                                QuickListResult old = realm.where(QuickListResult.class).o();
                                if(old != null) {
                                    old.deleteFromRealm();
                                }
                                realm.a(result);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Amount, phone and vipDay are passed through SignUtil.encryptString before sending; payType goes in
     * plain form, usually one of the PayType values.
     */
    public static Single<PrepayInfo> createTransfer(String money, String phone, String vipDay, String payType) {
        // No caching and no signature; the reply is unwrapped into PrepayInfo.
        return ApiClient.createService(PayService.class)
                .requestPrepay(
                        SignUtil.encryptString(money)
                        , SignUtil.encryptString(phone)
                        , SignUtil.encryptString(vipDay)
                        , payType)
                .compose(ResultTransformer.getInstance(PrepayInfo.class));
    }

    public static Single<OrderInfo> createPayment(String channel, String money, int extraTag, String payType, String phone) {
        // Forwards every argument unchanged, in a different order from the parameters; unlike
        // createTransfer, nothing here is encrypted.
        return ApiClient.createService(PayService.class)
                .createOrder(
                        channel
                        , money
                        , extraTag
                        , payType
                        , phone)
                .compose(ResultTransformer.getInstance(OrderInfo.class));
    }

    /**
     * Cache-then-network like getProducts; the network leg also refreshes cachedConfig, because
     * fetchConfig saves each result.
     */
    public static Flowable<MyAccount> getRemoteConfig(boolean loadCache) {
        return loadCache ? Flowable.concat(loadCachedConfig(), fetchConfig().toFlowable())
                : fetchConfig().toFlowable();
    }

    /**
     * Behaves exactly like getRemoteConfig(false).
     */
    public static Flowable<MyAccount> fetchConfigOnce() {
        return fetchConfig().toFlowable();
    }

    public static Single<MyAccount> fetchConfig() {
        // Requests account info with a null argument; doOnSuccess runs saveConfig, updating the
        // static field and Realm before the subscriber receives the account.
        return ApiClient.createService(PayService.class)
                .getAccountInfo(null)
                .compose(ResultTransformer.getInstance(MyAccount.class))
                .doOnSuccess(new Consumer<MyAccount>() {
                    @Override
                    public void accept(final MyAccount account) throws Exception {
                        saveConfig(account);
                    }
                });
    }

    public static Flowable<MyAccount> loadCachedConfig() {

        final Realm realm = Realm.getDefaultInstance();
        // Reads Realm directly and does not touch cachedConfig; like the other cached loaders, it
        // emits at most once.
        return ((MyAccount) realm.where(MyAccount.class)
                .p())
                .<MyAccount>asFlowable()
                .filter(new Predicate<MyAccount>() {
                    @Override
                    public boolean test(MyAccount config) throws Exception {
                        return isLoaded(config);
                    }
                    public boolean isLoaded(MyAccount result) throws Exception {
                        return result.isLoaded();
                    }
                })
                .firstElement().toFlowable().flatMap(new Function<MyAccount, Publisher<MyAccount>>() {
                    @Override
                    public Publisher<MyAccount> apply(MyAccount config) throws Exception {
                        return toFlowable(config);
                    }
                    public Publisher<MyAccount> toFlowable(MyAccount config) throws Exception {
                        // A config that is null or no longer valid yields an empty Flowable, so
                        // the concatenated network fetch still runs.
                        if (config != null && config.isValid()) {
                            return Flowable.just(realm.b(config));
                        }
                        return Flowable.empty();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * Implicitly public static final strings; createTransfer and createPayment take payType as a
     * plain String.
     */
    public interface PayType {
        String WECHAT = "wxpay";            //微信支付
        String ALIPAY = "alipay";           //支付宝支付
        String HUAWEI = "huaweipay";
    }
}
