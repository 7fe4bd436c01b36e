/*
 * Binds the complete_order_fragment layout, whose MultipleStatusView root wraps an empty-state
 * TextView, a SmartRefreshLayout and a RecyclerView. inflate creates the tree and delegates to
 * bind, which finds the text view, takes the root as the state view, then finds the refresh layout
 * and the list. A missing child ends bind with a NullPointerException naming the first absent id;
 * the state view needs no lookup and cannot be reported missing.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class CompleteOrderFragmentBinding implements ViewBinding {
  /**
   * Same object as state; both getRoot and the state field return the root view.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final TextView emptyOrder;

  @NonNull
  public final MultipleStatusView state;

  @NonNull
  public final SmartRefreshLayout swip;

  @NonNull
  public final RecyclerView tabAllOrder;

  private CompleteOrderFragmentBinding(@NonNull MultipleStatusView rootView,
      @NonNull TextView emptyOrder, @NonNull MultipleStatusView state,
      @NonNull SmartRefreshLayout swip, @NonNull RecyclerView tabAllOrder) {
    this.rootView = rootView;
    this.emptyOrder = emptyOrder;
    this.state = state;
    this.swip = swip;
    this.tabAllOrder = tabAllOrder;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root as the returned view; addView
    // then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.complete_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_order;
      TextView emptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrder == null) {
        break missingId;
      }

      // The state view is the root itself, so it is cast rather than searched for, and id is left
      // unchanged; a root that is not a MultipleStatusView throws ClassCastException here.
      MultipleStatusView state = (MultipleStatusView) rootView;

      id = R.id.swip;
      SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      id = R.id.tab_all_order;
      RecyclerView tabAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabAllOrder == null) {
        break missingId;
      }

      // Reached only when emptyOrder, swip and tabAllOrder were all found; rootView is passed
      // twice, once as root and once as state.
      return new CompleteOrderFragmentBinding((MultipleStatusView) rootView, emptyOrder, state,
          swip, tabAllOrder);
    }
    // Because the state step never sets id, the name here is always empty_order, swip or
    // tab_all_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
