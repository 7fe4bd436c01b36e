/*
 * Wraps one inflated item_goods_search tree so callers reach its eleven child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the tree and pass it
 * to bind. bind resolves every child in a fixed order and constructs the instance only when all
 * eleven are found; otherwise it throws, naming the first absent id. The fields are assigned once
 * in the private constructor, so a binding stays tied to the single tree it was built from.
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

public final class ItemGoodsSearchBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so a root of any other type
   * fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is non-null once construction succeeds, because bind reaches the constructor
   * only after every lookup has found a view.
   */
  @NonNull
  public final TextView couponTag;

  @NonNull
  public final ImageView dtCustomerNum;

  @NonNull
  public final TextView dtOverTimeMedicineCompany;

  @NonNull
  public final TextView dtOverTimeMedicineDate;

  @NonNull
  public final TextView dtOverTimeMedicineName;

  @NonNull
  public final TextView dtOverTimeMedicineSize;

  @NonNull
  public final TextView dtOvretimeMedicinePrice;

  @NonNull
  public final TextView dtOvretimeMedicineUnit;

  @NonNull
  public final ImageView searchGoodImage;

  /**
   * Here tag is a TextView, while ItemNativeGoodsBinding binds an id of the same name as a
   * LinearLayout; each binding resolves it against its own tree only.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final LinearLayout tagLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ItemGoodsSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView couponTag,
      @NonNull ImageView dtCustomerNum, @NonNull TextView dtOverTimeMedicineCompany,
      @NonNull TextView dtOverTimeMedicineDate, @NonNull TextView dtOverTimeMedicineName,
      @NonNull TextView dtOverTimeMedicineSize, @NonNull TextView dtOvretimeMedicinePrice,
      @NonNull TextView dtOvretimeMedicineUnit, @NonNull ImageView searchGoodImage,
      @NonNull TextView tag, @NonNull LinearLayout tagLl) {
    this.rootView = rootView;
    this.couponTag = couponTag;
    this.dtCustomerNum = dtCustomerNum;
    this.dtOverTimeMedicineCompany = dtOverTimeMedicineCompany;
    this.dtOverTimeMedicineDate = dtOverTimeMedicineDate;
    this.dtOverTimeMedicineName = dtOverTimeMedicineName;
    this.dtOverTimeMedicineSize = dtOverTimeMedicineSize;
    this.dtOvretimeMedicinePrice = dtOvretimeMedicinePrice;
    this.dtOvretimeMedicineUnit = dtOvretimeMedicineUnit;
    this.searchGoodImage = searchGoodImage;
    this.tag = tag;
    this.tagLl = tagLl;
  }

  /**
   * Returns the exact view bind received, so repeated calls hand back one object, the one to
   * attach or give to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so parent only supplies layout params, then adds the root
   * itself when asked; attachToParent true with a null parent reaches parent.addView on null and
   * throws NullPointerException.
   */
  @NonNull
  public static ItemGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the right view:
      // if coupon_tag and dt_customer_num are found but dt_over_time_medicine_company is not, id
      // still holds that third id when break leaves the block.
      id = R.id.coupon_tag;
      // findChildViewById is generic, so the TextView type comes from this declaration; a view
      // with this id but of another class fails here with ClassCastException rather than at the
      // null check.
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.dt_customer_num;
      ImageView dtCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerNum == null) {
        break missingId;
      }

      id = R.id.dt_over_time_medicine_company;
      TextView dtOverTimeMedicineCompany = ViewBindings.findChildViewById(rootView, id);
      if (dtOverTimeMedicineCompany == null) {
        break missingId;
      }

      id = R.id.dt_over_time_medicine_date;
      TextView dtOverTimeMedicineDate = ViewBindings.findChildViewById(rootView, id);
      if (dtOverTimeMedicineDate == null) {
        break missingId;
      }

      id = R.id.dt_over_time_medicine_name;
      TextView dtOverTimeMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (dtOverTimeMedicineName == null) {
        break missingId;
      }

      id = R.id.dt_over_time_medicine_size;
      TextView dtOverTimeMedicineSize = ViewBindings.findChildViewById(rootView, id);
      if (dtOverTimeMedicineSize == null) {
        break missingId;
      }

      id = R.id.dt_ovretime_medicine_price;
      TextView dtOvretimeMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (dtOvretimeMedicinePrice == null) {
        break missingId;
      }

      id = R.id.dt_ovretime_medicine_unit;
      TextView dtOvretimeMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (dtOvretimeMedicineUnit == null) {
        break missingId;
      }

      id = R.id.search_good_image;
      ImageView searchGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodImage == null) {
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

      // Reached only after all eleven checks pass.
      return new ItemGoodsSearchBinding((LinearLayout) rootView, couponTag, dtCustomerNum,
          dtOverTimeMedicineCompany, dtOverTimeMedicineDate, dtOverTimeMedicineName,
          dtOverTimeMedicineSize, dtOvretimeMedicinePrice, dtOvretimeMedicineUnit, searchGoodImage,
          tag, tagLl);
    }
    // Turns the failing numeric id into its resource name, of the form package:id/entry, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
