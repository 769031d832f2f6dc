/*
 * Binds SearchActivity's user-id field and search button from a root view and routes button clicks
 * to onViewClicked; unbind undoes all of it, and only once.
 */
package com.dorrerex.yl.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.dorrerex.yl.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View btnSearchView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etUserid = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_userid, "field 'etUserid'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = butterknife.internal.Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    // ButterKnife's debouncing listener drops a click that arrives immediately after another, so a
    // quick double tap starts one search.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserid = null;
    target.btnSearch = null;

    // The click listener is removed as well, so the button no longer calls back into the activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
