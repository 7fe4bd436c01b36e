/*
 * Gives typed access to the item_coupon_bottom layout: a RelativeLayout root holding a Button,
 * five TextViews and a LinearLayout. The inflate overloads only create the view tree and delegate
 * to bind, which locates every child by id and constructs the binding only when all seven are
 * found. Any absent id aborts with an exception, so code holding an instance can use each field
 * without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemCouponBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmCouponBtn;

  @NonNull
  public final TextView dateDuration;

  @NonNull
  public final TextView discountContent;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final TextView promotionContent;

  @NonNull
  public final TextView tittle;

  private ItemCouponBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmCouponBtn, @NonNull TextView dateDuration,
      @NonNull TextView discountContent, @NonNull TextView discountPrice,
      @NonNull LinearLayout left, @NonNull TextView promotionContent, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.confirmCouponBtn = confirmCouponBtn;
    this.dateDuration = dateDuration;
    this.discountContent = discountContent;
    this.discountPrice = discountPrice;
    this.left = left;
    this.promotionContent = promotionContent;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of being forwarded, so inflate
    // returns the layout root either way. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_coupon_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call with id
    // still set to the id that was not found.
    missingId: {
      id = R.id.confirm_coupon_btn;
      Button confirmCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmCouponBtn == null) {
        break missingId;
      }

      id = R.id.date_duration;
      TextView dateDuration = ViewBindings.findChildViewById(rootView, id);
      if (dateDuration == null) {
        break missingId;
      }

      id = R.id.discount_content;
      TextView discountContent = ViewBindings.findChildViewById(rootView, id);
      if (discountContent == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.left;
      // The view with id left must be a LinearLayout in the layout, because the lookup result is
      // assigned to a LinearLayout variable and any other type fails the cast.
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.promotion_content;
      TextView promotionContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionContent == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // Requires the root of item_coupon_bottom to be a RelativeLayout, matching the getRoot
      // return type.
      return new ItemCouponBottomBinding((RelativeLayout) rootView, confirmCouponBtn, dateDuration,
          discountContent, discountPrice, left, promotionContent, tittle);
    }
    // Turns the failed id into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
