/*
 * Binds the combination_package layout, exposing a close ImageView, a title TextView and a
 * RecyclerView under a LinearLayout root. inflate creates the view tree and delegates to bind,
 * which resolves the three children in that order and builds the binding only when all are found.
 * The first id that cannot be found is turned into its resource name and thrown as a
 * NullPointerException, so nothing is returned half-filled.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class CombinationPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeCombinList;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RecyclerView tvCombinRecy;

  private CombinationPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeCombinList, @NonNull TextView tittle,
      @NonNull RecyclerView tvCombinRecy) {
    this.rootView = rootView;
    this.closeCombinList = closeCombinList;
    this.tittle = tittle;
    this.tvCombinRecy = tvCombinRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombinationPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombinationPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attachment,
    // if requested, follows with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.combination_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombinationPackageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_combin_list;
      ImageView closeCombinList = ViewBindings.findChildViewById(rootView, id);
      if (closeCombinList == null) {
        break missingId;
      }

      // Second lookup; reached only when close_combin_list exists.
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

      // All three views were found at this point; the cast to LinearLayout fails with
      // ClassCastException if the layout's root has another type.
      return new CombinationPackageBinding((LinearLayout) rootView, closeCombinList, tittle,
          tvCombinRecy);
    }
    // id holds the id of the lookup that returned null, for example tv_combin_recy when only the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
