/*
 * Binds the recycle_addshoppingcart layout, a LinearLayout root with one RecyclerView under it.
 * inflate builds the tree and calls bind, which finds that RecyclerView by id or throws naming the
 * id.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class RecycleAddshoppingcartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and its id are spelled recycle_addshopingcar, with one p and no final t, unlike the
   * layout name recycle_addshoppingcart; a search using the layout's spelling will not find them.
   */
  @NonNull
  public final RecyclerView recycleAddshopingcar;

  private RecycleAddshoppingcartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleAddshopingcar) {
    this.rootView = rootView;
    this.recycleAddshopingcar = recycleAddshopingcar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleAddshoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleAddshoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root; attaching is manual and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_addshoppingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleAddshoppingcartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id at the break is always recycle_addshopingcar, so that is the only
    // id this exception can name.
    missingId: {
      id = R.id.recycle_addshopingcar;
      RecyclerView recycleAddshopingcar = ViewBindings.findChildViewById(rootView, id);
      if (recycleAddshopingcar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found.
      return new RecycleAddshoppingcartBinding((LinearLayout) rootView, recycleAddshopingcar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
