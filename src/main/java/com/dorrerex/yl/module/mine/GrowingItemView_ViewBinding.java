/*
 * Looks up GrowingItemView's image, value and label children, stores them in its fields and clears
 * them in unbind. With no source given, the view itself is searched, since the children are
 * inflated into it.
 */
package com.dorrerex.yl.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class GrowingItemView_ViewBinding implements Unbinder {
  private GrowingItemView target;

  public GrowingItemView_ViewBinding(GrowingItemView target) {
    this(target, target);
  }

  public GrowingItemView_ViewBinding(GrowingItemView target, View source) {
    this.target = target;

    target.ivSrc = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'ivSrc'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    GrowingItemView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivSrc = null;
    target.tvValue = null;
    target.tvLabel = null;
  }
}
