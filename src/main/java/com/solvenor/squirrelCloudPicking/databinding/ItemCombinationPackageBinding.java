/*
 * Inflates the item_combination_package layout, or wraps an existing instance of it, and exposes
 * two text views. The inflate overloads pass the root to bind. bind resolves tag_for_act, then
 * tag_text, and builds the binding on a LinearLayout root, or throws with the name of the first id
 * it could not find.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * The constructor is private, so only bind creates instances, and it does so only after both views
 * are found.
 */
public final class ItemCombinationPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagForAct;

  @NonNull
  public final TextView tagText;

  /**
   * The two TextView parameters share a type, so the order tagForAct then tagText must match the
   * call in bind.
   */
  private ItemCombinationPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagForAct, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagForAct = tagForAct;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombinationPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombinationPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind gets the layout root. When attachToParent is
    // true, addView below attaches it and the parent must be non-null.
    View root = inflater.inflate(R.layout.item_combination_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombinationPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only two ids are checked, so the error can name only tag_for_act or tag_text.
    missingId: {
      id = R.id.tag_for_act;
      TextView tagForAct = ViewBindings.findChildViewById(rootView, id);
      if (tagForAct == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCombinationPackageBinding((LinearLayout) rootView, tagForAct, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
