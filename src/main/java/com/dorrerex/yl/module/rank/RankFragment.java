/*
 * Shows a ranking web page inside a pull-to-refresh layout. getContentView builds the layout and
 * the BrowserView only on its first call. init loads the page with signed headers, and onRefresh
 * reloads it the same way. onPageFinished2 saves the finished URL as pageParam, and that value
 * signs the headers of every later load.
 */
package com.dorrerex.yl.module.rank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrerex.yl.R;
import com.dorrerex.yl.b.BaseFragment2;
import com.dorrerex.yl.web.BrowserView;
import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.util.SignUtil;

import java.lang.ref.WeakReference;

public class RankFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener, BrowserView.LoadListener {

    private SwipeRefreshLayout refreshLayout;
    private BrowserView browserView;
    private boolean contentLoaded;
    private String rankUrl;
    private String pageParam;

    @Override
    public int getContentViewId() {
        // Returns 0 because the view comes from getContentView instead of a layout id.
        return 0;
    }

    @Override
    public View getContentView() {
        FragmentActivity activity = getActivity();
        if (activity == null) return null;

        // The view is built on the first call only; later calls, and calls with no activity
        // attached, return null.
        if (!contentLoaded) {
            contentLoaded = true;
            View view = getLayoutInflater().inflate(R.layout.fragment_rank, null);
            refreshLayout = view.findViewById(R.id.refresh_rank);
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                @Override
                public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                    // A pull starts a refresh only when the web content is scrolled to its top.
                    return browserView.getScrollY() > 0;
                }
            });
            browserView = new BrowserView(new WeakReference<Context>(activity));
            browserView.setLoadListener(this);
            // -1 is MATCH_PARENT for width and height, so the browser fills the refresh layout.
            browserView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            refreshLayout.addView(browserView);

            return view;
        }

        return null;
    }

    @Override
    protected boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        rankUrl = "https://app.example/user/topusers.php";
        // The domain part of the URL is swapped for ApiUrls.Domain before loading.
        rankUrl = rankUrl.replaceFirst("app.example", ApiUrls.Domain);
        loadRankUrl(rankUrl);
    }


    public void loadRankUrl(String url) {
        // Before any page has finished loading, pageParam is still null when the headers are
        // built.
        browserView.loadUrl(url, SignUtil.buildHeaders(pageParam));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The browser is destroyed and the field nulled, so no later call reaches a destroyed view
        // through it.
        if (browserView != null) {
            browserView.destroy();
            browserView = null;
        }
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        browserView.loadUrl(rankUrl, SignUtil.buildHeaders(pageParam));
    }

    @Override
    public void onPageFinished2(String url) {
        // The finished URL is kept so the next refresh signs its headers with the last loaded
        // page, and the spinner stops.
        pageParam = url;
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClose() {

    }
}
