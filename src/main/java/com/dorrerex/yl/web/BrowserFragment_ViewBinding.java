/*
 * Binds the fragment's WebView and refresh button from a root view the caller supplies, and clears
 * them on unbind. unbind may run once; a second call throws.
 */
package com.dorrerex.yl.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BrowserFragment_ViewBinding implements Unbinder {
    private BrowserFragment target;

    /**
     * No one-argument form exists here; the fragment's own view must be passed as source.
     */
    public BrowserFragment_ViewBinding(BrowserFragment target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        BrowserFragment target = this.target;
        // Calling unbind twice throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.btnRefresh = null;
    }
}
