/*
 * Binds the rules_layout views to typed fields. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind finds each required child by id, and only after all are found
 * does it build the binding through the private constructor. Callers therefore get non-null fields
 * or an exception: a missing child raises NullPointerException, and a root that is not a
 * LinearLayout raises ClassCastException at the final cast.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;

/** View binding class for the rules_layout layout file. */
public final class RulesLayoutBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it stays private, so callers reach the root through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeCombinList;

  @NonNull
  public final SmartRefreshLayout fresh;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rules;

  @NonNull
  public final TextView tittle;

  private RulesLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView closeCombinList,
      @NonNull SmartRefreshLayout fresh, @NonNull TextView name, @NonNull TextView rules,
      @NonNull TextView tittle) {
    this.rootView = rootView;
    this.closeCombinList = closeCombinList;
    this.fresh = fresh;
    this.name = name;
    this.rules = rules;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root, and
    // attaching is done by hand just after; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.rules_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the first missing id;
      // the checks run close_combin_list, fresh, name, rules, tittle, so with name and tittle both
      // absent the message names name.
      id = R.id.close_combin_list;
      TextView closeCombinList = ViewBindings.findChildViewById(rootView, id);
      if (closeCombinList == null) {
        break missingId;
      }

      id = R.id.fresh;
      SmartRefreshLayout fresh = ViewBindings.findChildViewById(rootView, id);
      if (fresh == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      return new RulesLayoutBinding((LinearLayout) rootView, closeCombinList, fresh, name, rules,
          tittle);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
