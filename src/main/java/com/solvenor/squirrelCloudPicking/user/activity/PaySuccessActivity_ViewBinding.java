/*
 * Finds PaySuccessActivity's two buttons, backto_first and look_order, by id and assigns them to
 * its fields, searching under the window's decor view by default; unbind nulls both fields and
 * throws if called twice.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvenor.squirrelCloudPicking.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    target.backto_first = Utils.findRequiredViewAsType(source, R.id.backto_first, "field 'backto_first'", Button.class);
    target.look_order = Utils.findRequiredViewAsType(source, R.id.look_order, "field 'look_order'", Button.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these buttons.
    target.backto_first = null;
    target.look_order = null;
  }
}
