/*
 * Binds the ssuccess_activity layout, a LinearLayout root with a toolbar, two buttons and an
 * image. inflate builds the tree, optionally attaches it, and passes the root to bind. bind checks
 * the four children in order and returns the binding only if all of them exist.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class SsuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final Button backtoFirst;

  @NonNull
  public final Button lookOrder;

  @NonNull
  public final ImageView yes;

  private SsuccessActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull Button backtoFirst, @NonNull Button lookOrder, @NonNull ImageView yes) {
    this.rootView = rootView;
    this.back = back;
    this.backtoFirst = backtoFirst;
    this.lookOrder = lookOrder;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false so that it returns this layout's root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.ssuccess_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first lookup that returned null. For example, if look_order is
    // missing, the block exits after back and backto_first were found, and yes is never searched.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backto_first;
      Button backtoFirst = ViewBindings.findChildViewById(rootView, id);
      if (backtoFirst == null) {
        break missingId;
      }

      id = R.id.look_order;
      Button lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all four children are non-null, which satisfies the @NonNull fields.
      return new SsuccessActivityBinding((LinearLayout) rootView, back, backtoFirst, lookOrder,
          yes);
    }
    // The name comes from the resource table, so the message reads like an id/look_order entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
