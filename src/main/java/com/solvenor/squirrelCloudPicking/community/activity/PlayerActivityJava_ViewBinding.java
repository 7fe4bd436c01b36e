/*
 * ButterKnife binding for PlayerActivityJava. The constructor looks up 22 views by resource id in
 * a source view and writes each one into the matching field of the activity, and unbind sets all
 * those fields back to null. A binding is single-use: after unbind has cleared the target, a
 * second unbind throws IllegalStateException. Lookups use findRequiredViewAsType, so a missing id
 * or a view of another class fails at construction with a message naming the field.
 */
package com.solvenor.squirrelCloudPicking.community.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvenor.squirrelCloudPicking.R;

public class PlayerActivityJava_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private PlayerActivityJava target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public PlayerActivityJava_ViewBinding(PlayerActivityJava target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned one after another; if any lookup throws, the fields after it stay unset.
   */
  public PlayerActivityJava_ViewBinding(PlayerActivityJava target, View source) {
    this.target = target;

    target.speci = Utils.findRequiredViewAsType(source, R.id.speci, "field 'speci'", TextView.class);
    target.product_place = Utils.findRequiredViewAsType(source, R.id.product_place, "field 'product_place'", TextView.class);
    target._qualit_num = Utils.findRequiredViewAsType(source, R.id._qualit_num, "field '_qualit_num'", TextView.class);
    target.tag_for_act = Utils.findRequiredViewAsType(source, R.id.tag_for_act, "field 'tag_for_act'", TextView.class);
    // ll_promotion is the only LinearLayout here, so its layout view must be that class or a
    // subclass of it.
    target.ll_promotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'll_promotion'", LinearLayout.class);
    target.tag_text = Utils.findRequiredViewAsType(source, R.id.tag_text, "field 'tag_text'", TextView.class);
    target.more_regular = Utils.findRequiredViewAsType(source, R.id.more_regular, "field 'more_regular'", ImageView.class);
    target.retail_price = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retail_price'", TextView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.product_date = Utils.findRequiredViewAsType(source, R.id.product_date, "field 'product_date'", TextView.class);
    target.product_umber = Utils.findRequiredViewAsType(source, R.id.product_umber, "field 'product_umber'", TextView.class);
    target.one_piece_quantity = Utils.findRequiredViewAsType(source, R.id.one_piece_quantity, "field 'one_piece_quantity'", TextView.class);
    target.indication_function = Utils.findRequiredViewAsType(source, R.id.indication_function, "field 'indication_function'", TextView.class);
    target.whole_piece_quantity = Utils.findRequiredViewAsType(source, R.id.whole_piece_quantity, "field 'whole_piece_quantity'", TextView.class);
    target.production_specifications = Utils.findRequiredViewAsType(source, R.id.production_specifications, "field 'production_specifications'", TextView.class);
    target.approval_Number = Utils.findRequiredViewAsType(source, R.id.approval_Number, "field 'approval_Number'", TextView.class);
    target.tv_manufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tv_manufacturer'", TextView.class);
    target.tv_medicine_origin = Utils.findRequiredViewAsType(source, R.id.tv_medicine_origin, "field 'tv_medicine_origin'", TextView.class);
    target.tv_type_medical_insurance = Utils.findRequiredViewAsType(source, R.id.tv_type_medical_insurance, "field 'tv_type_medical_insurance'", TextView.class);
    // Bound as Button, so the layout view must be a Button or a subclass of it.
    target.btn_good_info_addcart = Utils.findRequiredViewAsType(source, R.id.btn_good_info_addcart, "field 'btn_good_info_addcart'", Button.class);
    target.flow_price = Utils.findRequiredViewAsType(source, R.id.flow_price, "field 'flow_price'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PlayerActivityJava target = this.target;
    // Throws instead of silently returning when unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on.
    target.speci = null;
    target.product_place = null;
    target._qualit_num = null;
    target.tag_for_act = null;
    target.ll_promotion = null;
    target.tag_text = null;
    target.more_regular = null;
    target.retail_price = null;
    target.product_name = null;
    target.product_date = null;
    target.product_umber = null;
    target.one_piece_quantity = null;
    target.indication_function = null;
    target.whole_piece_quantity = null;
    target.production_specifications = null;
    target.approval_Number = null;
    target.tv_manufacturer = null;
    target.tv_medicine_origin = null;
    target.tv_type_medical_insurance = null;
    target.btn_good_info_addcart = null;
    target.flow_price = null;
    target.scroll = null;
  }
}
