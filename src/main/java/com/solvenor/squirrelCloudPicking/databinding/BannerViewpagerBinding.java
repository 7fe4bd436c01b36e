/*
 * Holds the banner_viewpager layout, whose root is a LinearLayout, and exposes only that root.
 * Both inflate methods end in bind, which checks the view for null and casts it; no child views
 * are looked up.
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

public final class BannerViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BannerViewpagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true it must be
    // non-null, because addView below is called on it directly.
    View root = inflater.inflate(R.layout.banner_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewpagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BannerViewpagerBinding((LinearLayout) rootView);
  }
}
