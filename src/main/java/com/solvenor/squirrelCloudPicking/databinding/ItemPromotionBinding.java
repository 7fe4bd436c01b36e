/*
 * Binds the item_promotion layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload builds the view tree from R.layout.item_promotion and hands it
 * to bind. bind resolves twenty-five child views by id in a fixed order and stops at the first one
 * that is absent. bind can also be called directly on a tree inflated elsewhere, provided its root
 * is a LinearLayout. Every reference in the resulting object is final and set once.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.view.SlideLayout;

/**
 * Holds the root plus one reference per id looked up in bind; instances come only from bind, since
 * the constructor is private.
 */
public final class ItemPromotionBinding implements ViewBinding {
  /**
   * Root of the item tree, exposed through getRoot; bind casts the view it is given to
   * LinearLayout to fill this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindMenu;

  @NonNull
  public final CheckBox cbGov;

  @NonNull
  public final LinearLayout clickCheck;

  @NonNull
  public final LinearLayout clickLeftCheck;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGov;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout promitionType;

  @NonNull
  public final LinearLayout promotionLl;

  @NonNull
  public final TextView secongKillSymbol;

  @NonNull
  public final TextView showLimmitNum;

  /**
   * Looked up as the app's own SlideLayout type, so the view with id sl_slide must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlideLayout slSlide;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvCheapTicketsList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescGov;

  @NonNull
  public final TextView tvEndSecond;

  @NonNull
  public final TextView tvListBind;

  @NonNull
  public final TextView tvMedicDate;

  @NonNull
  public final TextView tvMedicSize;

  /**
   * Typed as a LinearLayout container rather than a TextView, so TextView methods such as setText
   * are not available on this field.
   */
  @NonNull
  public final LinearLayout tvMenuTittle;

  @NonNull
  public final TextView tvPriceGov;

  @NonNull
  public final TextView tvProductCompany;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView unit;

