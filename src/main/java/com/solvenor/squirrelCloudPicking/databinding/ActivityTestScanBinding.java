/*
 * Binds the activity_test_scan layout: a RelativeLayout root holding two ImageViews, a TextView
 * and a ZBarView scanner view from the bingoogolapple QR code library. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves all four children in a fixed
 * order and either returns a complete binding or throws. A returned instance has no null fields,
 * so callers need no null checks on them.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.solvenor.squirrelCloudPicking.R;

public final class ActivityTestScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeLightIV;

  @NonNull
  public final ImageView lightIV;

  @NonNull
  public final TextView photo;

  @NonNull
  public final ZBarView zbarview;

  private ActivityTestScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeLightIV,
      @NonNull ImageView lightIV, @NonNull TextView photo, @NonNull ZBarView zbarview) {
    this.rootView = rootView;
    this.closeLightIV = closeLightIV;
    this.lightIV = lightIV;
    this.photo = photo;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_scan, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestScanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_light_IV;
      ImageView closeLightIV = ViewBindings.findChildViewById(rootView, id);
      if (closeLightIV == null) {
        break missingId;
      }

      // Reached only when close_light_IV was found. If light_IV is missing, id now holds
      // R.id.light_IV, so the thrown message ends in id/light_IV.
      id = R.id.light_IV;
      ImageView lightIV = ViewBindings.findChildViewById(rootView, id);
      if (lightIV == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZBarView zbarview = ViewBindings.findChildViewById(rootView, id);
      if (zbarview == null) {
        break missingId;
      }

      // Children are checked in the order close_light_IV, light_IV, photo, zbarview. When several
      // are missing, only the earliest is named.
      return new ActivityTestScanBinding((RelativeLayout) rootView, closeLightIV, lightIV, photo,
          zbarview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
