/*
 * Binds the secondkill_fragment layout, a LinearLayout root holding one RecyclerView, so a
 * fragment can inflate it and use the list directly. Both inflate overloads delegate to bind,
 * which checks that the list exists before building the binding.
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

public final class SecondkillFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recSecondKill;

  private SecondkillFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recSecondKill) {
    this.rootView = rootView;
    this.recSecondKill = recSecondKill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondkillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondkillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the layout's root, not the parent.
    // Attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.secondkill_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondkillFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With one required child there are two outcomes: the RecyclerView is found and the binding is
    // returned, or control leaves the block and a NullPointerException naming rec_second_kill is
    // thrown.
    missingId: {
      id = R.id.rec_second_kill;
      RecyclerView recSecondKill = ViewBindings.findChildViewById(rootView, id);
      if (recSecondKill == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view tree with a different root type throws
      // ClassCastException even when the list is present.
      return new SecondkillFragmentBinding((LinearLayout) rootView, recSecondKill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
