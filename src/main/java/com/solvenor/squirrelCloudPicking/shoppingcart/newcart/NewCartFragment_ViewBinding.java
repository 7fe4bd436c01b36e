/*
 * Connects a NewCartFragment's view fields to views found in an inflated layout, and later
 * releases them, through ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id inside source and assigns it to the matching fragment field. unbind then nulls those
 * same fields. The constructor needs a source tree that already contains every listed id, and
 * unbind may run only once per binding object.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.newcart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Kept so unbind knows which fragment to clear; set to null there to mark the binding as finished.
 */
public class NewCartFragment_ViewBinding implements Unbinder {
  private NewCartFragment target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or the view is not of
   * the requested class, and its quoted string names the field in that error. A failure part-way
   * leaves the fields assigned earlier in place.
   */
  public NewCartFragment_ViewBinding(NewCartFragment target, View source) {
    this.target = target;

    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", TextView.class);
    target.cart_head = Utils.findRequiredViewAsType(source, R.id.cart_head, "field 'cart_head'", RelativeLayout.class);
    target.containter = Utils.findRequiredViewAsType(source, R.id.containter, "field 'containter'", RelativeLayout.class);
    target.cart_edit = Utils.findRequiredViewAsType(source, R.id.cart_edit, "field 'cart_edit'", TextView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    target.cart_recy_normal = Utils.findRequiredViewAsType(source, R.id.cart_recy_normal, "field 'cart_recy_normal'", RecyclerView.class);
    target.cart_recy_spec = Utils.findRequiredViewAsType(source, R.id.cart_recy_spec, "field 'cart_recy_spec'", RecyclerView.class);
    target.cart_recy_invad = Utils.findRequiredViewAsType(source, R.id.cart_recy_invad, "field 'cart_recy_invad'", RecyclerView.class);
    target.cart_recy_send = Utils.findRequiredViewAsType(source, R.id.cart_recy_send, "field 'cart_recy_send'", RecyclerView.class);
    // This field is bound to R.id.cart_tips, not to an id matching its name, so look for cart_tips
    // in the layout when changing it.
    target.tvshoplimmitprice = Utils.findRequiredViewAsType(source, R.id.cart_tips, "field 'tvshoplimmitprice'", TextView.class);
    target.promotion_tittle = Utils.findRequiredViewAsType(source, R.id.promotion_tittle, "field 'promotion_tittle'", LinearLayout.class);
    target.tv_promotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tv_promotion'", TextView.class);
    target.tv_second_limmit = Utils.findRequiredViewAsType(source, R.id.tv_second_limmit, "field 'tv_second_limmit'", TextView.class);
    target.close_killsecond_tip = Utils.findRequiredViewAsType(source, R.id.close_killsecond_tip, "field 'close_killsecond_tip'", ImageView.class);
    target.cart_footer = Utils.findRequiredViewAsType(source, R.id.cart_footer, "field 'cart_footer'", RelativeLayout.class);
    target.ll_check_all = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'll_check_all'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // checkboxAll, cbAll and checkbox_all_top are three separate CheckBox views with different
    // ids. Updating one does not change the others.
    target.checkboxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    target.tvShopcartTotal = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_total, "field 'tvShopcartTotal'", TextView.class);
    target.btnCheckOut = Utils.findRequiredViewAsType(source, R.id.btn_check_out, "field 'btnCheckOut'", RoundButton.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.move_overtime_medicine = Utils.findRequiredViewAsType(source, R.id.move_overtime_medicine, "field 'move_overtime_medicine'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.checkbox_all_top = Utils.findRequiredViewAsType(source, R.id.checkbox_all_top, "field 'checkbox_all_top'", CheckBox.class);
    target.all_ll = Utils.findRequiredViewAsType(source, R.id.all_ll, "field 'all_ll'", LinearLayout.class);
    target.data_ll = Utils.findRequiredViewAsType(source, R.id.data_ll, "field 'data_ll'", LinearLayout.class);
    target.empty_cart = Utils.findRequiredViewAsType(source, R.id.empty_cart, "field 'empty_cart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewCartFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binding is
    // released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Dropping these references lets the fragment stop holding the old views once they are gone.
    // Any field read after unbind is null. A field added to the constructor needs a matching line
    // here.
    target.cart_num = null;
    target.cart_head = null;
    target.containter = null;
    target.cart_edit = null;
    target.fresh = null;
    target.cart_recy_normal = null;
    target.cart_recy_spec = null;
    target.cart_recy_invad = null;
    target.cart_recy_send = null;
    target.tvshoplimmitprice = null;
    target.promotion_tittle = null;
    target.tv_promotion = null;
    target.tv_second_limmit = null;
    target.close_killsecond_tip = null;
    target.cart_footer = null;
    target.ll_check_all = null;
    target.ll_delete = null;
    target.checkboxAll = null;
    target.tvShopcartTotal = null;
    target.btnCheckOut = null;
    target.cbAll = null;
    target.move_overtime_medicine = null;
    target.btn_delete = null;
    target.checkbox_all_top = null;
    target.all_ll = null;
    target.data_ll = null;
    target.empty_cart = null;
  }
}
