/*
 * Holds typed references to the five child views of the normal_info_fragment layout, whose root is
 * a LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks
 * up back, contactNumber, userAccount, userCompanyName and userPhoto in that order and builds the
 * binding only when all are found; otherwise it throws with the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class NormalInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with R.id.back, the same app-wide id OpinionActivityBinding uses; each binding searches
   * only under its own root, so the two never pick up each other's Toolbar.
   */
  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final TextView userCompanyName;

  @NonNull
  public final ImageView userPhoto;

  private NormalInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull TextView contactNumber, @NonNull TextView userAccount,
      @NonNull TextView userCompanyName, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.back = back;
    this.contactNumber = contactNumber;
    this.userAccount = userAccount;
    this.userCompanyName = userCompanyName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with attachToParent true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.normal_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if both user_account and user_photo were absent, id
   * holds user_account when the block exits, and user_photo is never searched.
   */
  @NonNull
  public static NormalInfoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_company_name;
      TextView userCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout, even after
      // all five lookups succeed.
      return new NormalInfoFragmentBinding((LinearLayout) rootView, back, contactNumber,
          userAccount, userCompanyName, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
