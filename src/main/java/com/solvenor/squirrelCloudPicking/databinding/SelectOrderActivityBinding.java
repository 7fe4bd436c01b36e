/*
 * Binds the select_order_activity layout: a back image, a search button, the app's
 * ClearTextEditText field, a LinearLayout and a results RecyclerView, all under a LinearLayout
 * root. Callers either inflate it, optionally attaching it to a parent, or bind a view that
 * already exists. bind fails fast on the first required view it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.search.view.ClearTextEditText;

public final class SelectOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backSearch;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ClearTextEditText searchEdit;

  @NonNull
  public final LinearLayout searchIv1;

  @NonNull
  public final RecyclerView searchRecy;

  private SelectOrderActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backSearch,
      @NonNull TextView searchBtn, @NonNull ClearTextEditText searchEdit,
      @NonNull LinearLayout searchIv1, @NonNull RecyclerView searchRecy) {
    this.rootView = rootView;
    this.backSearch = backSearch;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
    this.searchIv1 = searchIv1;
    this.searchRecy = searchRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent only for its layout parameters. The root is
    // returned unattached, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.select_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOrderActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one. After a break, id
    // holds the first missing id; for example, a missing search_edit means search_iv1 and
    // search_recy are never searched.
    missingId: {
      id = R.id.back_search;
      ImageView backSearch = ViewBindings.findChildViewById(rootView, id);
      if (backSearch == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // The view under search_edit must be a ClearTextEditText or a subclass of it; a plain
      // EditText would fail this assignment with ClassCastException.
      ClearTextEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_iv1;
      LinearLayout searchIv1 = ViewBindings.findChildViewById(rootView, id);
      if (searchIv1 == null) {
        break missingId;
      }

      id = R.id.search_recy;
      RecyclerView searchRecy = ViewBindings.findChildViewById(rootView, id);
      if (searchRecy == null) {
        break missingId;
      }

      // Every child has been confirmed non-null by this point, which matches the @NonNull fields.
      return new SelectOrderActivityBinding((LinearLayout) rootView, backSearch, searchBtn,
          searchEdit, searchIv1, searchRecy);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
