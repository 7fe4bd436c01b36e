/*
 * Gives typed access to the single Banner inside an item_hot_grid_view tree whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind either finds recycle_banner
 * and constructs the binding, or throws with that id's resource name.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.youth.banner.Banner;

public final class ItemHotGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must exist below the root; bind throws rather than leave it null.
   */
  @NonNull
  public final Banner recycleBanner;

  private ItemHotGridViewBinding(@NonNull LinearLayout rootView, @NonNull Banner recycleBanner) {
    this.rootView = rootView;
    this.recycleBanner = recycleBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens on the next lines,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGridViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // With a single lookup, any failure reports recycle_banner.
      id = R.id.recycle_banner;
      Banner recycleBanner = ViewBindings.findChildViewById(rootView, id);
      if (recycleBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ItemHotGridViewBinding((LinearLayout) rootView, recycleBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
