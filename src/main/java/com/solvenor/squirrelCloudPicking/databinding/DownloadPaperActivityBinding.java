/*
 * Wraps the download_paper_activity layout's root alone, a ConstraintLayout, with no child view
 * fields. inflate creates the tree and passes its root to bind, which only checks the root for
 * null and casts it.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvenor.squirrelCloudPicking.R;

public final class DownloadPaperActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DownloadPaperActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached here; addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.download_paper_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadPaperActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked, and it gives a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new DownloadPaperActivityBinding((ConstraintLayout) rootView);
  }
}
