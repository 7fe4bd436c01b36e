/*
 * Binds the get_coupon layout, whose root is a MultipleStatusView holding a RecyclerView list and
 * a SmartRefreshLayout. The inflate overloads create the layout and hand its root to bind, which
 * looks up the two children by id and throws naming the first absent one. The state field is not a
 * child but the root itself, so state and getRoot return the same object.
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

public final class GetCouponBinding implements ViewBinding {

    private final MultipleStatusView rootView;

    public final RecyclerView list;

    public final SmartRefreshLayout loadMore;

    public final MultipleStatusView state;

    private GetCouponBinding(@NonNull MultipleStatusView rootView, @NonNull RecyclerView list,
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
    public static GetCouponBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static GetCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.get_coupon, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static GetCouponBinding bind(@NonNull View rootView) {
      // Breaks out of the block with the id of the first missing view.
      int id;
      missingId: {
        // The list is looked up before load_more, so when both are absent the error names list.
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

        // The root carries this view, so it comes from a cast rather than a lookup and no id is
        // recorded; a root of another type throws ClassCastException here.
        MultipleStatusView state = (MultipleStatusView) rootView;

        return new GetCouponBinding((MultipleStatusView) rootView, list, loadMore, state);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
