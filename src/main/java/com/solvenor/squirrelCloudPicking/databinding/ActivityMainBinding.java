/*
 * Binds the views of the main screen layout to typed fields, in the same way as the goods-info
 * binding. inflate builds the tree from R.layout.activity_main and hands it to bind, which looks
 * up each required view by id, checks it, and passes all of them to the private constructor. The
 * root is a RelativeLayout and also serves as topRl. The pager and tab fields use this app's own
 * MyViewPager and TabView classes.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.view.MyViewPager;
import com.solvenor.squirrelCloudPicking.view.TabView;

/**
 * A binding exists only when all twelve of its view fields were filled, because bind is the only
 * caller of the private constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the tree. getRoot returns it with the narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABadgeTextView bgaCart;

  @NonNull
  public final BGABadgeTextView bgaMine;

  @NonNull
  public final ImageView closeKillsecondTip;

  @NonNull
  public final MyViewPager fragmentViewpager;

  @NonNull
  public final TabView rbCart;

  @NonNull
  public final TabView rbHome;

  @NonNull
  public final TabView rbType;

  @NonNull
  public final TabView rbUser;

  @NonNull
  public final LinearLayoutCompat rgMain;

  @NonNull
  public final LinearLayout skiptoUpload;

  /**
   * The root itself, filled by a cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView tvSecondLimmit;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BGABadgeTextView bgaCart,
      @NonNull BGABadgeTextView bgaMine, @NonNull ImageView closeKillsecondTip,
      @NonNull MyViewPager fragmentViewpager, @NonNull TabView rbCart, @NonNull TabView rbHome,
      @NonNull TabView rbType, @NonNull TabView rbUser, @NonNull LinearLayoutCompat rgMain,
      @NonNull LinearLayout skiptoUpload, @NonNull RelativeLayout topRl,
      @NonNull TextView tvSecondLimmit) {
    this.rootView = rootView;
    this.bgaCart = bgaCart;
    this.bgaMine = bgaMine;
    this.closeKillsecondTip = closeKillsecondTip;
    this.fragmentViewpager = fragmentViewpager;
    this.rbCart = rbCart;
    this.rbHome = rbHome;
    this.rbType = rbType;
    this.rbUser = rbUser;
    this.rgMain = rgMain;
    this.skiptoUpload = skiptoUpload;
    this.topRl = topRl;
    this.tvSecondLimmit = tvSecondLimmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only afterwards. A true attachToParent
   * therefore needs a non-null parent, and the root stays attached even if bind then throws.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eleven views in a fixed order and casts the root for topRl. The first null lookup
   * leaves the block, and the throw below names its id; a view of the wrong class fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bga_cart;
      BGABadgeTextView bgaCart = ViewBindings.findChildViewById(rootView, id);
      if (bgaCart == null) {
        break missingId;
      }

      id = R.id.bga_mine;
      BGABadgeTextView bgaMine = ViewBindings.findChildViewById(rootView, id);
      if (bgaMine == null) {
        break missingId;
      }

      id = R.id.close_killsecond_tip;
      ImageView closeKillsecondTip = ViewBindings.findChildViewById(rootView, id);
      if (closeKillsecondTip == null) {
        break missingId;
      }

      id = R.id.fragment_viewpager;
      MyViewPager fragmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewpager == null) {
        break missingId;
      }

      id = R.id.rb_cart;
      TabView rbCart = ViewBindings.findChildViewById(rootView, id);
      if (rbCart == null) {
        break missingId;
      }

      id = R.id.rb_home;
      TabView rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_type;
      TabView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rb_user;
      TabView rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rg_main;
      LinearLayoutCompat rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.skipto_upload;
      LinearLayout skiptoUpload = ViewBindings.findChildViewById(rootView, id);
      if (skiptoUpload == null) {
        break missingId;
      }

      // A cast rather than a lookup, since the child search skips rootView. It sits between the
      // skipto_upload and tv_second_limmit checks, so a root of the wrong class with any of the
      // first ten views missing ends in the missing-view exception instead of ClassCastException.
      RelativeLayout topRl = (RelativeLayout) rootView;

      id = R.id.tv_second_limmit;
      TextView tvSecondLimmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLimmit == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bgaCart, bgaMine, closeKillsecondTip,
          fragmentViewpager, rbCart, rbHome, rbType, rbUser, rgMain, skiptoUpload, topRl,
          tvSecondLimmit);
    }
    // Reached only by a break. For example, a layout lacking rb_type gets past the four lookups
    // before it, id is left at R.id.rb_type, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
