/*
 * Binds the item_protol_goods layout. The two inflate overloads build the tree from that layout
 * and pass it to bind. bind finds eight child views by id in field order and builds the object
 * only if all of them are present. A missing view aborts with an exception naming its id, and the
 * root must be a LinearLayout.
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

/**
 * Fields are final and assigned once in the private constructor; callers reach the child views
 * directly and the root through getRoot.
 */
public final class ItemProtolGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dtGoodImage;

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

  /**
   * The one ViewGroup among the looked-up children; the others are a single ImageView and six
   * TextViews.
   */
  @NonNull
  public final LinearLayout dtTag;

  @NonNull
  public final TextView nums;

  private ItemProtolGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView dtGoodImage,
      @NonNull TextView dtOverTimeMedicineCompany, @NonNull TextView dtOverTimeMedicineDate,
      @NonNull TextView dtOverTimeMedicineName, @NonNull TextView dtOverTimeMedicineSize,
      @NonNull TextView dtOvretimeMedicinePrice, @NonNull LinearLayout dtTag,
      @NonNull TextView nums) {
    this.rootView = rootView;
    this.dtGoodImage = dtGoodImage;
    this.dtOverTimeMedicineCompany = dtOverTimeMedicineCompany;
    this.dtOverTimeMedicineDate = dtOverTimeMedicineDate;
    this.dtOverTimeMedicineName = dtOverTimeMedicineName;
    this.dtOverTimeMedicineSize = dtOverTimeMedicineSize;
    this.dtOvretimeMedicinePrice = dtOvretimeMedicinePrice;
    this.dtTag = dtTag;
    this.nums = nums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtolGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtolGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_protol_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtolGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves this block with id set to the lookup that returned null; success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.dt_good_image;
      ImageView dtGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (dtGoodImage == null) {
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

      id = R.id.dt_tag;
      LinearLayout dtTag = ViewBindings.findChildViewById(rootView, id);
      if (dtTag == null) {
        break missingId;
      }

      id = R.id.nums;
      TextView nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }

      // Every local here was checked non-null above; the root cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new ItemProtolGoodsBinding((LinearLayout) rootView, dtGoodImage,
          dtOverTimeMedicineCompany, dtOverTimeMedicineDate, dtOverTimeMedicineName,
          dtOverTimeMedicineSize, dtOvretimeMedicinePrice, dtTag, nums);
    }
    // getResourceName maps the failing id to its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
