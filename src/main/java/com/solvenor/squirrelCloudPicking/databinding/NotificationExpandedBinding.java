/*
 * Holds typed references to the notification_expanded layout: an ImageView and two TextViews found
 * under the root, plus the root LinearLayout itself. bind requires the three children in image,
 * text, title order and throws naming the first one missing. The inflate overloads only inflate
 * the layout and delegate to bind.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class NotificationExpandedBinding implements ViewBinding {
  /**
   * These fields carry no NonNull marks, yet bind passes only checked or cast values, so each is
   * non-null once the binding is constructed.
   */
  private final LinearLayout rootView;

  public final ImageView expandedImage;

  public final TextView expandedText;

  public final TextView expandedTitle;

  /**
   * Same object as rootView and getRoot: bind takes it from the root by cast, since
   * findChildViewById does not match the root's own id.
   */
  public final LinearLayout notificationExpandedLayout;

  private NotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandedImage, @NonNull TextView expandedText,
      @NonNull TextView expandedTitle, @NonNull LinearLayout notificationExpandedLayout) {
    this.rootView = rootView;
    this.expandedImage = expandedImage;
    this.expandedText = expandedText;
    this.expandedTitle = expandedTitle;
    this.notificationExpandedLayout = notificationExpandedLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandedBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.expanded_image;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.expanded_text;
      TextView expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      id = R.id.expanded_title;
      TextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      // No id is written before this step, so id still holds R.id.expanded_title; that does no
      // harm, because this step never breaks to the throw.
      LinearLayout notificationExpandedLayout = (LinearLayout) rootView;

      return new NotificationExpandedBinding((LinearLayout) rootView, expandedImage, expandedText,
          expandedTitle, notificationExpandedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
