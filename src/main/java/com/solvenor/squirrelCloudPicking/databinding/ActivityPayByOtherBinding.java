/*
 * Gives typed access to three views of the activity_pay_by_other layout. Either inflate overload
 * builds the layout and passes its root to bind, and bind alone works on a tree that already
 * exists. bind finds all three views or throws, so every field is set once and is never null.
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

import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;

public final class ActivityPayByOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView keep;

  @NonNull
  public final MiniLoadingView loading;

  @NonNull
  public final ImageView otherShareMessage;

  private ActivityPayByOtherBinding(@NonNull RelativeLayout rootView, @NonNull TextView keep,
      @NonNull MiniLoadingView loading, @NonNull ImageView otherShareMessage) {
    this.rootView = rootView;
    this.keep = keep;
    this.loading = loading;
    this.otherShareMessage = otherShareMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayByOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only shapes the root's layout params. Attaching happens
    // in the next step, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_pay_by_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayByOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. With keep
    // present and loading absent, the message names loading and other_share_message is never
    // searched.
    missingId: {
      id = R.id.keep;
      TextView keep = ViewBindings.findChildViewById(rootView, id);
      if (keep == null) {
        break missingId;
      }

      id = R.id.loading;
      MiniLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.other_share_message;
      ImageView otherShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (otherShareMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPayByOtherBinding((RelativeLayout) rootView, keep, loading,
          otherShareMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
