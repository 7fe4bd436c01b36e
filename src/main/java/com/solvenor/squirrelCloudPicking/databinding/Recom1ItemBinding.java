/*
 * Binds the recom_1_item layout: a ConstraintLayout root holding a RecyclerView, a MiniLoadingView
 * and a SmartRefreshLayout. inflate creates the tree and calls bind, which looks up the three
 * children by id and throws on the first missing one; a returned binding has all three set and
 * keeps them for its lifetime.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;

public final class Recom1ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodPromitRecy;

  /**
   * Looked up by R.id.loading, the same id name ProtolPackageBinding uses; each binding searches
   * only under its own root, so the shared id does not mix the two trees.
   */
  @NonNull
  public final MiniLoadingView loading;

  @NonNull
  public final SmartRefreshLayout swip;

  private Recom1ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodPromitRecy, @NonNull MiniLoadingView loading,
      @NonNull SmartRefreshLayout swip) {
    this.rootView = rootView;
    this.goodPromitRecy = goodPromitRecy;
    this.loading = loading;
    this.swip = swip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Recom1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Recom1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is manual and requires a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.recom_1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Recom1ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order good_promit_recy, loading, swip; id is updated before each lookup so
    // the exception reports the first one absent.
    missingId: {
      id = R.id.good_promit_recy;
      RecyclerView goodPromitRecy = ViewBindings.findChildViewById(rootView, id);
      if (goodPromitRecy == null) {
        break missingId;
      }

      id = R.id.loading;
      MiniLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.swip;
      SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all three children are found.
      return new Recom1ItemBinding((ConstraintLayout) rootView, goodPromitRecy, loading, swip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
