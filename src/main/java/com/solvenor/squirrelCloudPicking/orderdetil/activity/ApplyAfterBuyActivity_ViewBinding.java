/*
 * Looks up each view the activity needs in a root view, casts it to the expected type, and stores
 * it in the activity's public field of the same name; unbind clears those fields. The one-argument
 * constructor uses the window's decor view as the root, so it has to run after setContentView. A
 * view that is missing or of the wrong type fails inside Utils during construction, and the error
 * message names the field.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvenor.squirrelCloudPicking.R;

public class ApplyAfterBuyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which marks the binding as cleared.
   */
  private ApplyAfterBuyActivity target;

  public ApplyAfterBuyActivity_ViewBinding(ApplyAfterBuyActivity target) {
    // Searches the whole window hierarchy, so every id bound below must be present in the content
    // view that is set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAfterBuyActivity_ViewBinding(ApplyAfterBuyActivity target, View source) {
    this.target = target;

    target.dt_num_sn = Utils.findRequiredViewAsType(source, R.id.dt_num_sn, "field 'dt_num_sn'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.dt_back_money = Utils.findRequiredViewAsType(source, R.id.dt_back_money, "field 'dt_back_money'", LinearLayout.class);
    target.dt_customer_medicine_recycle = Utils.findRequiredViewAsType(source, R.id.dt_customer_medicine_recycle, "field 'dt_customer_medicine_recycle'", RecyclerView.class);
    target.dt_back_good_price = Utils.findRequiredViewAsType(source, R.id.dt_back_good_price, "field 'dt_back_good_price'", LinearLayout.class);
    target.dt_rl_openall = Utils.findRequiredViewAsType(source, R.id.dt_rl_openall, "field 'dt_rl_openall'", RelativeLayout.class);
    target.dt_txt_open = Utils.findRequiredViewAsType(source, R.id.dt_txt_open, "field 'dt_txt_open'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ApplyAfterBuyActivity target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a failure partway through still leaves
    // the binding marked as cleared.
    this.target = null;

    target.dt_num_sn = null;
    target.order_status = null;
    target.dt_back_money = null;
    target.dt_customer_medicine_recycle = null;
    target.dt_back_good_price = null;
    target.dt_rl_openall = null;
    target.dt_txt_open = null;
    target.back = null;
  }
}
