/*
 * Looks up the btn_beauty view of a BeautySetActivity by id and assigns it to the activity's
 * field, then clears that field on unbind. The one-argument constructor searches the activity's
 * decor view.
 */
package com.dorrerex.yl.module.mine.beauty;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class BeautySetActivity_ViewBinding implements Unbinder {
  private BeautySetActivity target;

  public BeautySetActivity_ViewBinding(BeautySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeautySetActivity_ViewBinding(BeautySetActivity target, View source) {
    this.target = target;

    target.btn_beauty = Utils.findRequiredViewAsType(source, R.id.btn_beauty, "field 'btn_beauty'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BeautySetActivity target = this.target;
    // The target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_beauty = null;
  }
}
