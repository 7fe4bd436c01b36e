/*
 * Binds the fragment_coupon_used layout, whose root is a MultipleStatusView, to typed fields for
 * its SmartRefreshLayout and RecyclerView. bind requires both children and then reuses the root as
 * the state field, while inflate just builds the tree and delegates.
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

public final class FragmentCouponUsedBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout loadMore;

  /**
   * The root view itself, so state and getRoot return the same object.
   */
  @NonNull
  public final MultipleStatusView state;

  private FragmentCouponUsedBinding(@NonNull MultipleStatusView rootView,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout loadMore,
      @NonNull MultipleStatusView state) {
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
  public static FragmentCouponUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than the parent. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_coupon_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponUsedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Checked only after list is found, so when both are missing the message names list.
      id = R.id.load_more;
      SmartRefreshLayout loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      // Cast after both child lookups, so a root of the wrong type throws ClassCastException only
      // once the children are known to exist.
      MultipleStatusView state = (MultipleStatusView) rootView;

      return new FragmentCouponUsedBinding((MultipleStatusView) rootView, list, loadMore, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
