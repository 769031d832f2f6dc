/*
 * Binds VisitorFragment's WebView and refresh button by id from a source view and clears them on
 * unbind. A missing id makes findRequiredViewAsType throw, and calling unbind twice throws
 * IllegalStateException.
 */
package com.dorrerex.yl.module.msg.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class VisitorFragment_ViewBinding implements Unbinder {
  private VisitorFragment target;

  public VisitorFragment_ViewBinding(VisitorFragment target) {
    // Uses the fragment itself as the source view, which works because the fragment is a View.
    this(target, target);
  }

  public VisitorFragment_ViewBinding(VisitorFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    VisitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail fast.
    this.target = null;

    target.webview = null;
    target.btnRefresh = null;
  }
}
