package com.dorrerex.yl.module.msg.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the WebView and refresh button into the fragment's fields; unbind sets them back to null.
 */
public class Visitor_fragment_ViewBinding implements Unbinder {
  private Visitor_fragment target;

  public Visitor_fragment_ViewBinding(Visitor_fragment target) {
    this(target, target);
  }

  public Visitor_fragment_ViewBinding(Visitor_fragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    Visitor_fragment target = this.target;
    // A second call to unbind throws an exception rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.btnRefresh = null;
  }
}
