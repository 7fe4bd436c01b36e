/*
 * Exposes the item_gird_type layout through a LinearLayout root plus one ImageView and one
 * TextView. The inflate overloads create the tree and call bind, which finds both children by id.
 * If either is absent, bind throws and names the id, so a returned binding always has both views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemGirdTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvTypeImage;

  @NonNull
  public final TextView tvTypeName;

  private ItemGirdTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvTypeImage,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeImage = tvTypeImage;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGirdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGirdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below instead of by the inflater, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gird_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGirdTypeBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress: if tv_type_image is missing, the first check breaks out
    // at once and tv_type_name is never searched.
    missingId: {
      id = R.id.tv_type_image;
      ImageView tvTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeImage == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemGirdTypeBinding((LinearLayout) rootView, tvTypeImage, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
