/*
 * Binds the item_act_place layout to typed view fields: inflate builds R.layout.item_act_place and
 * passes its root to bind. bind looks up eight required children by id and throws at the first one
 * that is absent. When all eight are found, it wraps them with the LinearLayout root in an
 * immutable binding. Unlike ItemActBinding, no field is filled from the root itself, so every
 * field except the root comes from a child lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemActPlaceBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final RelativeLayout ivBuy;

  @NonNull
  public final ImageView ivFigureAct;

  @NonNull
  public final RelativeLayout ivOriginal;

  @NonNull
  public final TextView tag;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TextView tvCoverPriceAct;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Only bind calls this, and only after all eight lookups return non-null views.
   */
  private ItemActPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView couponTag,
      @NonNull RelativeLayout ivBuy, @NonNull ImageView ivFigureAct,
      @NonNull RelativeLayout ivOriginal, @NonNull TextView tag, @NonNull LinearLayout tagLl,
      @NonNull TextView tvCoverPriceAct, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.couponTag = couponTag;
    this.ivBuy = ivBuy;
    this.ivFigureAct = ivFigureAct;
    this.ivOriginal = ivOriginal;
    this.tag = tag;
    this.tagLl = tagLl;
    this.tvCoverPriceAct = tvCoverPriceAct;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. The parent
    // is still passed so the inflater can build matching layout params.
    View root = inflater.inflate(R.layout.item_act_place, parent, false);
    if (attachToParent) {
      // A true flag assumes a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActPlaceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Breaking out of this block skips the return and reaches the error path. id was set just
    // before the failed lookup, so it identifies the missing view. Example: if coupon_tag is found
    // but iv_buy is not, id still holds R.id.iv_buy when the break happens.
    missingId: {
      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      RelativeLayout ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_figure_act;
      ImageView ivFigureAct = ViewBindings.findChildViewById(rootView, id);
      if (ivFigureAct == null) {
        break missingId;
      }

      id = R.id.iv_original;
      RelativeLayout ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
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

      id = R.id.tv_cover_price_act;
      TextView tvCoverPriceAct = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverPriceAct == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ItemActPlaceBinding((LinearLayout) rootView, couponTag, ivBuy, ivFigureAct,
          ivOriginal, tag, tagLl, tvCoverPriceAct, tvGoodsName);
    }
    // The resource name, not the raw integer, goes into the message so the failing id is
    // recognisable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
