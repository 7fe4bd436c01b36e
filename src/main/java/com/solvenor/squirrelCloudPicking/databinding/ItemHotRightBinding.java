/*
 * Binds an item_hot_right tree rooted in a ConstraintLayout to fields for its grid view and two
 * text views. bind looks up gird_list, more_product and tittle_second_type in that order and stops
 * at the first one absent, throwing with its resource name. Only a complete set reaches the
 * private constructor. Both inflate overloads end in bind, so the same checks apply to trees built
 * here and to trees inflated elsewhere and passed to bind.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.view.AutoGireView;

public final class ItemHotRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AutoGireView, so the view under gird_list must be that class or a subclass, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final AutoGireView girdList;

  @NonNull
  public final TextView moreProduct;

  @NonNull
  public final TextView tittleSecondType;

  private ItemHotRightBinding(@NonNull ConstraintLayout rootView, @NonNull AutoGireView girdList,
      @NonNull TextView moreProduct, @NonNull TextView tittleSecondType) {
    this.rootView = rootView;
    this.girdList = girdList;
    this.moreProduct = moreProduct;
    this.tittleSecondType = tittleSecondType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemHotRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.item_hot_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The order of lookups only affects error reporting: if gird_list and more_product are both
      // missing, the message names gird_list.
      id = R.id.gird_list;
      AutoGireView girdList = ViewBindings.findChildViewById(rootView, id);
      if (girdList == null) {
        break missingId;
      }

      id = R.id.more_product;
      TextView moreProduct = ViewBindings.findChildViewById(rootView, id);
      if (moreProduct == null) {
        break missingId;
      }

      id = R.id.tittle_second_type;
      TextView tittleSecondType = ViewBindings.findChildViewById(rootView, id);
      if (tittleSecondType == null) {
        break missingId;
      }

      // The cast matches the ConstraintLayout return type of getRoot and throws ClassCastException
      // if the layout root is another class.
      return new ItemHotRightBinding((ConstraintLayout) rootView, girdList, moreProduct,
          tittleSecondType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
