/*
 * Assigns the fragment's five @BindView fields from the inflated view and sets them back to null
 * on unbind. Each lookup throws if its id is missing from the view or has a different type, so the
 * layout must contain all five. Only the constructor assigns target, so a binding serves one
 * fragment.
 */
package com.dorrerex.yl.module.msg;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.conversation_title, "field 'mTitleBarLayout'", TitleBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.coordinator_viewpager = Utils.findRequiredViewAsType(source, R.id.coordinator_viewpager, "field 'coordinator_viewpager'", ViewPager.class);
    target.page_title_right_icon = Utils.findRequiredViewAsType(source, R.id.page_title_right_icon, "field 'page_title_right_icon'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mTitleBarLayout = null;
    target.tabLayout = null;
    target.coordinator_viewpager = null;
    target.page_title_right_icon = null;
  }
}
