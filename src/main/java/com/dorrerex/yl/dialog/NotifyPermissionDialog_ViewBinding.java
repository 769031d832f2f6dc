/*
 * Binds the btn_open view from the inflated layout into the dialog's field and clears that field
 * again on unbind.
 */
package com.dorrerex.yl.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class NotifyPermissionDialog_ViewBinding implements Unbinder {
  private NotifyPermissionDialog target;

  public NotifyPermissionDialog_ViewBinding(NotifyPermissionDialog target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the field, if the view is missing or has
    // another type.
    target.btn_open = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btn_open'", Button.class);
  }

  @Override
  public void unbind() {
    NotifyPermissionDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_open = null;
  }
}
