/*
 * Binds the item_account layout, whose RelativeLayout root is stored both as rootView and as bg.
 * It also holds a nested RelativeLayout, three LinearLayouts, six text views, an image and a
 * divider typed as plain View. inflate creates the view tree and hands its root to bind. bind
 * resolves twelve ids in order and either returns the complete holder or throws, naming the first
 * id not found.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView consigeName;

  @NonNull
  public final TextView copy;

  /**
   * Typed as plain View, so the diver id may be any widget class and no cast can fail for it.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final TextView recentAccount;

  @NonNull
  public final ImageView userLogo;

  private ItemAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout bg, @NonNull TextView consigeName, @NonNull TextView copy,
      @NonNull View diver, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull TextView name, @NonNull TextView phone,
      @NonNull RelativeLayout re1, @NonNull TextView recentAccount, @NonNull ImageView userLogo) {
    this.rootView = rootView;
    this.address = address;
    this.bg = bg;
    this.consigeName = consigeName;
    this.copy = copy;
    this.diver = diver;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.name = name;
    this.phone = phone;
    this.re1 = re1;
    this.recentAccount = recentAccount;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, which matches the root type cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Used where no parent is at hand; the root then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // bg is the root itself, so the layout root must be a RelativeLayout. The cast runs after
      // address is found and throws ClassCastException otherwise.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.consige_name;
      TextView consigeName = ViewBindings.findChildViewById(rootView, id);
      if (consigeName == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.re1;
      // re1 is a RelativeLayout found by id, separate from the root held in bg. Both are
      // RelativeLayouts, so a cast would not catch ids that point at the wrong one.
      RelativeLayout re1 = ViewBindings.findChildViewById(rootView, id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.recent_account;
      TextView recentAccount = ViewBindings.findChildViewById(rootView, id);
      if (recentAccount == null) {
        break missingId;
      }

      id = R.id.user_logo;
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // Arguments follow the constructor order; rootView and bg receive the same object.
      return new ItemAccountBinding((RelativeLayout) rootView, address, bg, consigeName, copy, diver,
          ll1, ll2, ll3, name, phone, re1, recentAccount, userLogo);
    }
    // Example: a row layout without a user_logo child passes the first eleven lookups. id is then
    // R.id.user_logo, and the NullPointerException message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
