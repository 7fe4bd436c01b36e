/*
 * Typed holder for the center_login_tips layout: a LinearLayout root and its TextView toastMsg,
 * found by the same R.id.toast_msg used for center_error but searched only within this layout's
 * own tree. Both inflate overloads pass through bind, so no instance exists without toastMsg.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class CenterLoginTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastMsg;

  private CenterLoginTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied; use the three-argument form
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterLoginTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      TextView toastMsg = ViewBindings.findChildViewById(rootView, R.id.toast_msg);
      // When toast_msg is absent the block is left with its id, and the code after the block
      // throws a NullPointerException whose message ends in :id/toast_msg.
      if (toastMsg == null) {
        id = R.id.toast_msg;
        break missingId;
      }

      return new CenterLoginTipsBinding((LinearLayout) rootView, toastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
