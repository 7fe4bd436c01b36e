/*
 * Binds the entry_activity layout, a LinearLayout root with two required children, to typed
 * fields. bind looks the children up in order and builds the object only once both are found, and
 * the inflate overloads just create the view tree first.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class EntryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by ID, not the root, even though it shares the root's type.
   */
  @NonNull
  public final LinearLayout entryWeb;

  @NonNull
  public final ProgressBar pb;

  private EntryActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout entryWeb,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.entryWeb = entryWeb;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_activity, parent, false);
    if (attachToParent) {
      // Adding after inflation gives one code path for both attach choices, and parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.entry_web;
      LinearLayout entryWeb = ViewBindings.findChildViewById(rootView, id);
      if (entryWeb == null) {
        break missingId;
      }

      // Reached only once entry_web is found, so when both are absent the error names entry_web.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after both lookups succeed.
      return new EntryActivityBinding((LinearLayout) rootView, entryWeb, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
