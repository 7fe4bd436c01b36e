/*
 * Binds the coupon_dialog layout: a LinearLayout root with a close ImageView and a RecyclerView,
 * looked up by the same ids that CheapTicketDialogBinding uses, so each layout must declare
 * close_cheap_list and tv_ticket_recy. inflate builds the view tree and delegates to bind, which
 * finds the image first and the list second. If either is missing, bind throws a
 * NullPointerException naming the first id not found and returns no binding.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class CouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id close_cheap_list inside coupon_dialog.
   */
  @NonNull
  public final ImageView closeCheapList;

  @NonNull
  public final RecyclerView tvTicketRecy;

  private CouponDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeCheapList,
      @NonNull RecyclerView tvTicketRecy) {
    this.rootView = rootView;
    this.closeCheapList = closeCheapList;
    this.tvTicketRecy = tvTicketRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only; attachment follows via addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so a layout missing both views reports close_cheap_list.
      id = R.id.close_cheap_list;
      ImageView closeCheapList = ViewBindings.findChildViewById(rootView, id);
      if (closeCheapList == null) {
        break missingId;
      }

      id = R.id.tv_ticket_recy;
      RecyclerView tvTicketRecy = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketRecy == null) {
        break missingId;
      }

      return new CouponDialogBinding((LinearLayout) rootView, closeCheapList, tvTicketRecy);
    }
    // id is whichever lookup returned null; getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
