/*
 * Binds the content_tag layout, exposing its single TextView under a LinearLayout root. inflate
 * creates the tree, attaches it on request, and passes it to bind, which looks the text view up by
 * id and throws a NullPointerException with the resource name customer_server_content when it is
 * absent.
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

public final class ContentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerServerContent;

  private ContentTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerServerContent) {
    this.rootView = rootView;
    this.customerServerContent = customerServerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the root matching layout parameters without attaching it; the
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTagBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.customer_server_content;
      TextView customerServerContent = ViewBindings.findChildViewById(rootView, id);
      if (customerServerContent == null) {
        break missingId;
      }

      // The single lookup succeeded here; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ContentTagBinding((LinearLayout) rootView, customerServerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
