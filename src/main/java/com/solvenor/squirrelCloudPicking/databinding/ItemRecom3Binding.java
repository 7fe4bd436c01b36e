/*
 * Binds the item_recom_3 layout by wrapping its root alone. No child view is looked up, so bind
 * fails only on a null view or a root that is not a LinearLayout.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemRecom3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRecom3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecom3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecom3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_recom_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecom3Binding bind(@NonNull View rootView) {
    // Runtime guard behind the @NonNull annotation: a null view fails here with the message
    // rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecom3Binding((LinearLayout) rootView);
  }
}
