/*
 * Maps the item_coupon_ticket layout onto typed fields: a LinearLayout root, a CheckBox, two
 * nested LinearLayouts and five TextViews. Callers get an instance from an inflate overload or
 * from bind on an existing tree. Both routes go through bind, which checks the ids one by one and
 * builds the binding only after all eight are found. Fields are final and set once in the private
 * constructor.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemCouponTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ceckCoupon;

  @NonNull
  public final TextView cheapTicketDate;

  @NonNull
  public final LinearLayout cheapTopLay;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView numSymbol;

  @NonNull
  public final TextView tvCheapButie;

  @NonNull
  public final TextView tvCheapPiao;

  @NonNull
  public final TextView tvEnableUseCheapPiao;

  /**
   * Private; only bind calls it, after every argument has been checked against null.
   */
  private ItemCouponTicketBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ceckCoupon,
      @NonNull TextView cheapTicketDate, @NonNull LinearLayout cheapTopLay,
      @NonNull LinearLayout ll, @NonNull TextView numSymbol, @NonNull TextView tvCheapButie,
      @NonNull TextView tvCheapPiao, @NonNull TextView tvEnableUseCheapPiao) {
    this.rootView = rootView;
    this.ceckCoupon = ceckCoupon;
    this.cheapTicketDate = cheapTicketDate;
    this.cheapTopLay = cheapTopLay;
    this.ll = ll;
    this.numSymbol = numSymbol;
    this.tvCheapButie = tvCheapButie;
    this.tvCheapPiao = tvCheapPiao;
    this.tvEnableUseCheapPiao = tvEnableUseCheapPiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root has no parent and no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. The flag is honoured by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view. If ll is absent, the three views before it have been found, the block exits there, and
    // the message names ll.
    missingId: {
      id = R.id.ceck_coupon;
      // The view with id ceck_coupon must be a CheckBox in the layout, since the lookup result is
      // assigned to a CheckBox variable.
      CheckBox ceckCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ceckCoupon == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.tv_cheap_piao;
      TextView tvCheapPiao = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapPiao == null) {
        break missingId;
      }

      id = R.id.tv_enable_use_cheap_piao;
      TextView tvEnableUseCheapPiao = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableUseCheapPiao == null) {
        break missingId;
      }

      // The cast requires the item_coupon_ticket root to be a LinearLayout; otherwise this throws
      // ClassCastException.
      return new ItemCouponTicketBinding((LinearLayout) rootView, ceckCoupon, cheapTicketDate,
          cheapTopLay, ll, numSymbol, tvCheapButie, tvCheapPiao, tvEnableUseCheapPiao);
    }
    // The missing id is reported by resource name, and a NullPointerException is thrown instead of
    // returning a partly bound result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
