/*
 * Binds the item_recommend_grid_view layout, whose root is a RelativeLayout. inflate creates the
 * tree and calls bind. bind looks up four children by id in order, one of them a Banner from the
 * com.youth.banner library, and throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.youth.banner.Banner;

public final class ItemRecommendGridViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotIcon;

  /**
   * Found and typed as Banner; the view with id item_banner must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner itemBanner;

  @NonNull
  public final LinearLayout ivHot;

  @NonNull
  public final TextView tittleHot;

  private ItemRecommendGridViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hotIcon, @NonNull Banner itemBanner, @NonNull LinearLayout ivHot,
      @NonNull TextView tittleHot) {
    this.rootView = rootView;
    this.hotIcon = hotIcon;
    this.itemBanner = itemBanner;
    this.ivHot = ivHot;
    this.tittleHot = tittleHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off, so the item root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_recommend_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGridViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break carries the failing id out of the block; the return inside is the only successful
    // exit.
    missingId: {
      id = R.id.hot_icon;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.item_banner;
      Banner itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      LinearLayout ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tittle_hot;
      TextView tittleHot = ViewBindings.findChildViewById(rootView, id);
      if (tittleHot == null) {
        break missingId;
      }

      // The root cast here is to RelativeLayout, so passing a view whose root is a LinearLayout
      // throws ClassCastException.
      return new ItemRecommendGridViewBinding((RelativeLayout) rootView, hotIcon, itemBanner, ivHot,
          tittleHot);
    }
    // The message names the resource; it ends in id/tittle_hot when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
