/*
 * Gives typed access to the two buttons and the message text of the activity_private_dialog
 * layout. An inflate overload builds the layout and passes its root to bind, or bind is called
 * directly on an existing tree. bind either finds all three views or throws, so the fields are
 * never null.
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

public final class ActivityPrivateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button navigatBtn;

  @NonNull
  public final TextView tvDialogMessage;

  /**
   * confirmBtn and navigatBtn share the type Button, so swapping them in a call would compile yet
   * bind each field to the other button.
   */
  private ActivityPrivateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBtn, @NonNull Button navigatBtn,
      @NonNull TextView tvDialogMessage) {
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
  public static ActivityPrivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_private_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With confirm_btn found but navigat_btn absent, id is left at R.id.navigat_btn and the
    // message names it. tv_dialog_message is then not searched.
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

      return new ActivityPrivateDialogBinding((RelativeLayout) rootView, confirmBtn, navigatBtn,
          tvDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
