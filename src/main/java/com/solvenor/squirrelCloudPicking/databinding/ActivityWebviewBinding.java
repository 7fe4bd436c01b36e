/*
 * Binds the activity_webview layout, a LinearLayout root with a Toolbar and a TextView below it.
 * inflate creates the tree and passes its root to bind. bind looks up the two children and reuses
 * the root itself as mLiner. The result gives typed access to the toolbar and the title text view.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  /**
   * The same object that getRoot returns: both refer to the root LinearLayout.
   */
  @NonNull
  public final LinearLayout mLiner;

  @NonNull
  public final TextView tittleBar;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull LinearLayout mLiner, @NonNull TextView tittleBar) {
    this.rootView = rootView;
    this.back = back;
    this.mLiner = mLiner;
    this.tittleBar = tittleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // mLiner needs no lookup because it is the root itself. The cast runs only after back was
      // found, so a root of another type fails here with ClassCastException rather than with a
      // missing-view message.
      LinearLayout mLiner = (LinearLayout) rootView;

      // Resolved after back, so a layout missing both views reports back.
      id = R.id.tittle_bar;
      TextView tittleBar = ViewBindings.findChildViewById(rootView, id);
      if (tittleBar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, back, mLiner, tittleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
