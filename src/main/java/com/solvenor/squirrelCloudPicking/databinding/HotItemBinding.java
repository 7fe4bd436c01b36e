/*
 * Wraps the hot_item layout, whose LinearLayout root doubles as mainContainer and holds a
 * container child and a Banner. Callers get an instance from inflate or bind. bind checks each
 * required child in order and throws on the first one absent, so a returned instance has no null
 * fields.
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

public final class HotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final Banner prof;

  private HotItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout mainContainer, @NonNull Banner prof) {
    this.rootView = rootView;
    this.container = container;
    this.mainContainer = mainContainer;
    this.prof = prof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_item, parent, false);
    // The view is added by hand rather than through inflate's attach flag, so that bind still
    // receives the inflated root and not the parent. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.prof;
      // The generic lookup casts to Banner at this assignment. If the prof view is of another
      // type, this throws ClassCastException before the null check is reached.
      Banner prof = ViewBindings.findChildViewById(rootView, id);
      if (prof == null) {
        break missingId;
      }

      return new HotItemBinding((LinearLayout) rootView, container, mainContainer, prof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
