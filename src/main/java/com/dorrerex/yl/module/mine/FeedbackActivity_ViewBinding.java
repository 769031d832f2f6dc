/*
 * Fills FeedbackActivity's description and contact EditText fields from the layout and clears them
 * again in unbind. The window's decor view is searched unless a source view is given. No click
 * listeners are bound here.
 */
package com.dorrerex.yl.module.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editText_description, "field 'editTextDescription'", EditText.class);
    target.editTextContact = Utils.findRequiredViewAsType(source, R.id.editText_contact, "field 'editTextContact'", EditText.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    FeedbackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.editTextDescription = null;
    target.editTextContact = null;
  }
}
