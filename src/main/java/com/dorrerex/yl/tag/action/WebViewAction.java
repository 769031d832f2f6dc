/*
 * Opens the in-app browser on the url and title query parameters of a link, passing true as the
 * last argument of openBrowser.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class WebViewAction extends BaseAction {

    private String url;
    private String title;

    private WebViewAction(Activity activity, String url, String title) {
        super(activity);
        this.url = url;
        this.title = title;
    }

    public static WebViewAction create(Activity activity, Uri uri) {
        // Either parameter is null when absent from the link; both are read once here and reused
        // by each execute().
        return new WebViewAction(activity, uri.getQueryParameter("url"), uri.getQueryParameter("title"));
    }

    @Override
    public void execute() {
        ActivityNavigator.openBrowser(activity, url, title, true);
    }
}
