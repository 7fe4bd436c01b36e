/*
 * Binds the barnd_item layout, a RelativeLayout root, to five typed child views: an
 * AutoScrollRecyclerView, a RelativeLayout, a LinearLayout, a TextView and a
 * WrapContentHeightViewPager. Either inflate method ends in bind, which looks the five ids up one
 * after another. It either builds the holder or throws for the first id it cannot find. All fields
 * are final and are set only through the private constructor.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.view.AutoScrollRecyclerView;
import com.solvenor.squirrelCloudPicking.view.WrapContentHeightViewPager;

public final class BarndItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScrollRecyclerView autoRecy;

  @NonNull
  public final RelativeLayout elBd;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView mafureTitle;

  @NonNull
  public final WrapContentHeightViewPager viewpager;

  private BarndItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScrollRecyclerView autoRecy, @NonNull RelativeLayout elBd,
      @NonNull LinearLayout llDot, @NonNull TextView mafureTitle,
      @NonNull WrapContentHeightViewPager viewpager) {
    this.rootView = rootView;
    this.autoRecy = autoRecy;
    this.elBd = elBd;
    this.llDot = llDot;
    this.mafureTitle = mafureTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barnd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarndItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. Example: if auto_recy and el_bd are
    // found but ll_dot is not, id is left as R.id.ll_dot. mafure_title and viewpager are then
    // never sought, and the exception names ll_dot.
    missingId: {
      id = R.id.auto_recy;
      AutoScrollRecyclerView autoRecy = ViewBindings.findChildViewById(rootView, id);
      if (autoRecy == null) {
        break missingId;
      }

      id = R.id.el_bd;
      RelativeLayout elBd = ViewBindings.findChildViewById(rootView, id);
      if (elBd == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.mafure_title;
      TextView mafureTitle = ViewBindings.findChildViewById(rootView, id);
      if (mafureTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WrapContentHeightViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new BarndItemBinding((RelativeLayout) rootView, autoRecy, elBd, llDot, mafureTitle,
          viewpager);
    }
    // getResourceName turns the numeric id back into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
