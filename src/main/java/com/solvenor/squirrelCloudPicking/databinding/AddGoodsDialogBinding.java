/*
 * Binds the add_goods_dialog layout: a RelativeLayout root containing two ImageViews, a Button and
 * an EditText. Either inflate path ends in bind. bind finds the four children in the order add,
 * confirm_btn, decate, num and either returns a binding holding all of them or throws with the
 * first missing id. The binding holds only view references; the EditText's text is neither read
 * nor changed here.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class AddGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView decate;

  @NonNull
  public final EditText num;

  private AddGoodsDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull Button confirmBtn, @NonNull ImageView decate, @NonNull EditText num) {
    this.rootView = rootView;
    this.add = add;
    this.confirmBtn = confirmBtn;
    this.decate = decate;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_width and layout_height declared on the root are not applied from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_goods_dialog, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGoodsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.decate;
      ImageView decate = ViewBindings.findChildViewById(rootView, id);
      if (decate == null) {
        break missingId;
      }

      // This is the last lookup. If only num is absent, the three views found before it are
      // discarded and the message ends in id/num.
      id = R.id.num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here.
      return new AddGoodsDialogBinding((RelativeLayout) rootView, add, confirmBtn, decate, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
