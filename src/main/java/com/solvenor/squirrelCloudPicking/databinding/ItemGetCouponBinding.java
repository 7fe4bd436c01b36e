/*
 * Provides typed access to the item_get_coupon layout: a LinearLayout root with eight children.
 * They are looked up under the same ids and in the same order that ItemCouponBinding uses for
 * item_coupon. Callers go through an inflate overload or bind. bind checks each id in turn, builds
 * the instance only when all are found, and otherwise throws, naming the first missing id.
 * Instances only hold view references.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemGetCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cheapTicketBtn;

  @NonNull
  public final TextView cheapTicketDate;

  @NonNull
  public final LinearLayout cheapTopLay;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView numSymbol;

  @NonNull
  public final TextView tvCheapButie;

  @NonNull
  public final TextView tvCheapPrice;

  @NonNull
  public final TextView tvEnableUseCheapPiao;

  private ItemGetCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView cheapTicketBtn,
      @NonNull TextView cheapTicketDate, @NonNull LinearLayout cheapTopLay,
      @NonNull TextView description, @NonNull TextView numSymbol, @NonNull TextView tvCheapButie,
      @NonNull TextView tvCheapPrice, @NonNull TextView tvEnableUseCheapPiao) {
    this.rootView = rootView;
    this.cheapTicketBtn = cheapTicketBtn;
    this.cheapTicketDate = cheapTicketDate;
    this.cheapTopLay = cheapTopLay;
    this.description = description;
    this.numSymbol = numSymbol;
    this.tvCheapButie = tvCheapButie;
    this.tvCheapPrice = tvCheapPrice;
    this.tvEnableUseCheapPiao = tvEnableUseCheapPiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching here through addView keeps the return value
    // the inflated root. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id. For
    // example, a layout lacking only tv_cheap_price gets through six checks and exits at the
    // seventh, so tv_enable_use_cheap_piao is never searched.
    missingId: {
      id = R.id.cheap_ticket_btn;
      TextView cheapTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (cheapTicketBtn == null) {
        break missingId;
      }

      id = R.id.cheap_ticket_date;
      TextView cheapTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (cheapTicketDate == null) {
        break missingId;
      }

      id = R.id.cheap_top_lay;
      LinearLayout cheapTopLay = ViewBindings.findChildViewById(rootView, id);
      if (cheapTopLay == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.num_symbol;
      TextView numSymbol = ViewBindings.findChildViewById(rootView, id);
      if (numSymbol == null) {
        break missingId;
      }

      id = R.id.tv_cheap_butie;
      TextView tvCheapButie = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapButie == null) {
        break missingId;
      }

      id = R.id.tv_cheap_price;
      TextView tvCheapPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapPrice == null) {
        break missingId;
      }

      id = R.id.tv_enable_use_cheap_piao;
      TextView tvEnableUseCheapPiao = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableUseCheapPiao == null) {
        break missingId;
      }

      // Needs the root of item_get_coupon to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemGetCouponBinding((LinearLayout) rootView, cheapTicketBtn, cheapTicketDate,
          cheapTopLay, description, numSymbol, tvCheapButie, tvCheapPrice, tvEnableUseCheapPiao);
    }
    // getResourceName converts the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
