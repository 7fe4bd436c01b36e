/*
 * Binds the password_dialog layout, a RelativeLayout root with a Button and a TextView, and bind
 * fails fast if either child id is absent.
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

public final class PasswordDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView tvDialogMessage;

  /**
   * Private, reached only from bind once both lookups have returned non-null views.
   */
  private PasswordDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmBtn,
      @NonNull TextView tvDialogMessage) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but without attaching, so the returned view is the
    // layout's own root; attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, breaks out with its id to report it.
    int id;
    missingId: {
      // confirm_btn is checked before tv_dialog_message, so when both are missing the exception
      // names confirm_btn.
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last; a root of another class throws ClassCastException
      // rather than the missing-id exception.
      return new PasswordDialogBinding((RelativeLayout) rootView, confirmBtn, tvDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
