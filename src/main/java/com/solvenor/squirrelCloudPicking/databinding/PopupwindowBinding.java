/*
 * Gives typed access to the popupwindow layout: a RelativeLayout root holding a GridView, a close
 * image and a nested RelativeLayout. The inflate overloads end in bind, which looks up the three
 * children and throws on the first absent one.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * Instances are created only by bind through the private constructor, after all three lookups have
 * succeeded.
 */
public final class PopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView girdTag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rl;

  private PopupwindowBinding(@NonNull RelativeLayout rootView, @NonNull GridView girdTag,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.girdTag = girdTag;
    this.ivClose = ivClose;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so its XML layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; attaching is left to addView,
    // which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If gird_tag is missing the lookups stop here and the message names it, even when iv_close
      // is missing too.
      id = R.id.gird_tag;
      GridView girdTag = ViewBindings.findChildViewById(rootView, id);
      if (girdTag == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      return new PopupwindowBinding((RelativeLayout) rootView, girdTag, ivClose, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
