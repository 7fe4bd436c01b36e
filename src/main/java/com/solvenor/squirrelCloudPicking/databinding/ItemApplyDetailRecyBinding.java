/*
 * Maps the item_apply_detail_recy layout to eight typed fields under a LinearLayout root. The
 * fields are six TextViews, one ImageView and one LinearLayout. inflate produces the view tree
 * from R.layout.item_apply_detail_recy and passes its root to bind. bind searches the root's
 * children for each id in the same order as the fields and gives up at the first miss. It throws a
 * NullPointerException that carries the missing id's resource name. A binding is returned only
 * when all eight views are present, and its references never change afterwards.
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

public final class ItemApplyDetailRecyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; every other field is a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dtCustomerNum;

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

  @NonNull
  public final LinearLayout dtTag;

  /**
   * Private and called by bind alone, after all eight lookups have returned non-null views.
   */
  private ItemApplyDetailRecyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dtCustomerNum, @NonNull ImageView dtGoodImage,
      @NonNull TextView dtOverTimeMedicineCompany, @NonNull TextView dtOverTimeMedicineDate,
      @NonNull TextView dtOverTimeMedicineName, @NonNull TextView dtOverTimeMedicineSize,
      @NonNull TextView dtOvretimeMedicinePrice, @NonNull LinearLayout dtTag) {
    this.rootView = rootView;
    this.dtCustomerNum = dtCustomerNum;
    this.dtGoodImage = dtGoodImage;
    this.dtOverTimeMedicineCompany = dtOverTimeMedicineCompany;
    this.dtOverTimeMedicineDate = dtOverTimeMedicineDate;
    this.dtOverTimeMedicineName = dtOverTimeMedicineName;
    this.dtOverTimeMedicineSize = dtOverTimeMedicineSize;
    this.dtOvretimeMedicinePrice = dtOvretimeMedicinePrice;
    this.dtTag = dtTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyDetailRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyDetailRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attachToRoot is false, while the optional parent
    // still decides the layout params it receives.
    View root = inflater.inflate(R.layout.item_apply_detail_recy, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller setting that flag must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDetailRecyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // A break from any of the eight checks jumps past the return to the error lines. Because id is
    // assigned right before each lookup, it names the view that failed. For example, if
    // dt_good_image and dt_tag were both missing, dt_good_image is checked second and is reported,
    // and dt_tag is never checked.
    missingId: {
      id = R.id.dt_customer_num;
      TextView dtCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerNum == null) {
        break missingId;
      }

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

      // The root is cast only once all children are found; a root other than a LinearLayout throws
      // ClassCastException here.
      return new ItemApplyDetailRecyBinding((LinearLayout) rootView, dtCustomerNum, dtGoodImage,
          dtOverTimeMedicineCompany, dtOverTimeMedicineDate, dtOverTimeMedicineName,
          dtOverTimeMedicineSize, dtOvretimeMedicinePrice, dtTag);
    }
    // Builds the readable resource name of the id that failed, for use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
