/*
 * Binds LoginPhoneActivity's five view fields by id under a source view; the single-argument
 * constructor searches the window's decor view. No listeners or resources are bound, so unbind
 * only clears the fields. unbind may be called once.
 */
package com.dorrerex.yl.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class.
    target.mTvClickRegister = Utils.findRequiredViewAsType(source, R.id.tv_click_register, "field 'mTvClickRegister'", TextView.class);
    target.mTvtvClickResstpwd = Utils.findRequiredViewAsType(source, R.id.tv_click_resstpwd, "field 'mTvtvClickResstpwd'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.reg_layout = Utils.findRequiredViewAsType(source, R.id.reg_layout, "field 'reg_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClickRegister = null;
    target.mTvtvClickResstpwd = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.reg_layout = null;
  }
}
