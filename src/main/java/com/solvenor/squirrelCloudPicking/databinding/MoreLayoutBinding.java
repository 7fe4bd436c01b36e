/*
 * Gives typed access to the views of more_layout. inflate builds the tree from
 * R.layout.more_layout and passes it to bind, which looks up one button and three text views by id
 * and wraps them together with the root. The root LinearLayout is exposed twice, through getRoot()
 * and as the llRoot field.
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

public final class MoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMoreHome;

  @NonNull
  public final TextView tvMoreSearch;

  @NonNull
  public final TextView tvMoreShare;

  private MoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull LinearLayout llRoot, @NonNull TextView tvMoreHome, @NonNull TextView tvMoreSearch,
      @NonNull TextView tvMoreShare) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.llRoot = llRoot;
    this.tvMoreHome = tvMoreHome;
    this.tvMoreSearch = tvMoreSearch;
    this.tvMoreShare = tvMoreShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_layout, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // llRoot is the root itself, cast rather than found by id, because findChildViewById
      // searches only the root's descendants. This step cannot break out of the block; a root of
      // another class throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_more_home;
      TextView tvMoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHome == null) {
        break missingId;
      }

      id = R.id.tv_more_search;
      TextView tvMoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSearch == null) {
        break missingId;
      }

      id = R.id.tv_more_share;
      TextView tvMoreShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShare == null) {
        break missingId;
      }

      // The first and third arguments are the same object, so getRoot() and llRoot are
      // interchangeable.
      return new MoreLayoutBinding((LinearLayout) rootView, btnMore, llRoot, tvMoreHome,
          tvMoreSearch, tvMoreShare);
    }
    // id still holds the lookup that failed; for example, it is R.id.tv_more_search if only that
    // view is absent, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
