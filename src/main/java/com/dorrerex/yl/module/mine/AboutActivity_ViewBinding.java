/*
 * Wires AboutActivity's views to its fields and its update click, and undoes that in unbind. The
 * one-argument constructor searches the activity window's decor view. Both constructors fill
 * tvVersion and tvUpdate and send clicks on tv_update to onViewClicked through a debouncing
 * listener.
 */
package com.dorrerex.yl.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View updateView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    updateView = view;
    // The debouncing listener drops rapid repeated taps, so one tap starts one upgrade request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target first makes a second unbind call throw instead of clearing twice;
    // the listener is then removed so the view no longer calls back into the activity.
    AboutActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvVersion = null;
    target.tvUpdate = null;

    updateView.setOnClickListener(null);
    updateView = null;
  }
}
