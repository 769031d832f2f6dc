/*
 * Binds MsgFragment's conversation layout and root view by id from a source view, then clears them
 * on unbind. findRequired* throws when an id is missing, and a second unbind throws
 * IllegalStateException.
 */
package com.dorrerex.yl.module.msg.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  public MsgFragment_ViewBinding(MsgFragment target) {
    // Uses the fragment itself as the source view, which compiles only because the fragment is a
    // View.
    this(target, target);
  }

  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    this.target = target;

    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mConversationLayout = null;
    target.rootView = null;
  }
}
