/*
 * Binds the item_all_order layout to twelve typed view fields, including four Button fields, a
 * GridView and a LinearLayout, with a LinearLayout root. inflate builds R.layout.item_all_order
 * and passes the result to bind. bind resolves each id in the same order as the fields and aborts
 * at the first lookup that returns null. It then throws a NullPointerException naming that id's
 * resource. Only when all twelve are found is the private constructor called, so a returned
 * binding always holds every view.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemAllOrderBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyAgain;

  @NonNull
  public final Button confirmRecive;

  @NonNull
  public final TextView copyOrderid;

  @NonNull
  public final TextView countOrderNum;

  @NonNull
  public final Button downloadIdent;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final Button watchTransport;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches it only after all
   * twelve lookups have passed.
   */
  private ItemAllOrderBinding(@NonNull LinearLayout rootView, @NonNull Button buyAgain,
      @NonNull Button confirmRecive, @NonNull TextView copyOrderid, @NonNull TextView countOrderNum,
      @NonNull Button downloadIdent, @NonNull GridView gridView, @NonNull LinearLayout llMore,
      @NonNull TextView orderId, @NonNull TextView orderPrice, @NonNull TextView orderStatusText,
      @NonNull TextView orderTextview, @NonNull Button watchTransport) {
    this.rootView = rootView;
    this.buyAgain = buyAgain;
    this.confirmRecive = confirmRecive;
    this.copyOrderid = copyOrderid;
    this.countOrderNum = countOrderNum;
    this.downloadIdent = downloadIdent;
    this.gridView = gridView;
    this.llMore = llMore;
    this.orderId = orderId;
    this.orderPrice = orderPrice;
    this.orderStatusText = orderStatusText;
    this.orderTextview = orderTextview;
    this.watchTransport = watchTransport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made without a parent has an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields the item's own root with params
    // fitting that parent, rather than the parent itself.
    View root = inflater.inflate(R.layout.item_all_order, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllOrderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // id records the most recently attempted lookup, so a break leaves it pointing at the view
    // that failed. Checks run from buy_again to watch_transport. If order_id and grid_view were
    // both missing, grid_view is checked first and would be the one reported.
    missingId: {
      id = R.id.buy_again;
      Button buyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buyAgain == null) {
        break missingId;
      }

      id = R.id.confirm_recive;
      Button confirmRecive = ViewBindings.findChildViewById(rootView, id);
      if (confirmRecive == null) {
        break missingId;
      }

      id = R.id.copy_orderid;
      TextView copyOrderid = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderid == null) {
        break missingId;
      }

      id = R.id.count_order_num;
      TextView countOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (countOrderNum == null) {
        break missingId;
      }

      id = R.id.download_ident;
      Button downloadIdent = ViewBindings.findChildViewById(rootView, id);
      if (downloadIdent == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_status_text;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.watch_transport;
      Button watchTransport = ViewBindings.findChildViewById(rootView, id);
      if (watchTransport == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. A different root type raises
      // ClassCastException only after all the child lookups have passed.
      return new ItemAllOrderBinding((LinearLayout) rootView, buyAgain, confirmRecive, copyOrderid,
          countOrderNum, downloadIdent, gridView, llMore, orderId, orderPrice, orderStatusText,
          orderTextview, watchTransport);
    }
    // getResourceName maps the integer id back to its declared name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
