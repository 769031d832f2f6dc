/*
 * ButterKnife view binding for AvCountDownDialog. The constructor looks up the four annotated
 * views in source and assigns them to the dialog's package-private fields, and unbind clears them.
 * Each lookup is required, so a layout that lacks one of these ids fails at bind time.
 */
package com.dorrerex.apppublicmodule;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AvCountDownDialog_ViewBinding implements Unbinder {
  private AvCountDownDialog target;

  public AvCountDownDialog_ViewBinding(AvCountDownDialog target, View source) {
    this.target = target;

    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.btn_tips = Utils.findRequiredViewAsType(source, R.id.btn_tips, "field 'btn_tips'", Button.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    AvCountDownDialog target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.btn_tips = null;
    target.btn_close = null;
    target.tv_count = null;
  }
}
