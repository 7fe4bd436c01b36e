/*
 * Binds the fragment_home layout to typed fields: a ConstraintLayout root and nineteen required
 * views under it, including a Banner, a SimpleMarqueeView, a TabLayout, a ViewPager, a
 * RecyclerView, a SmartRefreshLayout and an XlVestedScrollView. The inflate overloads build the
 * view tree and pass it to bind, which finds each view by ID in field order. It stops at the first
 * absent one and throws a NullPointerException naming it. Only after all nineteen are found is the
 * root cast and the object built, and getRoot then returns that root.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.home.view.XlVestedScrollView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the layout has no view with ID banner, bind throws before trying any later lookup.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout etSearch;

  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final LinearLayout homeLogo;

  @NonNull
  public final RelativeLayout ivTp;

  @NonNull
  public final ImageView ivTubiao;

  /**
   * A view looked up by ID, not the root, because the root here is a ConstraintLayout.
   */
  @NonNull
  public final MultipleStatusView llStateful;

  @NonNull
  public final SimpleMarqueeView marqueeView;

  @NonNull
  public final LinearLayout navigatTablayout;

  /**
   * Declared with the XlVestedScrollView type, so the view with ID nested_view must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XlVestedScrollView nestedView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TabLayout tabNavgation;

  @NonNull
  public final LinearLayout tabViewpager;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout topTools;

  /**
   * Must be an ImageView in the layout, and any other type with this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvMessage;

  /**
   * Last in the lookup order, so it is checked only after the other eighteen views are found.
   */
  @NonNull
  public final ViewPager viewPagerFragment;

  /**
   * Private, so instances come only from bind, which has confirmed every argument is non-null
   * before this runs.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout etSearch, @NonNull FloatingActionButton floatBtn,
      @NonNull LinearLayout homeLogo, @NonNull RelativeLayout ivTp, @NonNull ImageView ivTubiao,
      @NonNull MultipleStatusView llStateful, @NonNull SimpleMarqueeView marqueeView,
      @NonNull LinearLayout navigatTablayout, @NonNull XlVestedScrollView nestedView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RecyclerView rvHome, @NonNull TabLayout tabNavgation,
      @NonNull LinearLayout tabViewpager, @NonNull RelativeLayout top,
      @NonNull RelativeLayout topTools, @NonNull ImageView tvMessage,
      @NonNull ViewPager viewPagerFragment) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearch = etSearch;
    this.floatBtn = floatBtn;
    this.homeLogo = homeLogo;
    this.ivTp = ivTp;
    this.ivTubiao = ivTubiao;
    this.llStateful = llStateful;
    this.marqueeView = marqueeView;
    this.navigatTablayout = navigatTablayout;
    this.nestedView = nestedView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout2 = relativeLayout2;
    this.rvHome = rvHome;
    this.tabNavgation = tabNavgation;
    this.tabViewpager = tabViewpager;
    this.top = top;
    this.topTools = topTools;
    this.tvMessage = tvMessage;
    this.viewPagerFragment = viewPagerFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent is annotated Nullable, yet this line needs it non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups go in the same order as the fields, and id always holds the one being tried, so
      // the code after the block reports the first missing view. For example, if both float_btn
      // and tv_message are absent, bind stops at float_btn and the message names it.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_search;
      RelativeLayout etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.float_btn;
      FloatingActionButton floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.home_logo;
      LinearLayout homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.iv_tp;
      RelativeLayout ivTp = ViewBindings.findChildViewById(rootView, id);
      if (ivTp == null) {
        break missingId;
      }

      id = R.id.iv_tubiao;
      ImageView ivTubiao = ViewBindings.findChildViewById(rootView, id);
      if (ivTubiao == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      MultipleStatusView llStateful = ViewBindings.findChildViewById(rootView, id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      SimpleMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.navigat_tablayout;
      LinearLayout navigatTablayout = ViewBindings.findChildViewById(rootView, id);
      if (navigatTablayout == null) {
        break missingId;
      }

      id = R.id.nested_view;
      XlVestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tab_navgation;
      TabLayout tabNavgation = ViewBindings.findChildViewById(rootView, id);
      if (tabNavgation == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      LinearLayout tabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_tools;
      RelativeLayout topTools = ViewBindings.findChildViewById(rootView, id);
      if (topTools == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_pager_fragment;
      ViewPager viewPagerFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFragment == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, and the root is cast to ConstraintLayout
      // here, after the searches.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, etSearch, floatBtn,
          homeLogo, ivTp, ivTubiao, llStateful, marqueeView, navigatTablayout, nestedView,
          refreshLayout, relativeLayout2, rvHome, tabNavgation, tabViewpager, top, topTools,
          tvMessage, viewPagerFragment);
    }
    // Runs only after a break, with id left at the missing view's ID. getResourceName gives it in
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
