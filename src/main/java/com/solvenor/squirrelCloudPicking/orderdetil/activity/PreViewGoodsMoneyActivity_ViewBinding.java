/*
 * Finds the eight views that PreViewGoodsMoneyActivity declares with @BindView, writes them into
 * its public fields, and clears them on unbind. ButterKnife.bind(this) in the activity's onCreate
 * reaches the one-argument constructor, which searches the decor view.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvenor.squirrelCloudPicking.R;

public class PreViewGoodsMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a second call can be detected.
   */
  private PreViewGoodsMoneyActivity target;

  public PreViewGoodsMoneyActivity_ViewBinding(PreViewGoodsMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreViewGoodsMoneyActivity_ViewBinding(PreViewGoodsMoneyActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing under source or the view
    // is not of the given class. submit must be a Button, and back must be a Toolbar for
    // setSupportActionBar to accept it.
    target.dt_num_sn = Utils.findRequiredViewAsType(source, R.id.dt_num_sn, "field 'dt_num_sn'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.dt_customer_medicine_recycle = Utils.findRequiredViewAsType(source, R.id.dt_customer_medicine_recycle, "field 'dt_customer_medicine_recycle'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.dt_rl_openall = Utils.findRequiredViewAsType(source, R.id.dt_rl_openall, "field 'dt_rl_openall'", RelativeLayout.class);
    target.dt_txt_open = Utils.findRequiredViewAsType(source, R.id.dt_txt_open, "field 'dt_txt_open'", TextView.class);
    target.barName = Utils.findRequiredViewAsType(source, R.id.barName, "field 'barName'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PreViewGoodsMoneyActivity target = this.target;
    // A repeat call fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the activity's references to the views.
    target.dt_num_sn = null;
    target.order_status = null;
    target.dt_customer_medicine_recycle = null;
    target.submit = null;
    target.dt_rl_openall = null;
    target.dt_txt_open = null;
    target.barName = null;
    target.back = null;
  }
}
