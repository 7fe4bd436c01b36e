/*
 * Binds the native_promotion_activity layout, whose root is a ConstraintLayout, to typed
 * references for a banner, two floating action buttons, a RecyclerView, a refresh layout, a nested
 * scroll view, a title text and a toolbar. inflate creates the tree and passes it to bind. bind
 * resolves the eight child ids in order and throws, naming the first missing one. Only when all
 * are found does it cast the root and call the private constructor.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.youth.banner.Banner;

public final class NativePromotionActivityBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * floatBtn and floatTop share a type, so only their ids tell them apart. If the two ids were
   * swapped in the layout, each field would bind to the other button without any error.
   */
  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final FloatingActionButton floatTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private NativePromotionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull FloatingActionButton floatBtn, @NonNull FloatingActionButton floatTop,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout refresh,
      @NonNull NestedScrollView scroll, @NonNull TextView tittle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.floatBtn = floatBtn;
    this.floatTop = floatTop;
    this.list = list;
    this.refresh = refresh;
    this.scroll = scroll;
    this.tittle = tittle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativePromotionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePromotionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that root is the layout's own root view. The optional addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_promotion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePromotionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run banner, float_btn, float_top, list, refresh, scroll, tittle, toolbar. When
    // several views are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.float_btn;
      FloatingActionButton floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.float_top;
      FloatingActionButton floatTop = ViewBindings.findChildViewById(rootView, id);
      if (floatTop == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight lookups succeed. A root of another
      // type therefore passes every id check and then fails with a ClassCastException instead of
      // the missing-view message.
      return new NativePromotionActivityBinding((ConstraintLayout) rootView, banner, floatBtn,
          floatTop, list, refresh, scroll, tittle, toolbar);
    }
    // Turns the recorded numeric id into its resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
