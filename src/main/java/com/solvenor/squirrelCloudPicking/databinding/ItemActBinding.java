/*
 * Holds typed references to the views of the item_act layout, so callers can reach them without
 * repeated id lookups. Either inflate overload builds R.layout.item_act and hands its root to
 * bind. bind looks up each required child by id and throws at the first one it cannot find; when
 * all are found it passes them to the private constructor. The root must be a LinearLayout, and it
 * also fills the itemHeight field, so getRoot() and itemHeight return the same object. Every field
 * is final, so a binding never changes after it is built.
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

public final class ItemActBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object as itemHeight.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponTag;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout itemHeight;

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

  @NonNull
  public final TextView tvOriginPriceAct;

  /**
   * Private and reached only through bind after every lookup has succeeded, so each field is
   * non-null as its annotation states.
   */
  private ItemActBinding(@NonNull LinearLayout rootView, @NonNull TextView couponTag,
      @NonNull LinearLayout itemHeight, @NonNull RelativeLayout ivBuy,
      @NonNull ImageView ivFigureAct, @NonNull RelativeLayout ivOriginal, @NonNull TextView tag,
      @NonNull LinearLayout tagLl, @NonNull TextView tvCoverPriceAct,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriginPriceAct) {
    this.rootView = rootView;
    this.couponTag = couponTag;
    this.itemHeight = itemHeight;
    this.ivBuy = ivBuy;
    this.ivFigureAct = ivFigureAct;
    this.ivOriginal = ivOriginal;
    this.tag = tag;
    this.tagLl = tagLl;
    this.tvCoverPriceAct = tvCoverPriceAct;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginPriceAct = tvOriginPriceAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which bind needs; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.item_act, parent, false);
    if (attachToParent) {
      // A caller passing true must also supply a parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The labeled block gives every failure one exit. id always holds the last id tried, so after
    // a break it names the view that was not found. Lookups run in field order, so if both iv_buy
    // and tag were absent the message would name iv_buy.
    missingId: {
      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      // itemHeight is the root itself, so it is cast rather than searched for and can never be the
      // reported missing view. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout itemHeight = (LinearLayout) rootView;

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

      id = R.id.tv_origin_price_act;
      TextView tvOriginPriceAct = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPriceAct == null) {
        break missingId;
      }

      return new ItemActBinding((LinearLayout) rootView, couponTag, itemHeight, ivBuy, ivFigureAct,
          ivOriginal, tag, tagLl, tvCoverPriceAct, tvGoodsName, tvOriginPriceAct);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
