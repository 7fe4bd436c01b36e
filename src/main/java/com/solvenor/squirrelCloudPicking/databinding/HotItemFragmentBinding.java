/*
 * Binds the hot_item_fragment layout: its LinearLayout root, kept both as rootView and hotLin,
 * plus an activity_tag container, two image views and five text views. inflate parses the layout
 * and passes the root to bind. bind looks up each id in a fixed order and returns only once all
 * eight children are found; otherwise it throws with the name of the first one missing. The holder
 * stores references only and sets no content itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class HotItemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityTag;

  @NonNull
  public final LinearLayout hotLin;

  @NonNull
  public final ImageView ivFigure;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvGoodGet;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMedicineSize;

  @NonNull
  public final TextView tvSellPrice;

  private HotItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTag, @NonNull LinearLayout hotLin,
      @NonNull ImageView ivFigure, @NonNull TextView tvCompany, @NonNull TextView tvDate,
      @NonNull ImageView tvGoodGet, @NonNull TextView tvGoodsName,
      @NonNull TextView tvMedicineSize, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.hotLin = hotLin;
    this.ivFigure = ivFigure;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvGoodGet = tvGoodGet;
    this.tvGoodsName = tvGoodsName;
    this.tvMedicineSize = tvMedicineSize;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone view. With no parent, the root's own layout attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its type build the root's layout params. Attach stays false so the call
    // returns the root, not parent.
    View root = inflater.inflate(R.layout.hot_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotItemFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.activity_tag;
      LinearLayout activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      // There is no lookup for hotLin because it is the root view, so it cannot be reported
      // missing. A root that is not a LinearLayout makes this cast throw ClassCastException rather
      // than the missing-view exception.
      LinearLayout hotLin = (LinearLayout) rootView;

      id = R.id.iv_figure;
      ImageView ivFigure = ViewBindings.findChildViewById(rootView, id);
      if (ivFigure == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_good_get;
      // tvGoodGet is typed ImageView, so the tv_good_get view in the layout must be an ImageView
      // or this assignment throws ClassCastException.
      ImageView tvGoodGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodGet == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_size;
      TextView tvMedicineSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineSize == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      return new HotItemFragmentBinding((LinearLayout) rootView, activityTag, hotLin, ivFigure,
          tvCompany, tvDate, tvGoodGet, tvGoodsName, tvMedicineSize, tvSellPrice);
    }
    // Reached only through a break. For example, if tv_date is absent, the lookups of
    // activity_tag, iv_figure and tv_company have already passed, id equals R.id.tv_date, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
