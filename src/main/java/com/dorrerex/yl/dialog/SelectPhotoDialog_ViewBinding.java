/*
 * Connects the album and cancel rows of the inflated layout to SelectPhotoDialog.click and removes
 * those listeners on unbind. The two views are kept in fields only so that unbind can reach them
 * again.
 */
package com.dorrerex.yl.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class SelectPhotoDialog_ViewBinding implements Unbinder {
  private SelectPhotoDialog target;

  private View albumView;
  private View cancelView;

  public SelectPhotoDialog_ViewBinding(final SelectPhotoDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the click method in the message, if the row is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_dialog_album, "method 'click'");
    albumView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is not copied to a local first, because this dialog has no bound fields to null; a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    albumView.setOnClickListener(null);
    albumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
