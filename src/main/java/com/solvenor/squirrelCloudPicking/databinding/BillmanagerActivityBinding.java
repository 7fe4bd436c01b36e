/*
 * Binds the billmanager_activity layout, a LinearLayout root, and the FrameLayout with id
 * billmanager_container inside it. Both inflate methods end in bind, which performs a single
 * lookup. bind either builds the holder or throws a NullPointerException carrying the resource
 * name of the missing id.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class BillmanagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root; it is never null once bind returns.
   */
  @NonNull
  public final FrameLayout billmanagerContainer;

  private BillmanagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout billmanagerContainer) {
    this.rootView = rootView;
    this.billmanagerContainer = billmanagerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillmanagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillmanagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billmanager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillmanagerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.billmanager_container;
      FrameLayout billmanagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (billmanagerContainer == null) {
        break missingId;
      }

      return new BillmanagerActivityBinding((LinearLayout) rootView, billmanagerContainer);
    }
    // Reached only through the break above, so id is always billmanager_container at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
