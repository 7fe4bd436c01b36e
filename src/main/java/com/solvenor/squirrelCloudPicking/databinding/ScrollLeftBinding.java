/*
 * Binds the scroll_left layout with the same shape as ScrollChildLeftBinding. inflate reads
 * R.layout.scroll_left and hands the root to bind, which requires left_child and left_text beneath
 * it and then builds the binding. The root doubles as item, so both fields point at one
 * LinearLayout.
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

import com.solvenor.squirrelCloudPicking.R;

/** View binding class for the scroll_left layout file. */
public final class ScrollLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RecyclerView leftChild;

  @NonNull
  public final TextView leftText;

  private ScrollLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull RecyclerView leftChild, @NonNull TextView leftText) {
    this.rootView = rootView;
    this.item = item;
    this.leftChild = leftChild;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout params against parent when one is given, without attaching; the view is
    // added by hand only when asked. The one-argument form passes a null parent, so the root gets
    // no params from a parent.
    View root = inflater.inflate(R.layout.scroll_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item is the root, not a child lookup; a root that is not a LinearLayout fails here with
      // ClassCastException, before the missing-id path can run.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.left_child;
      RecyclerView leftChild = ViewBindings.findChildViewById(rootView, id);
      if (leftChild == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      return new ScrollLeftBinding((LinearLayout) rootView, item, leftChild, leftText);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
