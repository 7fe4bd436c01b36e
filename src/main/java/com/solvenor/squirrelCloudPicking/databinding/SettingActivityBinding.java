/*
 * Binds the setting_activity layout, a LinearLayout root with a toolbar, a logout button and nine
 * text rows for settings entries and version labels. inflate creates the tree and hands it to
 * bind. bind resolves all eleven children by id and builds the binding only when every one is
 * present, otherwise throwing for the first id it could not find. After construction, callers
 * reach the views through final public fields and the root through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView addressManager;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView fixPass;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final TextView normalInfo;

  @NonNull
  public final TextView privateProfi;

  @NonNull
  public final TextView settingPayPass;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionThink;

  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView addressManager, @NonNull Toolbar back, @NonNull TextView deleteAccount,
      @NonNull TextView fixPass, @NonNull Button loginOut, @NonNull TextView normalInfo,
      @NonNull TextView privateProfi, @NonNull TextView settingPayPass, @NonNull TextView version,
      @NonNull TextView versionThink) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.addressManager = addressManager;
    this.back = back;
    this.deleteAccount = deleteAccount;
    this.fixPass = fixPass;
    this.loginOut = loginOut;
    this.normalInfo = normalInfo;
    this.privateProfi = privateProfi;
    this.settingPayPass = settingPayPass;
    this.version = version;
    this.versionThink = versionThink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns this layout's root, so bind can cast it to
    // LinearLayout. If the parent were attached here instead, inflate would return the parent.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stops at the first missing view, and id then holds that view's id. For
    // example, if login_out is absent, the first five lookups succeed, the block exits with id
    // equal to R.id.login_out, and the rest are skipped.
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.address_manager;
      TextView addressManager = ViewBindings.findChildViewById(rootView, id);
      if (addressManager == null) {
        break missingId;
      }

      id = R.id.back;
      // The search is limited to the subtree under rootView, so the same R.id.back id used by
      // other layouts does not cause a conflict here.
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.fix_pass;
      TextView fixPass = ViewBindings.findChildViewById(rootView, id);
      if (fixPass == null) {
        break missingId;
      }

      id = R.id.login_out;
      // This id must point to a Button or a subclass of it, unlike the text rows around it, which
      // only need to be TextViews.
      Button loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.normal_info;
      TextView normalInfo = ViewBindings.findChildViewById(rootView, id);
      if (normalInfo == null) {
        break missingId;
      }

      id = R.id.private_profi;
      TextView privateProfi = ViewBindings.findChildViewById(rootView, id);
      if (privateProfi == null) {
        break missingId;
      }

      id = R.id.setting_pay_pass;
      TextView settingPayPass = ViewBindings.findChildViewById(rootView, id);
      if (settingPayPass == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_think;
      TextView versionThink = ViewBindings.findChildViewById(rootView, id);
      if (versionThink == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups found a view; the constructor keeps the order
      // of its parameters.
      return new SettingActivityBinding((LinearLayout) rootView, aboutUs, addressManager, back,
          deleteAccount, fixPass, loginOut, normalInfo, privateProfi, settingPayPass, version,
          versionThink);
    }
    // The exception is a NullPointerException carrying the resource name, such as one ending in
    // id/version_think, so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
