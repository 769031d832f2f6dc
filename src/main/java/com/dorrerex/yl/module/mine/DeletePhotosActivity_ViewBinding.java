/*
 * Connects DeletePhotosActivity's list and text views to its fields and sends taps on the back,
 * name and report views to its onClick. Each of the three click targets keeps its own View
 * reference so that unbind can detach its listener. The back view is looked up for its click only,
 * because the activity holds no field for it.
 */
package com.dorrerex.yl.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.dorrerex.yl.module.blogs.VerticalRecyclerView;

public class DeletePhotosActivity_ViewBinding implements Unbinder {
  private DeletePhotosActivity target;

  private View nameView;

  private View reportView;

  private View backView;

  public DeletePhotosActivity_ViewBinding(DeletePhotosActivity target) {
    // Without an explicit source, views are found under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeletePhotosActivity_ViewBinding(final DeletePhotosActivity target, View source) {
    this.target = target;

    target.rv_delete_list = Utils.findRequiredViewAsType(source, R.id.rv_delete_list, "field 'rv_delete_list'", VerticalRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_delete_name, "field 'tv_delete_name' and method 'onClick'");
    target.tv_delete_name = Utils.castView(view, R.id.tv_delete_name, "field 'tv_delete_name'", TextView.class);
    nameView = view;
    // A debouncing listener drops rapid repeated taps; onClick then picks the action by the tapped
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_report, "field 'tv_delete_report' and method 'onClick'");
    target.tv_delete_report = Utils.castView(view, R.id.tv_delete_report, "field 'tv_delete_report'", TextView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names only the method, because this view is bound for its click and stored
    // nowhere in the activity.
    view = Utils.findRequiredView(source, R.id.tv_delete_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw; the listeners are then removed so the
    // views no longer hold the activity.
    DeletePhotosActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_delete_list = null;
    target.tv_delete_name = null;
    target.tv_delete_report = null;

    nameView.setOnClickListener(null);
    nameView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
