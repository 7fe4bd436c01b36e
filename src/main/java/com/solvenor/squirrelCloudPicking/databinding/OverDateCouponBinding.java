/*
 * Binds the over_date_coupon layout, whose root is a MultipleStatusView holding a RecyclerView and
 * a SmartRefreshLayout. bind checks the two child ids in order and throws a NullPointerException
 * naming the first one absent; the root itself needs no lookup.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class OverDateCouponBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout loadMore;

  /**
   * state is the root view itself, so it and getRoot() return the same MultipleStatusView object.
   */
  @NonNull
  public final MultipleStatusView state;

  private OverDateCouponBinding(@NonNull MultipleStatusView rootView, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout loadMore, @NonNull MultipleStatusView state) {
    this.rootView = rootView;
    this.list = list;
    this.loadMore = loadMore;
    this.state = state;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverDateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverDateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; parent, when given, only shapes its
    // LayoutParams and is attached to below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.over_date_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverDateCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.load_more;
      SmartRefreshLayout loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      // No lookup for the root: it is cast directly, so a root that is not a MultipleStatusView
      // throws ClassCastException here, after both children are found.
      MultipleStatusView state = (MultipleStatusView) rootView;

      return new OverDateCouponBinding((MultipleStatusView) rootView, list, loadMore, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
