/*
 * Binds the item_coupon layout to typed references for its LinearLayout root and eight descendant
 * views. Both inflate overloads create the view tree and hand it to bind, which can also be called
 * on a tree inflated elsewhere. bind resolves every id before calling the private constructor, so
 * a returned binding never holds a null view. The object keeps nothing but these final references.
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

public final class ItemCouponBinding implements ViewBinding {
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

  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView cheapTicketBtn,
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
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null, otherwise
    // addView is called on null.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it still names the view that failed.
    // For example, if cheap_ticket_btn is present but cheap_ticket_date is not, the block exits at
    // the second check and the later ids are never looked up.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ItemCouponBinding((LinearLayout) rootView, cheapTicketBtn, cheapTicketDate,
          cheapTopLay, description, numSymbol, tvCheapButie, tvCheapPrice, tvEnableUseCheapPiao);
    }
    // Reached only through a break; the numeric id is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
