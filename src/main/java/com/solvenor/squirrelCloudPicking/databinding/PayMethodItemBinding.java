/*
 * Gives typed access to the views of the pay_method_item layout, a RelativeLayout holding a check
 * box, an image and a text view. The inflate overloads build the view tree and pass its root to
 * bind, which looks up each child and calls the private constructor, so every instance holds all
 * three views.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 支付方式item
 */
public final class PayMethodItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox crashPayWeichat;

  /**
   * 标签图
   */
  @NonNull
  public final ImageView payImage;

  /**
   * 标签描述
   */
  @NonNull
  public final TextView payLable;

  private PayMethodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox crashPayWeichat, @NonNull ImageView payImage,
      @NonNull TextView payLable) {
    this.rootView = rootView;
    this.crashPayWeichat = crashPayWeichat;
    this.payImage = payImage;
    this.payLable = payLable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it only uses parent to build the root's layout
    // params; attaching happens in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pay_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the first absent view and the
      // message names it; a missing pay_image, for example, is reported in package:id/pay_image
      // form.
      id = R.id.crash_pay_weichat;
      CheckBox crashPayWeichat = ViewBindings.findChildViewById(rootView, id);
      if (crashPayWeichat == null) {
        break missingId;
      }

      id = R.id.pay_image;
      ImageView payImage = ViewBindings.findChildViewById(rootView, id);
      if (payImage == null) {
        break missingId;
      }

      id = R.id.pay_lable;
      TextView payLable = ViewBindings.findChildViewById(rootView, id);
      if (payLable == null) {
        break missingId;
      }

      return new PayMethodItemBinding((RelativeLayout) rootView, crashPayWeichat, payImage,
          payLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
