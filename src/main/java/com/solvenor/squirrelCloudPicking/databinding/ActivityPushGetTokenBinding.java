/*
 * Gives typed access to two buttons and a text view in the activity_push_get_token layout, which
 * has a LinearLayout root. Either inflate overload inflates the layout and hands the root to bind,
 * and bind can also wrap a tree built elsewhere. All three views must be found or bind throws, so
 * no field needs a null check.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ActivityPushGetTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteToken;

  @NonNull
  public final Button btnGetToken;

  @NonNull
  public final TextView tokeninfo;

  private ActivityPushGetTokenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteToken, @NonNull Button btnGetToken,
      @NonNull TextView tokeninfo) {
    this.rootView = rootView;
    this.btnDeleteToken = btnDeleteToken;
    this.btnGetToken = btnGetToken;
    this.tokeninfo = tokeninfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushGetTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushGetTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view
    // twice. addView then attaches it once and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_get_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushGetTokenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id follows the lookup in progress, so a break leaves the first missing id. If
    // btn_delete_token is absent, the search stops at once and the message names btn_delete_token.
    missingId: {
      id = R.id.btn_delete_token;
      Button btnDeleteToken = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteToken == null) {
        break missingId;
      }

      id = R.id.btn_get_token;
      Button btnGetToken = ViewBindings.findChildViewById(rootView, id);
      if (btnGetToken == null) {
        break missingId;
      }

      id = R.id.tokeninfo;
      TextView tokeninfo = ViewBindings.findChildViewById(rootView, id);
      if (tokeninfo == null) {
        break missingId;
      }

      return new ActivityPushGetTokenBinding((LinearLayout) rootView, btnDeleteToken, btnGetToken,
          tokeninfo);
    }
    // The numeric id becomes its full resource name, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
