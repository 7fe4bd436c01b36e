/*
 * Binds the bottom_coupon_dialog layout, a RelativeLayout root, to five children: an ImageView,
 * two TextViews, a RecyclerView and a nested RelativeLayout. Every inflate path ends in bind,
 * which seeks close, empty, recy, relativeLayout and textView in that order. bind throws at the
 * first miss, so a returned holder always has all five fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class BottomCouponDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recy;

  /**
   * A child RelativeLayout found by id. It is distinct from rootView, which is the cast root
   * rather than a lookup result.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  private BottomCouponDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView empty, @NonNull RecyclerView recy, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.close = close;
    this.empty = empty;
    this.recy = recy;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a false flag and a parent still derives layout params from that parent. The
    // manual addView afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCouponDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if close is found but empty is not, the break leaves id at R.id.empty. The last
    // three ids are never sought, and the exception reads Missing required view with ID followed
    // by the resource name of empty.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BottomCouponDialogBinding((RelativeLayout) rootView, close, empty, recy,
          relativeLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
