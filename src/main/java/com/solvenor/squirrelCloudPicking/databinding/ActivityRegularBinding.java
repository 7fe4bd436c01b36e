/*
 * Gives typed access to a LinearLayout and a RecyclerView in the activity_regular layout, whose
 * root is also a LinearLayout. inflate builds the layout and passes its root to bind, which may
 * also wrap an existing tree. Both views must be found or bind throws.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ActivityRegularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * closeCheapList and the root share the type LinearLayout, but closeCheapList is a child found
   * under close_cheap_list, not the root.
   */
  @NonNull
  public final LinearLayout closeCheapList;

  @NonNull
  public final RecyclerView tvRecyRegular;

  private ActivityRegularBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeCheapList, @NonNull RecyclerView tvRecyRegular) {
    this.rootView = rootView;
    this.closeCheapList = closeCheapList;
    this.tvRecyRegular = tvRecyRegular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only lends layout params. Attaching happens in addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If close_cheap_list is missing, id still holds its value and tv_recy_regular is never
    // searched. The thrown message then names close_cheap_list.
    missingId: {
      id = R.id.close_cheap_list;
      LinearLayout closeCheapList = ViewBindings.findChildViewById(rootView, id);
      if (closeCheapList == null) {
        break missingId;
      }

      id = R.id.tv_recy_regular;
      RecyclerView tvRecyRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyRegular == null) {
        break missingId;
      }

      return new ActivityRegularBinding((LinearLayout) rootView, closeCheapList, tvRecyRegular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
