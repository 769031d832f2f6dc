/*
 * Settings and fee-rate data access over SettingService, cached in Realm. getWallet concatenates a
 * one-shot read of the stored SystemSettings ahead of a fetch that upserts the server copy. After
 * the server accepts a change, updateWallet applies the same change to the local copy, so the
 * cache matches without a refetch. Category items are cached per type, and fetchItems replaces
 * only the rows of the requested type. Each cached loader opens its own Realm and closes it when
 * its stream completes or is cancelled.
 */
package com.dalretec.modellib.api;

import com.google.gson.reflect.TypeToken;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.CategoryItem;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.net.api.SettingService;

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

public class WalletRepository {

    /**
     * With cache, subscribers get the stored settings first, when loaded and valid, then the
     * network copy; without it, only the network copy.
     */
    public static Flowable<SystemSettings> getWallet(boolean loadCache) {
        return loadCache ? Flowable.concat(loadCachedWallet(), fetchWallet().toFlowable())
                : fetchWallet().toFlowable();
    }

    public static Flowable<SystemSettings> loadCachedWallet() {

        final Realm realm = Realm.getDefaultInstance();
        // findFirstAsync loads in the background and asFlowable emits the object as it changes;
        // the filter waits for isLoaded, and firstElement keeps only the first loaded emission.
        return ((SystemSettings) realm.where(SystemSettings.class)
                .findFirstAsync())
                .<SystemSettings>asFlowable()
                .filter(new Predicate<SystemSettings>() {
                    @Override
                    public boolean test(SystemSettings setting) throws Exception {
                        return isLoaded(setting);
                    }
                    public boolean isLoaded(SystemSettings setting) throws Exception {
                        return setting.isLoaded();
                    }
                })
                .firstElement().toFlowable().flatMap(new Function<SystemSettings, Publisher<SystemSettings>>() {
                    @Override
                    public Publisher<SystemSettings> apply(SystemSettings setting) throws Exception {
                        return toFlowable(setting);
                    }
                    public Publisher<SystemSettings> toFlowable(SystemSettings setting) throws Exception {
                        // When no row matched, the loaded async object is not valid, so this emits
                        // nothing and concat moves on to the network.
                        if (setting != null && setting.isValid()) {
                            // copyFromRealm detaches the object so it stays readable after
                            // realm.close in the complete handler.
                            return Flowable.just(realm.copyFromRealm(setting));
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

    public static Single<SystemSettings> fetchWallet() {
        return ApiClient.createService(SettingService.class)
                .getSettings()
                .compose(ResultTransformer.getInstance(SystemSettings.class))
                .doOnSuccess(new Consumer<SystemSettings>() {
                    @Override
                    public void accept(final SystemSettings settings) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // copyToRealmOrUpdate upserts by primary key, replacing a stored
                                // row with the same key rather than adding another.
                                realm.copyToRealmOrUpdate(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Any argument may be null to leave that setting alone: nulls go to the server as given and
     * are skipped in the local update.
     */
    public static Single<Singleton> updateWallet(final Integer openType, final Integer apnType, final Integer freeMinutes){
        return ApiClient.createService(SettingService.class)
                .setSettings(openType, apnType, freeMinutes)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .doOnSuccess(new Consumer<Singleton>() {
                    @Override
                    public void accept(final Singleton result) throws Exception {
                        // The local update runs only after the server reply succeeds, and before
                        // the subscriber receives it.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                SystemSettings settings;
                                // Works on a detached copy of the stored settings, so fields can
                                // be set freely and written back with copyToRealmOrUpdate.
                                SystemSettings old = realm.where(SystemSettings.class).findFirst();
                                if(old != null) {
                                    settings = realm.copyFromRealm(old);
                                }
                                else {
                                    // no local settings yet: start from defaults
                                    settings = new SystemSettings();
                                    settings.setCallaccept(1);
                                    settings.setMsgaccept(1);
                                    settings.setMsgcharge(2);
                                }

                                // The mapping does not follow the names: openType sets msgaccept,
                                // apnType sets callaccept, freeMinutes sets msgcharge. For
                                // example, updateWallet(0, null, null) with no stored row saves
                                // callaccept 1, msgaccept 0, msgcharge 2.
                                if(openType != null) settings.setMsgaccept(openType);
                                if(apnType != null) settings.setCallaccept(apnType);
                                if(freeMinutes != null) settings.setMsgcharge(freeMinutes);
                                realm.copyToRealmOrUpdate(settings);

                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Sends type and money to the sendFeedback endpoint; nothing is cached.
     */
    public static Single<Singleton> createOrder(String type, String money){
        return ApiClient.createService(SettingService.class)
                .sendFeedback(type, money)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * MODE_SECOND selects the audio endpoints in fetchItems and getRecord; MODE_FIRST and any
     * other value select the video ones.
     */
    public interface ItemType{
        int MODE_FIRST = 0;
        int MODE_SECOND = 1;
    }

    private static Single<List<CategoryItem>> fetchItems(final int type){
        Single<ApiResponse<List<CategoryItem>>> result;
        if(type == ItemType.MODE_SECOND) result = ApiClient.createService(SettingService.class)
                .getAudioFeeRates();
        else result = ApiClient.createService(SettingService.class)
                .getVideoFeeRates();
        // A TypeToken is passed because the payload is a generic list, which a plain Class cannot
        // describe.
        return result.compose(ResultTransformer.getInstance(new TypeToken<List<CategoryItem>>(){}.getType()))
                .doOnSuccess(new Consumer<List<CategoryItem>>() {
                    @Override
                    public void accept(final List<CategoryItem> list) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // replace the cached items of this type
                                realm.where(CategoryItem.class)
                                        .equalTo("type", type)
                                        .findAll()
                                        .deleteAllFromRealm();
                                // Each item is stamped with the requested type before insert so
                                // loadCachedItems can query by it; the other type's cached rows
                                // are left intact.
                                for (CategoryItem item : list) {
                                    item.setType(type);
                                }
                                realm.insert(list);
                            }
                        });
                        realm.close();
                    }
                });
    }

    private static Flowable<List<CategoryItem>> loadCachedItems(int type) {

        final Realm realm = Realm.getDefaultInstance();
        return realm.where(CategoryItem.class)
                .equalTo("type", type)
                .findAllAsync()
                .asFlowable()
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object obj) throws Exception {
                        return isLoaded((RealmResults<CategoryItem>) obj);
                    }
                    public boolean isLoaded(RealmResults<CategoryItem> results) throws Exception {
                        return results.isLoaded();
                    }
                })
                .firstElement().toFlowable().flatMap(new Function<Object, Publisher<List<CategoryItem>>>() {
                    @Override
                    public Publisher<List<CategoryItem>> apply(Object obj) throws Exception {
                        return toFlowable((RealmResults<CategoryItem>) obj);
                    }
                    public Publisher<List<CategoryItem>> toFlowable(RealmResults<CategoryItem> results) throws Exception {
                        // An empty result for this type emits nothing, so getItems then relies on
                        // the network fetch alone.
                        if (results != null && results.isValid() && !results.isEmpty()) {
                            // copyFromRealm detaches the list so it stays readable after the Realm
                            // is closed on completion.
                            return Flowable.just(realm.copyFromRealm(results));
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

    public static Flowable<List<CategoryItem>> getItems(int type, boolean loadCache){
        // Cache-then-network per type: with cache, up to two lists are emitted, the cached one
        // before the fresh one.
        return loadCache ? Flowable.concat(loadCachedItems(type), fetchItems(type).toFlowable())
                : fetchItems(type).toFlowable();
    }

    public static Single<Singleton> getRecord(int type, String date){
        Single<ApiResponse<Singleton>> result;
        // Sends date to setAudioFee for MODE_SECOND and to setVideoFee otherwise; the reply is
        // unwrapped as Singleton and nothing is cached.
        if(type == ItemType.MODE_SECOND) result = ApiClient.createService(SettingService.class)
                .setAudioFee(date);
        else result = ApiClient.createService(SettingService.class)
                .setVideoFee(date);
        return result.compose(ResultTransformer.getInstance(Singleton.class));
    }
}
