/*
 * ButterKnife binding for ManagePhotoActivity: it looks up the list, empty view and add button by
 * id and sets them to null again in unbind.
 */
package com.dorrerex.yl.module.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

/**
 * ManagePhotoActivity的ViewBinding类
 */
public class ManagePhotoActivity_ViewBinding implements Unbinder {
  private ManagePhotoActivity target;

  /**
   * The decor view is the root, so the content view has to be set before binding.
   */
  public ManagePhotoActivity_ViewBinding(ManagePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagePhotoActivity_ViewBinding(ManagePhotoActivity target, View source) {
    this.target = target;
    // Each lookup throws when the id is missing or the view does not match the given class.
    target.rv_manage_list = Utils.findRequiredViewAsType(source, R.id.rv_manage_list, "field 'rv_manage_list'", RecyclerView.class);
    target.ll_photo_null = Utils.findRequiredViewAsType(source, R.id.ll_photo_null, "field 'll_photo_null'", RelativeLayout.class);
    target.btn_photo = Utils.findRequiredViewAsType(source, R.id.btn_photo, "field 'btn_photo'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagePhotoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv_manage_list = null;
    target.ll_photo_null = null;
    target.btn_photo = null;
  }
}
