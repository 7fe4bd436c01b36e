/*
 * Holds typed references to the views of the coupon_fragment layout so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind, or a
 * caller can call bind on a tree that is already inflated. bind looks up every required child by
 * id and stops with an exception at the first one absent. Only when all four are found does it
 * call the private constructor, so each public field of a built instance is non-null.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvenor.squirrelCloudPicking.R;

public final class CouponFragmentBinding implements ViewBinding {
  /**
   * The root bind was given, cast to LinearLayout; it stays private and is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponLin;

  @NonNull
  public final TabLayout ticketTab;

  /**
   * 内容的vp
   */
  @NonNull
  public final ViewPager ticketsViewpager;

  /**
   * 工具栏
   */
  @NonNull
  public final Toolbar toolbar;

  private CouponFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout couponLin,
      @NonNull TabLayout ticketTab, @NonNull ViewPager ticketsViewpager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.couponLin = couponLin;
    this.ticketTab = ticketTab;
    this.ticketsViewpager = ticketsViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but the root is
    // never attached here; attaching is left to the next step. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id holding the view that was not
    // found. Lookups run in the order coupon_lin, ticket_tab, tickets_viewpager, toolbar, and the
    // first miss ends the block.
    missingId: {
      id = R.id.coupon_lin;
      LinearLayout couponLin = ViewBindings.findChildViewById(rootView, id);
      if (couponLin == null) {
        break missingId;
      }

      id = R.id.ticket_tab;
      TabLayout ticketTab = ViewBindings.findChildViewById(rootView, id);
      if (ticketTab == null) {
        break missingId;
      }

      id = R.id.tickets_viewpager;
      ViewPager ticketsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new CouponFragmentBinding((LinearLayout) rootView, couponLin, ticketTab,
          ticketsViewpager, toolbar);
    }
    // Turns the numeric id into its resource name for the message; if ticket_tab is absent, the
    // exception names ticket_tab's resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
