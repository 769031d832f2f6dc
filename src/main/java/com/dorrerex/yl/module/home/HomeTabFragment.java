/*
 * Builds one tab of the home feed in code: a pull-to-refresh grid of user items whose column count
 * depends on the signed-in user's gender, topped by optional image-carousel and web-page banner
 * headers, with inline video playback tied to scrolling. Visibility changes drive the flow. The
 * first real visibility starts a full load through LivePresenter. Later reappearances either
 * reload everything after three minutes or only rebuild released web-view banners, and hiding
 * releases those web views. The presenter answers through the GiftPanelView callbacks, which fill
 * the adapter, advance a page offset by 20 for each page, and report failures to the spinner or
 * the load-more footer.
 */
package com.dorrerex.yl.module.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrerex.baselibs.fragment.LazyLoadFragment;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.home.adapter.HomeMultiItemAdapter;
import com.dorrerex.yl.mvideoplayer.VideoPlayerHelper;
import com.dorrerex.yl.contract.GiftPanelView;
import com.dorrerex.yl.presenter.LivePresenter;
import com.dorrerex.yl.tag.ChatRouter;
import com.dorrerex.yl.web.BrowserView;
import com.dorrerex.yl.widget.GridOffsetDecoration;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.action.RealmManager;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.Link;
import com.dalretec.modellib.data.model.PopupInfo;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.multiitem.MultiItemModel;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeTabFragment extends LazyLoadFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, GiftPanelView {

    private static final String TAB_NAME_KEY = "tabName";
    private static final String SPAN_COUNT_KEY = "spanCount";
    private static final String POS_KEY = "pos";

    private static final int DEFAULT_SPAN_COUNT = 2;
    private static final int DEFAULT_POS = 1;
    private static final int SPAN_COUNT_FALLBACK = 2;

    private String tabName;
    private int spanCount = DEFAULT_SPAN_COUNT;
    private int position = DEFAULT_POS;

    private HomeMultiItemAdapter adapter;
    private RecyclerView recyclerView;
    private GridOffsetDecoration itemDecoration;
    private boolean viewCreated;
    private SwipeRefreshLayout refreshLayout;
    private UserProfile user;
    /**
     * Offset of the next page to request. It is reset to 0 by onRefresh and raised by 20 whenever
     * a full load or a page arrives, so after a refresh plus two pages it is 60.
     */
    private int pageOffset;
    private boolean isFirstLoad = true;
    private VideoPlayerHelper videoPlayer;
    private LivePresenter presenter;
    /**
     * frameLayouts and webBanners are filled in the same order by renderHeaders, so index i of one
     * matches index i of the other when resumeRefresh reloads pages; browserViews holds the live
     * pages so they can be released.
     */
    private List<FrameLayout> frameLayouts;
    private List<BannerInfo> webBanners;
    private List<BrowserView> browserViews;
    /**
     * Time in milliseconds of the last full or page request; resumeRefresh compares it with the
     * current time to decide whether to reload.
     */
    private long lastRefreshTime;
    /**
     * True while web-view banners are loaded; clearWebViews sets it false so the next
     * resumeRefresh inside the window rebuilds them.
     */
    private boolean headersInitialized;
    /**
     * 最近一次 onLazyLoad 传入的真实可见状态
     */
    private boolean visibleToUser;

    /**
     * These arguments are read back in onCreate; the span count passed here is later replaced by
     * the gender-based value in getContentView.
     */
    public static Bundle newArguments(String tabName, int spanCount, int pos) {
        Bundle arguments = new Bundle();
        arguments.putString(TAB_NAME_KEY, tabName);
        arguments.putInt(SPAN_COUNT_KEY, spanCount);
        arguments.putInt(POS_KEY, pos);
        return arguments;
    }

    @Override
    public int getContentViewId() {
        // No layout id is used; the view tree is built in code by getContentView.
        return 0;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so the presenter and the
        // views held in fields stay with it.
        setRetainInstance(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            tabName = arguments.getString(TAB_NAME_KEY);
            spanCount = arguments.getInt(SPAN_COUNT_KEY, DEFAULT_SPAN_COUNT);
            position = arguments.getInt(POS_KEY, DEFAULT_POS);
        }
        // A zero span count from the arguments falls back to 2 columns.
        spanCount = spanCount != 0 ? spanCount : SPAN_COUNT_FALLBACK;
    }

    @Override
    public View getContentView() {
        FragmentActivity mActivity = getActivity();
        if (mActivity == null) return null;
        // viewCreated makes the build run once per instance; later calls return the same
        // refreshLayout.
        if (!viewCreated) {
            presenter = new LivePresenter(this);
            UserProfile u = ApiRepository.getProfile();
            user = u;
            // With no profile the gender is treated as 1. Gender 1 gives a two-column grid and any
            // other value gives a single column, replacing the span count read in onCreate.
            int gender = user != null ? user.getGender() : 1;
            spanCount = gender == 1 ? 2 : 1;
            recyclerView = new RecyclerView(mActivity);
            recyclerView.setBackgroundColor(Color.WHITE);
            int spaceV = getResources().getDimensionPixelSize(R.dimen.space_friend_list_item);

            if (gender == 1) {
                itemDecoration = new GridOffsetDecoration(spanCount, spaceV, true);
            } else {
                itemDecoration = new GridOffsetDecoration(spanCount, spaceV, 0, spaceV, 0, true);
            }

            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setClipToPadding(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, spanCount);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new HomeMultiItemAdapter(new ArrayList<MultiItemModel>());
            // Load-more requests are tied to this recycler view and arrive in onLoadMoreRequested.
            adapter.setOnLoadMoreListener(this, recyclerView);
            recyclerView.setAdapter(adapter);
            // onItemClickListener is a field initialised at construction, so it is already set
            // when this runs.
            recyclerView.addOnItemTouchListener(onItemClickListener);

            refreshLayout = new SwipeRefreshLayout(mActivity);
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.blue_57aef5));
            refreshLayout.setOnRefreshListener(this);
            // The recycler view is the refresh layout's only child, and the refresh layout is
            // returned as the fragment's content.
            refreshLayout.addView(recyclerView);
            viewCreated = true;
        }
        return refreshLayout;
    }

    /**
     * Called from onLazyLoad on the first real visibility. The video helper is created only once,
     * but every call adds another scroll listener.
     */
    private void bindScrollListener() {
        if (videoPlayer == null) {
            videoPlayer = new VideoPlayerHelper(recyclerView, R.id.videoView);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoPlayer.onScrollStateChanged(newState);
            }

            private boolean headerCountInitialized;

            private int headerCount;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // The header count is read on the first scroll event and kept for the life of this
                // listener, so headers added or removed later are not reflected.
                if (!headerCountInitialized) {
                    headerCount = adapter.getHeaderLayoutCount();
                    headerCountInitialized = true;
                }
                // Positions are shifted down by the header count and clamped at 0. With 2 headers,
                // positions 5 and 9 become 3 and 7, while positions 0 to 2 all map to 0.
                if (firstVisibleItem - headerCount > 0) {
                    firstVisibleItem = firstVisibleItem - headerCount;
                } else {
                    firstVisibleItem = 0;
                }
                if (lastVisibleItem - headerCount > 0) {
                    lastVisibleItem = lastVisibleItem - headerCount;
                } else {
                    lastVisibleItem = 0;
                }

                // firstVisibleItem, lastVisibleItem为recyclerView除去headerview之后的可视区间
                videoPlayer.updateVisibleRange(firstVisibleItem, lastVisibleItem);
            }
        });
    }

    @Override
    public void onLazyLoad(boolean isFirstLoad, boolean isRealVisible) {
        // Remembered so that onResume refreshes only a tab reported as really visible.
        this.visibleToUser = isRealVisible;
        if (isRealVisible) {
            // Before getContentView has built the views nothing can load, and the video handling
            // below is skipped as well.
            if (refreshLayout == null) return;

            if (isFirstLoad) {
                lastRefreshTime = System.currentTimeMillis();
                refreshLayout.setRefreshing(true);
                bindScrollListener();
                // The first load may read cached data depending on the READ_CACHE preference,
                // which defaults to true. It passes the profile captured in getContentView and
                // this tab's position.
                presenter.loadLiveDetail(tabName, PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, true), user, 0, position, false);
            } else {
                com.elvishew.xlog.XLog.e("autoRefresh onRefresh onRealVisible " + tabName);
                // Later visibilities reload only when three minutes have passed; otherwise they
                // restore released web banners.
                resumeRefresh();
            }
        } else {
            // Leaving the screen releases the web-view banners, while their frames and banner data
            // stay for reuse.
            clearWebViews();
        }
        if (videoPlayer != null) {
            if (isRealVisible) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so on becoming visible the helper is
                // told scrolling is idle; when hidden, playback is paused.
                videoPlayer.onScrollStateChanged(0);
            } else {
                videoPlayer.pause();
            }
        }
    }

    private void renderHeaders(List<BannerInfo> bannerInfos) {
        // since webview banner exist, clean the old webview before  reuse
        if (adapter != null) {
            // Headers are removed first. An empty banner list therefore leaves the list with no
            // headers and returns before old web views or headersInitialized are touched.
            adapter.removeAllHeaderView();
        }

        if(bannerInfos.isEmpty()) {
            return;
        }

        // Old pages are released and detached before new ones are created. frameLayouts is then
        // cleared, so every render builds new frames.
        if (browserViews != null && !browserViews.isEmpty()) {
            for (int i = 0; i < browserViews.size(); i ++) {
                browserViews.get(i).release();
            }
            for (int i = 0; i < frameLayouts.size(); i++) {
                frameLayouts.get(i).removeAllViews();
            }
            browserViews.clear();
        }
        if (frameLayouts != null) {
            frameLayouts.clear();
        }

        headersInitialized = true;
        webBanners = new ArrayList<>();
        for (final BannerInfo info : bannerInfos) {
            View headerView = null;
            // An image banner needs a non-empty gallery. An image entry without a gallery adds no
            // header, and neither does a type other than image or webview.
            if ("image".equals(info.getType()) && info.gallery != null && !info.gallery.isEmpty()) {
                headerView = LayoutInflater.from(getContext())
                        .inflate(R.layout.header_friend_list_banner_image, recyclerView, false);

                Banner b = (Banner) headerView;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) b.getLayoutParams();
                int space = getResources().getDimensionPixelSize(R.dimen.space_friend_list_item);

                // Margins of one list spacing on the left, top and right, and none below.
                layoutParams.setMargins(space, space, space, 0);
                b.b(6)
                        .d(1)
                        .b(info.gallery)
                        .a(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                Link link = (Link) path;
                                GlideUtils.getInstance().displayRounded(link.getSrc(), imageView, 5);
                            }
                        }).a()
                        .setOnBannerClickListener(new com.youth.banner.a.a_2() {
                    @Override
                    public void a(int position) {
                        // Marks that the user left through a banner, so the next resume past the
                        // window skips its automatic refresh.
                        itemClicked = true;
                        //position从1开始计
                        position = position - 1;
                        // After the shift, callback position 1 selects gallery entry 0; a value of
                        // 0, or one more than the gallery size, is ignored.
                        if (position < info.gallery.size() && position >= 0) {
                            Link link = (Link) info.gallery.get(position);
                            if(link == null) {
                                return;
                            }
                            String href = link.getHref();
                            ChatRouter.handle(getActivity(), href);
                        }
                    }
                });
            } else if ("webview".equals(info.getType())) {
                // Each web banner is recorded in webBanners in the same order that its 50 dp frame
                // is added to frameLayouts, which resumeRefresh relies on when pairing them.
                webBanners.add(info);
                if (frameLayouts == null) {
                    frameLayouts = new ArrayList<>();
                }
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setPadding(ScreenUtil.dpToPx(10f), 0, ScreenUtil.dpToPx(10f), 0);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(50f)));
                frameLayouts.add(frameLayout);
                headerView = frameLayout;
                loadWebView(frameLayout, info);
            }
            if (headerView != null) {
                adapter.addHeaderView(headerView);
                adapter.notifyDataSetChanged();
            }
        }
        // The final header count, for example 2 after one image banner and one web banner, equals
        // the adapter index of the first data row and becomes the decoration's start index.
        itemDecoration.setStartIndex(adapter.getHeaderLayoutCount());
    }

    @Override
    public void onRefresh() {
        // A full reload restarts paging at 0 and always bypasses the cache, unlike the first load.
        pageOffset = 0;
        lastRefreshTime = System.currentTimeMillis();
        if (presenter != null) {
            presenter.loadLiveDetail(tabName, false, user, 0, position, false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // No page is requested while a full reload is running, because that reload is about to
        // reset pageOffset.
        if (refreshLayout.isRefreshing()) {
            return;
        }

        lastRefreshTime = System.currentTimeMillis();
        // The request uses the current offset and span count; its result arrives in
        // showPanelGiftList.
        presenter.loadMessages(tabName, pageOffset, user, spanCount);
    }

    private void loadWebView(FrameLayout frameLayout, BannerInfo info) {
        if (browserViews == null) {
            browserViews = new ArrayList<>();
        }
        // The page is given a weak reference to the activity rather than a strong one.
        BrowserView browserView = new BrowserView(new WeakReference<Context>(getActivity()));
        browserView.setBackgroundResource(R.drawable.common_bg_gray_round_sp);
        browserView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        browserView.loadPage(info.getUrl());
        // The frame is emptied first so it holds at most one page, even when resumeRefresh reloads
        // into an existing frame.
        frameLayout.removeAllViews();
        frameLayout.addView(browserView);
        browserViews.add(browserView);
    }

    private void clearWebViews() {
        // Reset first, even when there are no pages, so that resumeRefresh rebuilds the web
        // banners.
        headersInitialized = false;
        if (browserViews == null || browserViews.isEmpty()) {
            return;
        }
        for (int i = 0; i < browserViews.size(); i++) {
            browserViews.get(i).release();
        }
        for (int i = 0; i < frameLayouts.size(); i++) {
            frameLayouts.get(i).removeAllViews();
        }
        // Frames and webBanners are kept so that resumeRefresh can load fresh pages into the same
        // frames.
        browserViews.clear();
    }

    /**
     * 隐藏/显示时调用
     *
     * @param hidden 如果隐藏返回true
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            isFirstLoad = false;
            com.elvishew.xlog.XLog.e("autoRefresh onHiddenChanged " + tabName);
            // Being shown follows the same path as a later lazy-load visibility, and being hidden
            // releases the web pages.
            resumeRefresh();
        } else {
            clearWebViews();
        }
    }

    /**
     * 当切换当前fragment时，有可能去进入子界面查看详情等，此时不做刷新
     * 当fragment显示的时候，判断下与现实时间的差值是否超过3分钟，超过则自动刷新
     */
    private boolean itemClicked = false;

    /**
     * itemClicked is set by banner clicks and list-item clicks and is consumed here.
     */
    private void resumeRefresh() {
        // 180 * 1000 ms is three minutes. A tab shown 200 seconds after its last request reloads,
        // while one shown after 100 seconds only restores web banners.
        boolean longTimeInterval = (System.currentTimeMillis() - lastRefreshTime) > 180 * 1000;
        if (longTimeInterval) {
            // A pending click consumes the refresh: the flag is cleared and nothing reloads.
            // Because lastRefreshTime is unchanged, the next resume past the window does refresh.
            if (itemClicked) {
                itemClicked = false;
                return;
            }
            com.elvishew.xlog.XLog.e("onRefresh onRefresh " + tabName);
            onRefresh();
        } else {
            // Inside the window, web banners are rebuilt only if clearWebViews has released them.
            if (headersInitialized) return;
            com.elvishew.xlog.XLog.e("onRefresh initWebView " + tabName);
            if (frameLayouts == null || frameLayouts.isEmpty() || webBanners == null) {
                return;
            }
            headersInitialized = true;
            // Frames and banners are paired by index, and the loop stops at the shorter of the two
            // lists.
            for (int i = 0; i < webBanners.size() && i < frameLayouts.size(); i++) {
                BannerInfo info = webBanners.get(i);
                FrameLayout currentTaskFrame = frameLayouts.get(i);
                if ("webview".equals(info.getType())) {
                    loadWebView(currentTaskFrame, info);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the fragment is shown and the last lazy-load reported it as really
        // visible.
        if (isVisible() && visibleToUser) {
            com.elvishew.xlog.XLog.e("autoRefresh onResume " + tabName);
            resumeRefresh();
        }
    }

    @Override
    public void onTipMsg(int strId) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Web pages are released whenever the fragment stops; they come back through
        // resumeRefresh.
        clearWebViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Web pages and the presenter's link to this view are released first; then the views are
        // dropped and the video helper is released.
        clearWebViews();
        if (presenter != null) {
            presenter.detachView();
        }
        recyclerView = null;
        adapter = null;
        refreshLayout = null;
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    @Override
    public void showPanelGift(Gift gift) {

    }

    @Override
    public void setPanelMessageVisible(String tip, boolean refresh) {
        // Failure path. When refresh is true a full load failed and only the spinner stops;
        // otherwise the load-more footer shows the failure.
        ToastUtil2.show(tip);
        if (refresh) {
            refreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showPanelGiftList(List<MultiItemModel> list) {
        if (list != null) {
            // Page results are appended. An empty page marks the end of paging, and a non-empty
            // one lets loading continue.
            adapter.addData(list);
            if (list.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            // The offset rises by 20 for every non-null page, whether empty or not.
            pageOffset += 20;
        }
    }

    @Override
    public void showGiftPanel(List<MultiItemModel> data, List<BannerInfo> headers, List<UserFullInfo> rank, PopupInfo action) {
        // The spinner stops even when data is null, which leaves the current list and offset
        // unchanged.
        refreshLayout.setRefreshing(false);
        if (data == null) {
            return;
        }
        pageOffset += 20;
        // Null headers keep the existing headers, while an empty list removes them.
        if (headers != null) {
            renderHeaders(headers);
        }
        adapter.setNewData(data);
        recyclerView.scrollToPosition(0);
        // The popup info is handed to the parent only when this tab sits inside a HomeFragment.
        if (getParentFragment() instanceof HomeFragment) ((HomeFragment) getParentFragment()).setFloatAd(action);
    }

    @Override
    public void showRanking(List<UserFullInfo> data) {

    }

    @Override
    public void showPanelMessage(String tip) {

    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            MultiItemModel multiItemModel = (MultiItemModel) HomeTabFragment.this.adapter.getItem(position);
            // Entries without user info, and entries of item type 0, do nothing when clicked.
            if (null == multiItemModel || null == multiItemModel.info || multiItemModel.itemType == 0) {
                return;
            }
            itemClicked = true;
            final UserFullInfo userInfo = multiItemModel.info;
            // The user record is written to the in-memory Realm in a synchronous transaction
            // before navigating.
            RealmManager.getInMemoryRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(userInfo);
                }
            });

            // A non-empty link goes through ChatRouter; otherwise the user's video page opens by
            // user id.
            if (!TextUtils.isEmpty(userInfo.getLink())) {
                ChatRouter.handle(activity, userInfo.getLink());
            } else {
                ActivityNavigator.openFriendVideo(activity, userInfo.getUserId());
            }
        }
    };


}
