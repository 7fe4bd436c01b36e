/*
 * Wraps the dedited_item layout in an object whose fields point straight at its eight required
 * child views, with a RelativeLayout root. The inflate overloads inflate that layout and hand the
 * root to bind. bind searches for the children in a fixed order and either builds the binding with
 * all of them or throws, naming the id it could not find. A binding therefore never exists with a
 * missing view, and callers can use any field without a null check.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.youth.banner.Banner;

public final class DeditedItemBinding implements ViewBinding {
  /**
   * Root of the inflated item; the other fields are all found beneath it, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 轮播图
   */
  @NonNull
  public final Banner banner;

  /**
   * 更多
   */
  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  /**
   * 商品名称
   */
  @NonNull
  public final TextView medicineName;

  /**
   * 商品价格
   */
  @NonNull
  public final TextView price;

  /**
   * Bound from id recy_dedticated; the field name drops the underscore but otherwise keeps that
   * spelling.
   */
  @NonNull
  public final RecyclerView recyDedticated;

  @NonNull
  public final RelativeLayout rl;

  private DeditedItemBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageMore, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull TextView medicineName, @NonNull TextView price,
      @NonNull RecyclerView recyDedticated, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageMore = imageMore;
    this.ll = ll;
    this.ll1 = ll1;
    this.medicineName = medicineName;
    this.price = price;
    this.recyDedticated = recyDedticated;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeditedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeditedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dedited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeditedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving the block by break carries the id that was not found
    // down to the message. The order is banner, image_more, ll, ll_1, medicine_name, price,
    // recy_dedticated, rl; if two are absent, only the earlier one is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The layout id ll_1 maps to the field ll1.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      id = R.id.recy_dedticated;
      RecyclerView recyDedticated = ViewBindings.findChildViewById(rootView, id);
      if (recyDedticated == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new DeditedItemBinding((RelativeLayout) rootView, banner, imageMore, ll, ll1,
          medicineName, price, recyDedticated, rl);
    }
    // Reached only through a break; getResourceName turns the id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
