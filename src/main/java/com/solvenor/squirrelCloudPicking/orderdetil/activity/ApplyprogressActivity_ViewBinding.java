/*
 * Looks up the views of an ApplyprogressActivity layout by id, stores them in that activity's
 * fields, and sets the fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content view is set. The two-argument
 * constructor searches any root view it is given.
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
import com.solvenor.squirrelCloudPicking.view.MyReboundScrollView;

public class ApplyprogressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null once unbind has run, which is how a
   * repeat unbind is detected.
   */
  private ApplyprogressActivity target;

  public ApplyprogressActivity_ViewBinding(ApplyprogressActivity target) {
    // The decor view contains the content view, so every id inflated through setContentView can be
    // found from this root.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyprogressActivity_ViewBinding(ApplyprogressActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the stated class. It throws an
    // exception naming the quoted field if the view is absent or of another type. The layout must
    // therefore hold all eighteen ids, and a failure part-way leaves the earlier fields already
    // assigned.
    target.dt_customer_name = Utils.findRequiredViewAsType(source, R.id.dt_customer_name, "field 'dt_customer_name'", TextView.class);
    target.dt_customer_phone = Utils.findRequiredViewAsType(source, R.id.dt_customer_phone, "field 'dt_customer_phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.dt_customer_medicine_recycle = Utils.findRequiredViewAsType(source, R.id.dt_customer_medicine_recycle, "field 'dt_customer_medicine_recycle'", RecyclerView.class);
    target.dt_rl_openall = Utils.findRequiredViewAsType(source, R.id.dt_rl_openall, "field 'dt_rl_openall'", RelativeLayout.class);
    target.dt_txt_open = Utils.findRequiredViewAsType(source, R.id.dt_txt_open, "field 'dt_txt_open'", TextView.class);
    target.progress_status = Utils.findRequiredViewAsType(source, R.id.progress_status, "field 'progress_status'", TextView.class);
    target.back_money_reason = Utils.findRequiredViewAsType(source, R.id.back_money_reason, "field 'back_money_reason'", TextView.class);
    target.back_money_money = Utils.findRequiredViewAsType(source, R.id.back_money_money, "field 'back_money_money'", TextView.class);
    target.apply_time = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'apply_time'", TextView.class);
    target.back_money_num = Utils.findRequiredViewAsType(source, R.id.back_money_num, "field 'back_money_num'", TextView.class);
    target.transport_company = Utils.findRequiredViewAsType(source, R.id.transport_company, "field 'transport_company'", TextView.class);
    target.back_goods_date = Utils.findRequiredViewAsType(source, R.id.back_goods_date, "field 'back_goods_date'", TextView.class);
    target.transport_order_sn = Utils.findRequiredViewAsType(source, R.id.transport_order_sn, "field 'transport_order_sn'", TextView.class);
    target.regret_apply = Utils.findRequiredViewAsType(source, R.id.regret_apply, "field 'regret_apply'", TextView.class);
    target.bottom_server_ll = Utils.findRequiredViewAsType(source, R.id.bottom_server_ll, "field 'bottom_server_ll'", LinearLayout.class);
    // scroll_v must be a MyReboundScrollView in the layout, and back must be a Toolbar, or the
    // cast in the lookup fails.
    target.scroll_v = Utils.findRequiredViewAsType(source, R.id.scroll_v, "field 'scroll_v'", MyReboundScrollView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ApplyprogressActivity target = this.target;
    // A second call throws instead of silently doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are reset, so after this point the binding holds no
    // reference to the activity.
    this.target = null;

    // Resetting every bound field releases the activity's references to the old view tree. Any
    // read of these fields afterwards sees null.
    target.dt_customer_name = null;
    target.dt_customer_phone = null;
    target.address = null;
    target.dt_customer_medicine_recycle = null;
    target.dt_rl_openall = null;
    target.dt_txt_open = null;
    target.progress_status = null;
    target.back_money_reason = null;
    target.back_money_money = null;
    target.apply_time = null;
    target.back_money_num = null;
    target.transport_company = null;
    target.back_goods_date = null;
    target.transport_order_sn = null;
    target.regret_apply = null;
    target.bottom_server_ll = null;
    target.scroll_v = null;
    target.back = null;
  }
}
