/*
 * Binds the activity_third_pay layout, whose RelativeLayout root contains a Toolbar, a Button,
 * seven TextViews, two RelativeLayouts and a LinearLayout. inflate turns the layout resource into
 * views and passes the root to bind. bind resolves the twelve children one after another. It
 * either builds the binding with all of them or throws naming the first absent id. Every field is
 * final and set once in the private constructor, so the references never change after
 * construction.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ActivityThirdPayBinding implements ViewBinding {
  /**
   * The outermost view of the layout, the same object bind received, cast to RelativeLayout. It is
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final TextView orderTittle;

  @NonNull
  public final TextView payLable;

  @NonNull
  public final TextView payLable1;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView price;

  /**
   * priceLl and priceRl are distinct children of different types, a LinearLayout and a
   * RelativeLayout. They are looked up under the separate ids price_ll and price_rl.
   */
  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final RelativeLayout priceRl;

  @NonNull
  public final Button startPlay;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView transportPrice;

  @NonNull
  public final RelativeLayout transportRl;

  /**
   * Private, so instances come only from bind, which passes in only views it actually found in the
   * tree.
   */
  private ActivityThirdPayBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar bar,
      @NonNull TextView orderTittle, @NonNull TextView payLable, @NonNull TextView payLable1,
      @NonNull TextView payPrice, @NonNull TextView price, @NonNull LinearLayout priceLl,
      @NonNull RelativeLayout priceRl, @NonNull Button startPlay, @NonNull TextView tips,
      @NonNull TextView transportPrice, @NonNull RelativeLayout transportRl) {
    this.rootView = rootView;
    this.bar = bar;
    this.orderTittle = orderTittle;
    this.payLable = payLable;
    this.payLable1 = payLable1;
    this.payPrice = payPrice;
    this.price = price;
    this.priceLl = priceLl;
    this.priceRl = priceRl;
    this.startPlay = startPlay;
    this.tips = tips;
    this.transportPrice = transportPrice;
    this.transportRl = transportRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. The returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_pay, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This is the first check. If bar is absent, no other child is examined and the message
      // names bar.
      id = R.id.bar;
      Toolbar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.order_tittle;
      TextView orderTittle = ViewBindings.findChildViewById(rootView, id);
      if (orderTittle == null) {
        break missingId;
      }

      id = R.id.pay_lable;
      TextView payLable = ViewBindings.findChildViewById(rootView, id);
      if (payLable == null) {
        break missingId;
      }

      // pay_lable1 is a separate id from pay_lable, and both must exist. A missing pay_lable1 is
      // reported only after pay_lable was found.
      id = R.id.pay_lable1;
      TextView payLable1 = ViewBindings.findChildViewById(rootView, id);
      if (payLable1 == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.price_rl;
      RelativeLayout priceRl = ViewBindings.findChildViewById(rootView, id);
      if (priceRl == null) {
        break missingId;
      }

      id = R.id.start_play;
      Button startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.transport_price;
      TextView transportPrice = ViewBindings.findChildViewById(rootView, id);
      if (transportPrice == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all twelve ids resolved to
      // views.
      id = R.id.transport_rl;
      RelativeLayout transportRl = ViewBindings.findChildViewById(rootView, id);
      if (transportRl == null) {
        break missingId;
      }

      return new ActivityThirdPayBinding((RelativeLayout) rootView, bar, orderTittle, payLable,
          payLable1, payPrice, price, priceLl, priceRl, startPlay, tips, transportPrice,
          transportRl);
    }
    // Reached only through a break. The message holds the full resource name of the last id tried,
    // e.g. "com.solvenor.squirrelCloudPicking:id/bar" when bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing found before the break is kept. The caller gets only the exception, never a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
