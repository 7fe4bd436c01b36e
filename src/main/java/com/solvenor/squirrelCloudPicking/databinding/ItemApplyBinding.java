/*
 * Gives typed access to the nine required child views of the item_apply layout. It holds one
 * Button, two LinearLayouts and six TextViews under a LinearLayout root. inflate creates the
 * layout from R.layout.item_apply and forwards its root to bind. bind finds each child by id in a
 * fixed order and throws on the first one that cannot be found. Otherwise it builds an immutable
 * binding from the root and all nine views.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyDeatil;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final LinearLayout gift;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderReason;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout promitionType;

  @NonNull
  public final TextView tvDate;

  /**
   * Called only from bind, after each of the nine views has been found.
   */
  private ItemApplyBinding(@NonNull LinearLayout rootView, @NonNull Button applyDeatil,
      @NonNull TextView applyStatus, @NonNull LinearLayout gift, @NonNull TextView orderNum,
      @NonNull TextView orderPrice, @NonNull TextView orderReason, @NonNull TextView orderStatus,
      @NonNull LinearLayout promitionType, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.applyDeatil = applyDeatil;
    this.applyStatus = applyStatus;
    this.gift = gift;
    this.orderNum = orderNum;
    this.orderPrice = orderPrice;
    this.orderReason = orderReason;
    this.orderStatus = orderStatus;
    this.promitionType = promitionType;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, while the parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, so true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // All nine lookups leave this block through the same break. id always equals the id just
    // tried, so the error names the exact view that was absent. Lookups start at apply_deatil and
    // end at tv_date, so an absent gift is reported before an absent tv_date.
    missingId: {
      id = R.id.apply_deatil;
      Button applyDeatil = ViewBindings.findChildViewById(rootView, id);
      if (applyDeatil == null) {
        break missingId;
      }

      id = R.id.apply_status;
      TextView applyStatus = ViewBindings.findChildViewById(rootView, id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.gift;
      LinearLayout gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      // order_price is also an id in the item_all_order layout. Each binding searches only under
      // its own root, so the shared id causes no conflict.
      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_reason;
      TextView orderReason = ViewBindings.findChildViewById(rootView, id);
      if (orderReason == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.promition_type;
      LinearLayout promitionType = ViewBindings.findChildViewById(rootView, id);
      if (promitionType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting here requires the item_apply root to be a LinearLayout; another type throws
      // ClassCastException.
      return new ItemApplyBinding((LinearLayout) rootView, applyDeatil, applyStatus, gift, orderNum,
          orderPrice, orderReason, orderStatus, promitionType, tvDate);
    }
    // Converts the failing id into its resource name before it goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
