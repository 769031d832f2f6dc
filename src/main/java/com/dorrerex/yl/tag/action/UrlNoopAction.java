/*
 * Stores the url query parameter of a link when built through create; the constructor is private,
 * so create is the only way to build it.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

public class UrlNoopAction extends BaseAction {

    private String url;

    public static UrlNoopAction create(Activity activity, Uri uri) {
        return new UrlNoopAction(activity, uri.getQueryParameter("url"));
    }

    private UrlNoopAction(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    @Override
    public void execute() {

    }
}
