/*
 * Binds the scroll_child_left layout. inflate creates the tree, and bind casts its root to
 * LinearLayout, then requires the left_child and left_text children before the private constructor
 * stores them. item and rootView hold the same root view, so either one reaches the whole layout.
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

/** View binding class for the scroll_child_left layout file. */
public final class ScrollChildLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root itself rather than looked up, since findChildViewById searches only below
   * the view it is given.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RecyclerView leftChild;

  @NonNull
  public final TextView leftText;

  private ScrollChildLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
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
  public static ScrollChildLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollChildLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but not attached, the root still gets layout params from it;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.scroll_child_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollChildLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing.
      LinearLayout item = (LinearLayout) rootView;

      // If left_child is absent, id stays on it and the message names left_child even when
      // left_text is absent too.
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

      return new ScrollChildLeftBinding((LinearLayout) rootView, item, leftChild, leftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
