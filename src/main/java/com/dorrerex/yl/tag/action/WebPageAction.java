/*
 * Passes the link's url parameter, which may be null, to ActivityNavigator.openUrl together with
 * the host activity.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class WebPageAction extends BaseAction {

    private String url;

    public static WebPageAction create(Activity activity, Uri uri) {
        return new WebPageAction(activity, uri.getQueryParameter("url"));
    }

    private WebPageAction(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    @Override
    public void execute() {
        ActivityNavigator.openUrl(activity, url);
    }
}
