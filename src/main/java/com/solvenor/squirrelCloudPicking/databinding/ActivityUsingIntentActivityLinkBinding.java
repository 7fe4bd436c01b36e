/*
 * Wraps the activity_using_intent_activity_link layout, whose only bound view is a FrameLayout
 * root with no child references. inflate builds the tree and hands its root to bind. bind only
 * checks for null and casts.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvenor.squirrelCloudPicking.R;

public final class ActivityUsingIntentActivityLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityUsingIntentActivityLinkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsingIntentActivityLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsingIntentActivityLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_using_intent_activity_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsingIntentActivityLinkBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. A null root is therefore rejected explicitly here,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new ActivityUsingIntentActivityLinkBinding((FrameLayout) rootView);
  }
}
