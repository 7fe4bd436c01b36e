/*
 * Binds the dialog layout's three required children, two buttons and a message text, under a
 * RelativeLayout root. inflate creates the tree and hands the root to bind. bind looks up each
 * child and either returns a binding holding all three or throws naming the first id not found.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 带有两个button的dialog的视图类
 */
public final class DialogBinding implements ViewBinding {
  /**
   * Root view passed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 确定按钮
   */
  @NonNull
  public final Button confirmBtn;

  /**
   * 取消按钮
   */
  @NonNull
  public final Button navigatBtn;

  /**
   * 提示信息
   */
  @NonNull
  public final TextView tvDialogMessage;

  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmBtn,
      @NonNull Button navigatBtn, @NonNull TextView tvDialogMessage) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.navigatBtn = navigatBtn;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params but not attached to here. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break carries the unfound id on. Order: confirm_btn,
    // navigat_btn, tv_dialog_message.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.navigat_btn;
      Button navigatBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigatBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // Reached only with all three children found; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogBinding((RelativeLayout) rootView, confirmBtn, navigatBtn, tvDialogMessage);
    }
    // Resolves the id to its resource name so the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
