/*
 * Binds the common_load_more layout, whose RelativeLayout root holds three LinearLayout panels
 * looked up by id: end, fail and loading. inflate creates the tree, attaches it when asked, and
 * passes it to bind, which finds the panels in that order. The binding is returned only when all
 * three exist; otherwise bind throws a NullPointerException carrying the resource name of the
 * first one not found. Which panel is visible is not set here and is left to the caller.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class CommonLoadMoreBinding implements ViewBinding {
  /**
   * Root of this layout; unlike most bindings here it is a RelativeLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoadMoreEnd;

  @NonNull
  public final LinearLayout llLoadMoreFail;

  @NonNull
  public final LinearLayout llLoadMoreLoading;

  private CommonLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoadMoreEnd, @NonNull LinearLayout llLoadMoreFail,
      @NonNull LinearLayout llLoadMoreLoading) {
    this.rootView = rootView;
    this.llLoadMoreEnd = llLoadMoreEnd;
    this.llLoadMoreFail = llLoadMoreFail;
    this.llLoadMoreLoading = llLoadMoreLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is deferred to addView
    // below so the root is what gets bound; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.common_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_load_more_end;
      LinearLayout llLoadMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMoreEnd == null) {
        break missingId;
      }

      id = R.id.ll_load_more_fail;
      LinearLayout llLoadMoreFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMoreFail == null) {
        break missingId;
      }

      id = R.id.ll_load_more_loading;
      LinearLayout llLoadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMoreLoading == null) {
        break missingId;
      }

      // Reached only when all three panels were found; the root is cast to RelativeLayout and
      // throws ClassCastException if it is another type.
      return new CommonLoadMoreBinding((RelativeLayout) rootView, llLoadMoreEnd, llLoadMoreFail,
          llLoadMoreLoading);
    }
    // id still names the failed lookup, for example ll_load_more_loading when only that panel is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
