/*
 * ButterKnife binding that assigns the required rv_product RecyclerView to
 * FastChargeDialog.recyclerView and nulls it on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.dorrerex.apppublicmodule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FastChargeDialog_ViewBinding implements Unbinder {
  private FastChargeDialog target;

  public FastChargeDialog_ViewBinding(FastChargeDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FastChargeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
