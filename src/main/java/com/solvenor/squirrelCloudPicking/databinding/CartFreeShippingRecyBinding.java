/*
 * Gives typed access to the cart_free_shipping_recy layout, a LinearLayout root holding the
 * RecyclerView recy and the TextView tittlt. inflate creates the view tree and hands it to bind,
 * and bind alone can also wrap a tree inflated elsewhere. In either case an instance exists only
 * after both child views have been found.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class CartFreeShippingRecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tittlt;

  private CartFreeShippingRecyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy,
      @NonNull TextView tittlt) {
    this.rootView = rootView;
    this.recy = recy;
    this.tittlt = tittlt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFreeShippingRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFreeShippingRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_free_shipping_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFreeShippingRecyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView recy = ViewBindings.findChildViewById(rootView, R.id.recy);
      if (recy == null) {
        id = R.id.recy;
        break missingId;
      }

      TextView tittlt = ViewBindings.findChildViewById(rootView, R.id.tittlt);
      if (tittlt == null) {
        id = R.id.tittlt;
        break missingId;
      }

      // The cast needs the given root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when both children were found.
      return new CartFreeShippingRecyBinding((LinearLayout) rootView, recy, tittlt);
    }
    // getResourceName turns the failing id into its full package:type/entry form, for example a
    // name ending in :id/tittlt when only tittlt is missing, so the message shows the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
