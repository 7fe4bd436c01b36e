/*
 * Gives typed access to two buttons and a text view in the activity_push_topic_management layout,
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which also
 * accepts a tree made elsewhere. bind finds all three views or throws, so each field is set once
 * and never null.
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

public final class ActivityPushTopicManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddTopic;

  @NonNull
  public final Button btnDeleteTopic;

  /**
   * Looked up by R.id.tokeninfo, an id also used for activity_push_get_token. The search is
   * confined to this binding's root, so the views of the two layouts do not clash.
   */
  @NonNull
  public final TextView tokeninfo;

  private ActivityPushTopicManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddTopic, @NonNull Button btnDeleteTopic,
      @NonNull TextView tokeninfo) {
    this.rootView = rootView;
    this.btnAddTopic = btnAddTopic;
    this.btnDeleteTopic = btnDeleteTopic;
    this.tokeninfo = tokeninfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushTopicManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushTopicManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below attaches the root, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_push_topic_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushTopicManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_add_topic;
      Button btnAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTopic == null) {
        break missingId;
      }

      id = R.id.btn_delete_topic;
      Button btnDeleteTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTopic == null) {
        break missingId;
      }

      id = R.id.tokeninfo;
      TextView tokeninfo = ViewBindings.findChildViewById(rootView, id);
      if (tokeninfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The buttons are passed in
      // add-then-delete order, matching the constructor.
      return new ActivityPushTopicManagementBinding((LinearLayout) rootView, btnAddTopic,
          btnDeleteTopic, tokeninfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