  private ItemPromotionBinding(@NonNull LinearLayout rootView, @NonNull TextView bindMenu,
      @NonNull CheckBox cbGov, @NonNull LinearLayout clickCheck,
      @NonNull LinearLayout clickLeftCheck, @NonNull ImageView ivAdd, @NonNull ImageView ivGov,
      @NonNull ImageView ivSub, @NonNull LinearLayout promitionType,
      @NonNull LinearLayout promotionLl, @NonNull TextView secongKillSymbol,
      @NonNull TextView showLimmitNum, @NonNull SlideLayout slSlide, @NonNull TextView tvActPrice,
      @NonNull TextView tvCheapTicketsList, @NonNull TextView tvDelete, @NonNull TextView tvDescGov,
      @NonNull TextView tvEndSecond, @NonNull TextView tvListBind, @NonNull TextView tvMedicDate,
      @NonNull TextView tvMedicSize, @NonNull LinearLayout tvMenuTittle,
      @NonNull TextView tvPriceGov, @NonNull TextView tvProductCompany, @NonNull TextView tvValue,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.bindMenu = bindMenu;
    this.cbGov = cbGov;
    this.clickCheck = clickCheck;
    this.clickLeftCheck = clickLeftCheck;
    this.ivAdd = ivAdd;
    this.ivGov = ivGov;
    this.ivSub = ivSub;
    this.promitionType = promitionType;
    this.promotionLl = promotionLl;
    this.secongKillSymbol = secongKillSymbol;
    this.showLimmitNum = showLimmitNum;
    this.slSlide = slSlide;
    this.tvActPrice = tvActPrice;
    this.tvCheapTicketsList = tvCheapTicketsList;
    this.tvDelete = tvDelete;
    this.tvDescGov = tvDescGov;
    this.tvEndSecond = tvEndSecond;
    this.tvListBind = tvListBind;
    this.tvMedicDate = tvMedicDate;
    this.tvMedicSize = tvMedicSize;
    this.tvMenuTittle = tvMenuTittle;
    this.tvPriceGov = tvPriceGov;
    this.tvProductCompany = tvProductCompany;
    this.tvValue = tvValue;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was inflated or passed to bind, typed more narrowly than
    // the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and takes no layout params
    // from a parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the item's own root rather than
    // the parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id is reported only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, skipping the return,
    // while id still holds the id being looked up.
    missingId: {
      // Lookups run in this fixed order and the first null wins; if both cb_gov and tv_delete were
      // absent, the message would name cb_gov only.
      id = R.id.bind_menu;
      TextView bindMenu = ViewBindings.findChildViewById(rootView, id);
      if (bindMenu == null) {
        break missingId;
      }

      id = R.id.cb_gov;
      CheckBox cbGov = ViewBindings.findChildViewById(rootView, id);
      if (cbGov == null) {
        break missingId;
      }

      id = R.id.click_check;
      LinearLayout clickCheck = ViewBindings.findChildViewById(rootView, id);
      if (clickCheck == null) {
        break missingId;
      }

      id = R.id.click_left_check;
      LinearLayout clickLeftCheck = ViewBindings.findChildViewById(rootView, id);
      if (clickLeftCheck == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_gov;
      ImageView ivGov = ViewBindings.findChildViewById(rootView, id);
      if (ivGov == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.promition_type;
      LinearLayout promitionType = ViewBindings.findChildViewById(rootView, id);
      if (promitionType == null) {
        break missingId;
      }

      id = R.id.promotion_ll;
      LinearLayout promotionLl = ViewBindings.findChildViewById(rootView, id);
      if (promotionLl == null) {
        break missingId;
      }

      id = R.id.secong_kill_symbol;
      TextView secongKillSymbol = ViewBindings.findChildViewById(rootView, id);
      if (secongKillSymbol == null) {
        break missingId;
      }

      id = R.id.show_limmit_num;
      TextView showLimmitNum = ViewBindings.findChildViewById(rootView, id);
      if (showLimmitNum == null) {
        break missingId;
      }

      id = R.id.sl_slide;
      SlideLayout slSlide = ViewBindings.findChildViewById(rootView, id);
      if (slSlide == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      TextView tvActPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_cheap_tickets_list;
      TextView tvCheapTicketsList = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapTicketsList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc_gov;
      TextView tvDescGov = ViewBindings.findChildViewById(rootView, id);
      if (tvDescGov == null) {
        break missingId;
      }

      id = R.id.tv_end_second;
      TextView tvEndSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSecond == null) {
        break missingId;
      }

      id = R.id.tv_list_bind;
      TextView tvListBind = ViewBindings.findChildViewById(rootView, id);
      if (tvListBind == null) {
        break missingId;
      }

      id = R.id.tv_medic_date;
      TextView tvMedicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicDate == null) {
        break missingId;
      }

      id = R.id.tv_medic_size;
      TextView tvMedicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicSize == null) {
        break missingId;
      }

      id = R.id.tv_menu_tittle;
      LinearLayout tvMenuTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTittle == null) {
        break missingId;
      }

      id = R.id.tv_price_gov;
      TextView tvPriceGov = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGov == null) {
        break missingId;
      }

      id = R.id.tv_product_company;
      TextView tvProductCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCompany == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast requires the view passed to
      // bind to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new ItemPromotionBinding((LinearLayout) rootView, bindMenu, cbGov, clickCheck,
          clickLeftCheck, ivAdd, ivGov, ivSub, promitionType, promotionLl, secongKillSymbol,
          showLimmitNum, slSlide, tvActPrice, tvCheapTicketsList, tvDelete, tvDescGov, tvEndSecond,
          tvListBind, tvMedicDate, tvMedicSize, tvMenuTittle, tvPriceGov, tvProductCompany, tvValue,
          unit);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the layout id; for a missing unit view the name ends in id/unit.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and class surfaces as a NullPointerException instead of a null
    // return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
