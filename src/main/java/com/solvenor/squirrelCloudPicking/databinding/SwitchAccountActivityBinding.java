/*
 * Binds the switch_account_activity layout: a LinearLayout root holding a RecyclerView for
 * accounts and a toolbar. Both inflate overloads pass their result to bind, which finds the two
 * children by id, in the order list then toolbar. If either is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class SwitchAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final Toolbar backAllOrder;

  private SwitchAccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountList, @NonNull Toolbar backAllOrder) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.backAllOrder = backAllOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters, but it is not attached here, so inflate
    // returns the layout root. The addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.switch_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    // If account_list is missing, the block exits at once with id set to it, and back_all_order is
    // never searched. If only the toolbar is missing, id ends up naming back_all_order.
    missingId: {
      id = R.id.account_list;
      RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.back_all_order;
      Toolbar backAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (backAllOrder == null) {
        break missingId;
      }

      // Both children exist at this point. The cast still requires the root to be a LinearLayout.
      return new SwitchAccountActivityBinding((LinearLayout) rootView, accountList, backAllOrder);
    }
    // This runs only after a break. The id is turned into its resource name so that the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
