/*
 * Binding for item_main_recycle, where the whole layout is one SwipeRecyclerView that also serves
 * as the bound field. bind performs no id lookup: it rejects null and casts the root, so
 * mainRecycle and getRoot return the same object.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvenor.squirrelCloudPicking.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Inflated from {@link R.layout#item_main_recycle} layout file.
 */
public final class ItemMainRecycleBinding implements ViewBinding {
  @NonNull
  private final SwipeRecyclerView rootView;

  /**
   * Same object as rootView, set from the same cast in bind.
   */
  @NonNull
  public final SwipeRecyclerView mainRecycle;

  private ItemMainRecycleBinding(@NonNull SwipeRecyclerView rootView,
      @NonNull SwipeRecyclerView mainRecycle) {
    this.rootView = rootView;
    this.mainRecycle = mainRecycle;
  }

  @Override
  @NonNull
  public SwipeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the add below is the single place the list joins parent.
    View root = inflater.inflate(R.layout.item_main_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided `rootView` to a new instance of {@link ItemMainRecycleBinding}.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ItemMainRecycleBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup exists to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a SwipeRecyclerView.
    SwipeRecyclerView mainRecycle = (SwipeRecyclerView) rootView;

    return new ItemMainRecycleBinding((SwipeRecyclerView) rootView, mainRecycle);
  }
}
