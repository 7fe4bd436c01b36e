/*
 * Binds the views of an OrderDetilActivity layout into that activity's fields by id, and resets
 * them to null on unbind. Construction looks up all twenty views at once, so a single missing or
 * mistyped id fails the whole bind. Unbind can be called only once per binding.
 */
package com.solvenor.squirrelCloudPicking.orderdetil.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvenor.squirrelCloudPicking.R;

public class OrderDetilActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Unbind relies on its null state to reject a
   * repeat call.
   */
  private OrderDetilActivity target;

  public OrderDetilActivity_ViewBinding(OrderDetilActivity target) {
    // Uses the window's decor view as the search root, which holds the layout's views only once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetilActivity_ViewBinding(OrderDetilActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType locates the id under source and casts it to the given class. It
    // throws an exception naming the quoted field if the view is missing or of another type, so
    // these lines either all succeed or stop part-way with the earlier fields already set.
    target.blooean_transport = Utils.findRequiredViewAsType(source, R.id.blooean_transport, "field 'blooean_transport'", TextView.class);
    target.please_wait_txt = Utils.findRequiredViewAsType(source, R.id.please_wait_txt, "field 'please_wait_txt'", TextView.class);
    target.dt_customer_name = Utils.findRequiredViewAsType(source, R.id.dt_customer_name, "field 'dt_customer_name'", TextView.class);
    target.dt_customer_phone = Utils.findRequiredViewAsType(source, R.id.dt_customer_phone, "field 'dt_customer_phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.dt_medicine_count_all_price = Utils.findRequiredViewAsType(source, R.id.dt_medicine_count_all_price, "field 'dt_medicine_count_all_price'", TextView.class);
    target.dt_medicine_price = Utils.findRequiredViewAsType(source, R.id.dt_medicine_price, "field 'dt_medicine_price'", TextView.class);
    target.dt_transport_price = Utils.findRequiredViewAsType(source, R.id.dt_transport_price, "field 'dt_transport_price'", TextView.class);
    target.dt_discount_price = Utils.findRequiredViewAsType(source, R.id.dt_discount_price, "field 'dt_discount_price'", TextView.class);
    target.dt_diacount_ticket = Utils.findRequiredViewAsType(source, R.id.dt_diacount_ticket, "field 'dt_diacount_ticket'", TextView.class);
    target.dt_order_transport_code = Utils.findRequiredViewAsType(source, R.id.dt_order_transport_code, "field 'dt_order_transport_code'", TextView.class);
    target.dt_order_set_date = Utils.findRequiredViewAsType(source, R.id.dt_order_set_date, "field 'dt_order_set_date'", TextView.class);
    target.dt_order_pay_type = Utils.findRequiredViewAsType(source, R.id.dt_order_pay_type, "field 'dt_order_pay_type'", TextView.class);
    target.dt_order_transport_type = Utils.findRequiredViewAsType(source, R.id.dt_order_transport_type, "field 'dt_order_transport_type'", TextView.class);
    // back is bound as a Toolbar and output_peice as a LinearLayout, so the layout elements under
    // those ids must be of those classes.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
    target.out_price = Utils.findRequiredViewAsType(source, R.id.out_price, "field 'out_price'", TextView.class);
    target.dt_order_remark = Utils.findRequiredViewAsType(source, R.id.dt_order_remark, "field 'dt_order_remark'", TextView.class);
    target.wraining_transport = Utils.findRequiredViewAsType(source, R.id.wraining_transport, "field 'wraining_transport'", TextView.class);
    target.output_peice = Utils.findRequiredViewAsType(source, R.id.output_peice, "field 'output_peice'", LinearLayout.class);
    target.dt_order_pay_time = Utils.findRequiredViewAsType(source, R.id.dt_order_pay_time, "field 'dt_order_pay_time'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetilActivity target = this.target;
    // Throws on a repeat call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding keeps no reference to the activity while its fields are reset
    // below.
    this.target = null;

    // Each of the twenty bound fields is reset, leaving the activity with no references to the old
    // views. Code reading them after unbind gets null.
    target.blooean_transport = null;
    target.please_wait_txt = null;
    target.dt_customer_name = null;
    target.dt_customer_phone = null;
    target.address = null;
    target.dt_medicine_count_all_price = null;
    target.dt_medicine_price = null;
    target.dt_transport_price = null;
    target.dt_discount_price = null;
    target.dt_diacount_ticket = null;
    target.dt_order_transport_code = null;
    target.dt_order_set_date = null;
    target.dt_order_pay_type = null;
    target.dt_order_transport_type = null;
    target.back = null;
    target.out_price = null;
    target.dt_order_remark = null;
    target.wraining_transport = null;
    target.output_peice = null;
    target.dt_order_pay_time = null;
  }
}
