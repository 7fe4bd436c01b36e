/*
 * Connects LimitNumDialog's four public view fields to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view, so the
 * content view must already be set. Each lookup fails with an exception that names the field if
 * the id is missing or has the wrong type.
 */
package com.solvenor.squirrelCloudPicking.goodsdetil.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvenor.squirrelCloudPicking.R;

public class LimitNumDialog_ViewBinding implements Unbinder {
  private LimitNumDialog target;

  @UiThread
  public LimitNumDialog_ViewBinding(LimitNumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitNumDialog_ViewBinding(LimitNumDialog target, View source) {
    this.target = target;

    // Each field gets a required view of the exact class. A missing view raises an error that
    // includes the quoted field description.
    target.yes = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'yes'", Button.class);
    target.decate = Utils.findRequiredViewAsType(source, R.id.decate, "field 'decate'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitNumDialog target = this.target;
    // Unbinding is allowed only once, and the second call throws. Clearing target first means the
    // state is already cleared even while the fields are being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yes = null;
    target.decate = null;
    target.add = null;
    target.num = null;
  }
}
