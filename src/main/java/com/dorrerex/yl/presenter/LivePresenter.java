/*
 * Feeds a GiftPanelView from several RemoteApi and ApiRepository sources. loadYuanfen, loadGift
 * and loadMessages each make one request and map its reply onto view calls, while loadLiveDetail
 * joins a tab search, two banners from mergeTopUsers and a short fetchDbtList page into one
 * LiveSearchResult with combineLatest. Its subscriber then turns that result into a mixed list of
 * search items and an optional banner row, plus a separate banner list, for showGiftPanel. Search
 * items are wrapped in MultiItemModel with the profile's gender as itemType, while the banner row
 * uses itemType 0.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.GiftPanelView;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.multiitem.MultiItemModel;
import com.dalretec.modellib.data.model.gift.GiftWrapper;
import com.dalretec.modellib.net.response.SafeSubscriber;

import java.util.ArrayList;
import java.util.List;

public class LivePresenter extends BasePresenter2<GiftPanelView> {
    public LivePresenter(GiftPanelView view) {
        super(view);
    }

    /**
     * The key "yuanfen" is sent as-is; a null list is dropped and errors only reach the base
     * handler, so the view gets no call on failure.
     */
    public void loadYuanfen() {
        addSubscribe(RemoteApi.fetchListByKey("yuanfen")
                .subscribeWith(new SafeSubscriber<List<UserFullInfo>>() {
                    @Override
                    public void onNext(List<UserFullInfo> userFullInfos) {
                        super.onNext(userFullInfos);
                        if (userFullInfos != null) {
                            mView.showRanking(userFullInfos);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }
                }));
    }

    /**
     * A null wrapper and a failure both end in showPanelMessage, with an empty string for null and
     * the error text for failure; only a non-null wrapper's gift field reaches showPanelGift.
     */
    public void loadGift(String gift) {
        addSubscribe(ApiRepository.fetchGiftRecord(gift)
                .subscribeWith(new SafeSubscriber<GiftWrapper>() {
                    @Override
                    public void onNext(GiftWrapper giftWrapper) {
                        super.onNext(giftWrapper);
                        if (giftWrapper != null) {
                            mView.showPanelGift(giftWrapper.gift);
                        } else {
                            mView.showPanelMessage("");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        mView.showPanelMessage(message);
                    }
                }));
    }

    public void loadMessages(String tab, int page, UserProfile profile, int floatResource) {
        // Fetches the given page of the tab with the cache flag false; the float and other int
        // arguments are fixed.
        addSubscribe(RemoteApi.fetchTabCachedOrRemote(tab, profile.getGender()
                , profile.getVideoVerified(), 0.0f, 0.0f, page, 0, 20, false)
                .subscribeWith(new SafeSubscriber<SearchResult>() {
                    @Override
                    public void onNext(SearchResult searchResult) {
                        super.onNext(searchResult);
                        // Each image becomes its own MultiItemModel whose itemType is the gender,
                        // so three images give three items; a null result or image list still
                        // sends an empty list to the view.
                        List<MultiItemModel> multiItem = new ArrayList<>();
                        if (searchResult != null && searchResult.images != null) {
                            for (int i = 0; i < searchResult.images.size(); i++) {
                                MultiItemModel multiItemModel = new MultiItemModel();
                                multiItemModel.itemType = profile.getGender();
                                multiItemModel.info = searchResult.images.get(i);
                                multiItem.add(multiItemModel);
                            }
                        }
                        mView.showPanelGiftList(multiItem);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // Failure passes false as the second flag, while loadLiveDetail passes
                        // true on the same view call.
                        mView.setPanelMessageVisible(message, false);
                    }
                }));
    }

    /**
     * Fetches two banners, one at index * 10 and one at index (index 3 gives 30 and 3). A failed
     * fetch becomes BannerInfo.INSTANCE, so one bad request never fails the combined stream.
     */
    private io.reactivex.Flowable<List<BannerInfo>> mergeTopUsers(boolean fromCache, int index) {
        // onErrorResumeNext swaps each failed source for a single sentinel value, and
        // combineLatest waits until both sides have emitted before apply runs.
        return io.reactivex.Flowable.combineLatest(ApiRepository.fetchWithCache(index * 10, fromCache).onErrorResumeNext(io.reactivex.Flowable.just(BannerInfo.INSTANCE)),
                ApiRepository.fetchWithCache(index, fromCache).onErrorResumeNext(io.reactivex.Flowable.just(BannerInfo.INSTANCE)),
                new io.reactivex.functions.BiFunction<BannerInfo, BannerInfo, List<BannerInfo>>() {
                    @Override
                    public List<BannerInfo> apply(BannerInfo list, BannerInfo list2) throws Exception {
                        List<BannerInfo> topList = new ArrayList<>();
                        // The sentinel is matched by reference, so only real banners are kept: one
                        // failure leaves a one-element list, two failures an empty list.
                        if (list != BannerInfo.INSTANCE)
                            topList.add(list);
                        if (list2 != BannerInfo.INSTANCE)
                            topList.add(list2);
                        return topList;
                    }
                });
    }

    public void loadLiveDetail(String tab, boolean fromCache, UserProfile profile, int targetNum,
                               int index, boolean targetValue) {
        // combineLatest emits once all three sources have produced a value and again whenever any
        // of them emits a newer one, each time redrawing the view. Page is fixed at 0 here and
        // fetchDbtList at 0 and 5, unlike loadMessages and ListPresenter.
        addSubscribe(io.reactivex.Flowable.combineLatest(RemoteApi.fetchTabCachedOrRemote(tab, profile.getGender()
                        , profile.getVideoVerified(), 0.0f, 0.0f, 0, 0, 20, fromCache),
                mergeTopUsers(fromCache, index),
                RemoteApi.fetchDbtList(0, 5),
                new io.reactivex.functions.Function3<SearchResult, List<BannerInfo>, List<UserFullInfo>,
                        com.dalretec.modellib.data.model.live.LiveSearchResult>() {
                    @Override
                    public com.dalretec.modellib.data.model.live.LiveSearchResult apply(SearchResult list, List<BannerInfo> list2, List<UserFullInfo> list3) throws Exception {
                        com.dalretec.modellib.data.model.live.LiveSearchResult searchResult = new com.dalretec.modellib.data.model.live.LiveSearchResult();
                        // A null search result leaves searchList and floatAd unset, which later
                        // skips all item building but still calls the view.
                        if (list != null) {
                            searchResult.searchList = list.images;
                            searchResult.floatAd = list.user;
                        }
                        searchResult.bannerList = list2;
                        searchResult.searchTopList = list3;
                        return searchResult;
                    }
                })
                .subscribeWith(new SafeSubscriber<com.dalretec.modellib.data.model.live.LiveSearchResult>() {
                    @Override
                    public void onNext(com.dalretec.modellib.data.model.live.LiveSearchResult searchResult) {
                        super.onNext(searchResult);
                        List<MultiItemModel> multiItem = new ArrayList<>();
                        if (searchResult == null)
                            return;
                        List<BannerInfo> list = new ArrayList<>();
                        List<BannerInfo> webList = new ArrayList<>();
                        // Banners are sorted only when search results exist: "image" banners with
                        // a non-empty gallery go to list, "webview" banners to webList, and any
                        // other type is dropped.
                        if (searchResult.searchList != null) {
                            if (searchResult.bannerList != null) {
                                for (int i = 0; i < searchResult.bannerList.size(); i++) {
                                    BannerInfo bannerInfo = searchResult.bannerList.get(i);
                                    if ("image".equals(bannerInfo.getType()) && bannerInfo.gallery != null && !bannerInfo.gallery.isEmpty()) {
                                        list.add(bannerInfo);
                                    } else if ("webview".equals(bannerInfo.getType())) {
                                        webList.add(bannerInfo);
                                    }
                                }
                            }
                            for (int i = 0; i < searchResult.searchList.size(); i++) {
                                // The image-banner row is inserted just before the result at index
                                // targetNum, only when targetValue is true and there is at least
                                // one image banner. Example: targetNum 2 with five results gives
                                // r0, r1, banner, r2, r3, r4; a targetNum of 5 or more is never
                                // reached, so the row is left out.
                                if (i == targetNum && targetValue) {
                                    if (!list.isEmpty()) {
                                        MultiItemModel banner = new MultiItemModel();
                                        banner.itemType = 0;
                                        banner.subItems = list;
                                        multiItem.add(banner);
                                    }
                                }
                                MultiItemModel multiItemModel = new MultiItemModel();
                                multiItemModel.itemType = profile.getGender();
                                multiItemModel.info = searchResult.searchList.get(i);
                                multiItem.add(multiItemModel);
                            }
                            // When targetValue is false the image banners are appended after the
                            // webview ones in webList instead of forming a row.
                            if (!list.isEmpty() && !targetValue) {
                                webList.addAll(list);
                            }
                        }
                        mView.showGiftPanel(multiItem, webList, searchResult.searchTopList,
                                searchResult.floatAd);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.setPanelMessageVisible(message, true);
                    }
                }));
    }
}
