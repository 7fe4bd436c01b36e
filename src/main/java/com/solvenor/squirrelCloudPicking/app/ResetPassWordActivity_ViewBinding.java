/*
 * Binds ResetPassWordActivity's four fields to their views by id and sets them back to null on
 * unbind.
 */
package com.solvenor.squirrelCloudPicking.app;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvenor.squirrelCloudPicking.R;

public class ResetPassWordActivity_ViewBinding implements Unbinder {
  private ResetPassWordActivity target;

  public ResetPassWordActivity_ViewBinding(ResetPassWordActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassWordActivity_ViewBinding(ResetPassWordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted field name is used in
    // that error.
    target.reset_num = Utils.findRequiredViewAsType(source, R.id.reset_num, "field 'reset_num'", AppCompatEditText.class);
    target.confirm_mm = Utils.findRequiredViewAsType(source, R.id.confirm_mm, "field 'confirm_mm'", AppCompatEditText.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ResetPassWordActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reset_num = null;
    target.confirm_mm = null;
    target.tv_login = null;
    target.back = null;
  }
}
