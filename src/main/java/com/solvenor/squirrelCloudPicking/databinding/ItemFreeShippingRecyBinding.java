/*
 * Binds the item_free_shipping_recy layout: a ConstraintLayout root, a Banner view from
 * com.youth.banner, a nested ConstraintLayout, an ImageView, a LinearLayout and four TextViews.
 * Inflation and binding follow one path, from either inflate overload into bind, which resolves
 * all eight children by id before the private constructor stores them. A missing child stops
 * construction with an exception naming its id, so every public field is non-null in any instance
 * returned.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.youth.banner.Banner;

public final class ItemFreeShippingRecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final ConstraintLayout goods;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tag;

  @NonNull
  public final LinearLayout tagLl;

  private ItemFreeShippingRecyBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView couponTag, @NonNull ConstraintLayout goods, @NonNull ImageView imageMore,
      @NonNull TextView medicineName, @NonNull TextView price, @NonNull TextView tag,
      @NonNull LinearLayout tagLl) {
    this.rootView = rootView;
    this.banner = banner;
    this.couponTag = couponTag;
    this.goods = goods;
    this.imageMore = imageMore;
    this.medicineName = medicineName;
    this.price = price;
    this.tag = tag;
    this.tagLl = tagLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeShippingRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeShippingRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The view is added to it afterwards when
    // attachToParent is true, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_free_shipping_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeShippingRecyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findChildViewById call, so the break taken on the first null
    // leaves it naming that view. For example, with banner and coupon_tag present but goods
    // missing, the block exits at the third check and the message names goods.
    missingId: {
      id = R.id.banner;
      // The banner id must resolve to a Banner in the layout, because the result is assigned to
      // that type.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.goods;
      ConstraintLayout goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_ll;
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, the same type getRoot declares.
      return new ItemFreeShippingRecyBinding((ConstraintLayout) rootView, banner, couponTag, goods,
          imageMore, medicineName, price, tag, tagLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
