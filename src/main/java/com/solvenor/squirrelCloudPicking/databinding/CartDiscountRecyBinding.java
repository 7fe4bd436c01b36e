/*
 * Holds typed references to the cart_discount_recy layout: its LinearLayout root, the RecyclerView
 * recy and the TextView tittlt. Callers can inflate the layout, optionally adding it to a parent,
 * or pass an existing view to bind. Both paths end in bind, which finds every view before the
 * constructor runs, so all fields are non-null once an instance exists.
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

public final class CartDiscountRecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tittlt;

  private CartDiscountRecyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy,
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
  public static CartDiscountRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDiscountRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_discount_recy, parent, false);
    // attachToParent true requires a non-null parent, because the add happens here rather than
    // inside the inflater; a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDiscountRecyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in declared order, so if both recy and tittlt are absent, the error names
    // recy, the first one checked.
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

      return new CartDiscountRecyBinding((LinearLayout) rootView, recy, tittlt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
