/*
 * Binds the item_recom_1 layout. inflate builds the tree and calls bind, which resolves nine
 * children by id. The tenth field, recomHeight, is taken from the root itself instead of a lookup.
 * The first missing id in lookup order raises an exception naming it; otherwise a binding with
 * every field set is returned.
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

public final class ItemRecom1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityTag;

  @NonNull
  public final ImageView isCloseExpire;

  @NonNull
  public final ImageView ivFigureRecom;

  /**
   * Same object as rootView, because bind assigns the root here; changes made through this field
   * act on the item's root.
   */
  @NonNull
  public final LinearLayout recomHeight;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvGoodGet;

  @NonNull
  public final TextView tvGoodsNameRecom;

  @NonNull
  public final TextView tvMedicineSize;

  @NonNull
  public final TextView tvSellPrice;

  private ItemRecom1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityTag,
      @NonNull ImageView isCloseExpire, @NonNull ImageView ivFigureRecom,
      @NonNull LinearLayout recomHeight, @NonNull TextView tvCompany, @NonNull TextView tvDate,
      @NonNull ImageView tvGoodGet, @NonNull TextView tvGoodsNameRecom,
      @NonNull TextView tvMedicineSize, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.isCloseExpire = isCloseExpire;
    this.ivFigureRecom = ivFigureRecom;
    this.recomHeight = recomHeight;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvGoodGet = tvGoodGet;
    this.tvGoodsNameRecom = tvGoodsNameRecom;
    this.tvMedicineSize = tvMedicineSize;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecom1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off, so the returned view is the item root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_recom_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecom1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break jumps past the return to the throw below, carrying the id of the failed lookup.
    missingId: {
      id = R.id.activity_tag;
      LinearLayout activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.is_close_expire;
      ImageView isCloseExpire = ViewBindings.findChildViewById(rootView, id);
      if (isCloseExpire == null) {
        break missingId;
      }

      id = R.id.iv_figure_recom;
      ImageView ivFigureRecom = ViewBindings.findChildViewById(rootView, id);
      if (ivFigureRecom == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup or null check, so this field can never trigger
      // the missing-view error; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout recomHeight = (LinearLayout) rootView;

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

      // Looked up as an ImageView, so the view with id tv_good_get must be one, or the assignment
      // throws ClassCastException.
      id = R.id.tv_good_get;
      ImageView tvGoodGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodGet == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_recom;
      TextView tvGoodsNameRecom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameRecom == null) {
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

      // Passes the root twice, once as rootView and once as recomHeight, so both fields reference
      // one object.
      return new ItemRecom1Binding((LinearLayout) rootView, activityTag, isCloseExpire,
          ivFigureRecom, recomHeight, tvCompany, tvDate, tvGoodGet, tvGoodsNameRecom,
          tvMedicineSize, tvSellPrice);
    }
    // Only reached after a break; the resource name replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
