/*
 * Connects an AgreementTipsDialog to its inflated views. The constructor looks up the clause text
 * view and both buttons by id and wires each button's click to the dialog's onClick through a
 * debouncing listener; unbind undoes all of it.
 */
package com.dorrerex.yl.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class AgreementTipsDialog_ViewBinding implements Unbinder {
  private AgreementTipsDialog target;

  private View viewDisagree;

  private View viewAgree;

  public AgreementTipsDialog_ViewBinding(final AgreementTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout without these views fails at bind time, not on first use.
    target.tv_clause_content = Utils.findRequiredViewAsType(source, R.id.tv_clause_content, "field 'tv_clause_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onClick'");
    viewDisagree = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not report agreement twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementTipsDialog target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clause_content = null;

    // Listeners are cleared so the views stop holding references to the dialog after unbinding.
    viewDisagree.setOnClickListener(null);
    viewDisagree = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
