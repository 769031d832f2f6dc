package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class WebPageAction2 extends BaseAction {

    private String url;
    private String title;

    private WebPageAction2(Activity activity, String url, String title) {
        super(activity);
        this.url = url;
        this.title = title;
    }

    public static WebPageAction2 create(Activity activity, Uri uri) {
        return new WebPageAction2(activity, uri.getQueryParameter("url"), uri.getQueryParameter("title"));
    }

    @Override
    public void execute() {
        ActivityNavigator.openBrowser(activity, url, title, true);
    }
}
