/*
 * Binds the empty_cart layout to typed fields so callers reach its views without their own ID
 * lookups. Both inflate overloads funnel into bind, which verifies the one required child and
 * builds the object, and getRoot returns the top view to place on screen.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class EmptyCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than from a child.
   */
  @NonNull
  public final LinearLayout llEmptyShopcart;

  @NonNull
  public final TextView tvEmptyCartTobuy;

  private EmptyCartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyShopcart,
      @NonNull TextView tvEmptyCartTobuy) {
    this.rootView = rootView;
    this.llEmptyShopcart = llEmptyShopcart;
    this.tvEmptyCartTobuy = tvEmptyCartTobuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape layout parameters without adding
    // the view. So attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout first, so a top view of another type throws
   * ClassCastException before any child is searched.
   */
  @NonNull
  public static EmptyCartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    LinearLayout llEmptyShopcart = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_empty_cart_tobuy;
      TextView tvEmptyCartTobuy = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCartTobuy == null) {
        break missingId;
      }

      return new EmptyCartBinding((LinearLayout) rootView, llEmptyShopcart, tvEmptyCartTobuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
