/*
 * Binds the my_sub_view layout, a LinearLayout root holding two image views and a text view, to
 * typed fields. inflate builds the tree, adds it to a parent if asked, and passes it to bind. bind
 * resolves iv_add, iv_sub and tv_value in that order, then builds the holder or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class MySubViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvValue;

  private MySubViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSub, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the value returned is the layout
    // root. A true attachToParent then needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.my_sub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySubViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both iv_add and tv_value are missing, only iv_add is reported, because the checks stop at
    // the first null.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new MySubViewBinding((LinearLayout) rootView, ivAdd, ivSub, tvValue);
    }
    // Converts the numeric id into its full resource name, so the exception message names the view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
