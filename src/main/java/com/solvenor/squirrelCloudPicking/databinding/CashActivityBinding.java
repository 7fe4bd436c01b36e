/*
 * Binds the cash_activity layout and gives callers typed handles to its LinearLayout root and
 * twelve child views: five TextViews, the crashPayYue and otherPayThird check boxes, the pay
 * Button, the payMedthodList RecyclerView, the qcrImg ImageView, the lookOthersPay RelativeLayout
 * and the tooBar Toolbar. inflate builds the tree and delegates to bind, which finds each child by
 * id before the private constructor stores them. Because every field is final and checked first,
 * code holding an instance can use any of them without null checks.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class CashActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as LinearLayout rather than View so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashCountAllPrice;

  @NonNull
  public final TextView cashProductPrice;

  @NonNull
  public final TextView cashTransportPrice;

  @NonNull
  public final CheckBox crashPayYue;

  @NonNull
  public final TextView crashYuePrice;

  @NonNull
  public final RelativeLayout lookOthersPay;

  @NonNull
  public final CheckBox otherPayThird;

  @NonNull
  public final Button pay;

  @NonNull
  public final RecyclerView payMedthodList;

  @NonNull
  public final TextView payMethodLable;

  @NonNull
  public final ImageView qcrImg;

  @NonNull
  public final Toolbar tooBar;

  /**
   * Private: only bind creates instances, and only after it has checked that every argument was
   * found, so the fields are never null.
   */
  private CashActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashCountAllPrice, @NonNull TextView cashProductPrice,
      @NonNull TextView cashTransportPrice, @NonNull CheckBox crashPayYue,
      @NonNull TextView crashYuePrice, @NonNull RelativeLayout lookOthersPay,
      @NonNull CheckBox otherPayThird, @NonNull Button pay, @NonNull RecyclerView payMedthodList,
      @NonNull TextView payMethodLable, @NonNull ImageView qcrImg, @NonNull Toolbar tooBar) {
    this.rootView = rootView;
    this.cashCountAllPrice = cashCountAllPrice;
    this.cashProductPrice = cashProductPrice;
    this.cashTransportPrice = cashTransportPrice;
    this.crashPayYue = crashPayYue;
    this.crashYuePrice = crashYuePrice;
    this.lookOthersPay = lookOthersPay;
    this.otherPayThird = otherPayThird;
    this.pay = pay;
    this.payMedthodList = payMedthodList;
    this.payMethodLable = payMethodLable;
    this.qcrImg = qcrImg;
    this.tooBar = tooBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams, and attaching is done below. With attach true the
    // inflater would return the parent, so keeping it false means bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.cash_activity, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup runs in field order and stops at the first null result. If both pay and tooBar
    // are absent, id ends as R.id.pay and the error names only that view.
    missingId: {
      TextView cashCountAllPrice = ViewBindings.findChildViewById(rootView, R.id.cash_count_all_price);
      if (cashCountAllPrice == null) {
        id = R.id.cash_count_all_price;
        break missingId;
      }

      TextView cashProductPrice = ViewBindings.findChildViewById(rootView, R.id.cash_product_price);
      if (cashProductPrice == null) {
        id = R.id.cash_product_price;
        break missingId;
      }

      TextView cashTransportPrice = ViewBindings.findChildViewById(rootView, R.id.cash_transport_price);
      if (cashTransportPrice == null) {
        id = R.id.cash_transport_price;
        break missingId;
      }

      CheckBox crashPayYue = ViewBindings.findChildViewById(rootView, R.id.crash_pay_yue);
      if (crashPayYue == null) {
        id = R.id.crash_pay_yue;
        break missingId;
      }

      TextView crashYuePrice = ViewBindings.findChildViewById(rootView, R.id.crash_yue_price);
      if (crashYuePrice == null) {
        id = R.id.crash_yue_price;
        break missingId;
      }

      RelativeLayout lookOthersPay = ViewBindings.findChildViewById(rootView, R.id.look_others_pay);
      if (lookOthersPay == null) {
        id = R.id.look_others_pay;
        break missingId;
      }

      CheckBox otherPayThird = ViewBindings.findChildViewById(rootView, R.id.other_pay_third);
      if (otherPayThird == null) {
        id = R.id.other_pay_third;
        break missingId;
      }

      Button pay = ViewBindings.findChildViewById(rootView, R.id.pay);
      if (pay == null) {
        id = R.id.pay;
        break missingId;
      }

      RecyclerView payMedthodList = ViewBindings.findChildViewById(rootView, R.id.pay_medthod_list);
      if (payMedthodList == null) {
        id = R.id.pay_medthod_list;
        break missingId;
      }

      TextView payMethodLable = ViewBindings.findChildViewById(rootView, R.id.pay_method_lable);
      if (payMethodLable == null) {
        id = R.id.pay_method_lable;
        break missingId;
      }

      ImageView qcrImg = ViewBindings.findChildViewById(rootView, R.id.qcr_img);
      if (qcrImg == null) {
        id = R.id.qcr_img;
        break missingId;
      }

      Toolbar tooBar = ViewBindings.findChildViewById(rootView, R.id.too_bar);
      if (tooBar == null) {
        id = R.id.too_bar;
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; it is reached only after all
      // twelve lookups succeed.
      return new CashActivityBinding((LinearLayout) rootView, cashCountAllPrice, cashProductPrice,
          cashTransportPrice, crashPayYue, crashYuePrice, lookOthersPay, otherPayThird, pay,
          payMedthodList, payMethodLable, qcrImg, tooBar);
    }
    // getResourceName gives the full name, one ending in :id/pay for example, so the exception
    // text names the missing id instead of showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
