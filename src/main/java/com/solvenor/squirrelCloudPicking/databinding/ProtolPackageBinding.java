/*
 * Holds typed references into the protol_package layout: a LinearLayout root with two TextViews, a
 * SmartRefreshLayout, a MiniLoadingView and a RecyclerView beneath it. The two inflate overloads
 * build the view tree and pass it to bind, which can also take a tree inflated elsewhere. bind
 * resolves the five children in a fixed order and either returns a binding with all of them or
 * throws naming the first id not found, so no field is null on a returned instance.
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

public final class ProtolPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeCombinList;

  /**
   * The declared type must match the view in the layout: findChildViewById returns it through a
   * generic type, so a different view class under this id fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout fresh;

  @NonNull
  public final MiniLoadingView loading;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RecyclerView tvCombinRecy;

  private ProtolPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeCombinList, @NonNull SmartRefreshLayout fresh,
      @NonNull MiniLoadingView loading, @NonNull TextView tittle,
      @NonNull RecyclerView tvCombinRecy) {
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
  public static ProtolPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtolPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; with attachToParent true it must be non-null, since
    // the view is added to it by hand.
    View root = inflater.inflate(R.layout.protol_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtolPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is close_combin_list, fresh, loading, tittle, tv_combin_recy; for example, with fresh
    // and tittle both absent the message names fresh, because the block exits at the first null.
    missingId: {
      id = R.id.close_combin_list;
      TextView closeCombinList = ViewBindings.findChildViewById(rootView, id);
      if (closeCombinList == null) {
        break missingId;
      }

      id = R.id.fresh;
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

      // Reached only with all five children found.
      return new ProtolPackageBinding((LinearLayout) rootView, closeCombinList, fresh, loading,
          tittle, tvCombinRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
