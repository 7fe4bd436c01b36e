/*
 * Gives typed access to the present_layout views: a LinearLayout root with two text views, a
 * RecyclerView, a SmartRefreshLayout and a MiniLoadingView. The inflate overloads create the tree
 * and hand it to bind. bind looks up all five ids in order and then calls the private constructor.
 * A missing id stops the lookups and raises a NullPointerException naming that id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;

public final class PresentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 返回
   */
  @NonNull
  public final TextView closeCombinList;

  @NonNull
  public final SmartRefreshLayout fresh;

  @NonNull
  public final MiniLoadingView loading;

  /**
   * 标题
   */
  @NonNull
  public final TextView tittle;

  @NonNull
  public final RecyclerView tvCombinRecy;

  private PresentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView closeCombinList,
      @NonNull SmartRefreshLayout fresh, @NonNull MiniLoadingView loading,
      @NonNull TextView tittle, @NonNull RecyclerView tvCombinRecy) {
    this.rootView = rootView;
    this.closeCombinList = closeCombinList;
    this.fresh = fresh;
    this.loading = loading;
    this.tittle = tittle;
    this.tvCombinRecy = tvCombinRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container, so its XML layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the later addView does the attaching and
    // needs a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.present_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close_combin_list;
      TextView closeCombinList = ViewBindings.findChildViewById(rootView, id);
      if (closeCombinList == null) {
        break missingId;
      }

      id = R.id.fresh;
      // The found view is assigned to the library type SmartRefreshLayout, so a view with id fresh
      // of any other class fails with ClassCastException here rather than being reported as
      // missing.
      SmartRefreshLayout fresh = ViewBindings.findChildViewById(rootView, id);
      if (fresh == null) {
        break missingId;
      }

      id = R.id.loading;
      MiniLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv_combin_recy;
      RecyclerView tvCombinRecy = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinRecy == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, so the NonNull fields hold.
      return new PresentLayoutBinding((LinearLayout) rootView, closeCombinList, fresh, loading,
          tittle, tvCombinRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
