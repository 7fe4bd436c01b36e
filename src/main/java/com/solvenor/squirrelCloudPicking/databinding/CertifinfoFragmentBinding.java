/*
 * Wraps the certifinfo_fragment layout in a holder with its LinearLayout root, four TextViews
 * (connectPhone, edtComanyNme, edtCompanyAddress, type) and the rembPwd CheckBox. inflate builds
 * the view tree and passes it to bind. bind can also wrap a tree built elsewhere, as long as its
 * root is a LinearLayout containing all five ids. A missing id ends binding with a
 * NullPointerException that names it.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class CertifinfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectPhone;

  @NonNull
  public final TextView edtComanyNme;

  @NonNull
  public final TextView edtCompanyAddress;

  @NonNull
  public final CheckBox rembPwd;

  @NonNull
  public final TextView type;

  /**
   * Takes views that have already been checked; called only from bind.
   */
  private CertifinfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectPhone, @NonNull TextView edtComanyNme,
      @NonNull TextView edtCompanyAddress, @NonNull CheckBox rembPwd, @NonNull TextView type) {
    this.rootView = rootView;
    this.connectPhone = connectPhone;
    this.edtComanyNme = edtComanyNme;
    this.edtCompanyAddress = edtCompanyAddress;
    this.rembPwd = rembPwd;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertifinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach, so the root's layout_ attributes are ignored
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.certifinfo_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent. The view is
      // added after inflation so bind still gets the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifinfoFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order. With only rembPwd missing, id becomes R.id.remb_pwd after three
    // successful lookups, and type is never searched.
    missingId: {
      TextView connectPhone = ViewBindings.findChildViewById(rootView, R.id.connect_phone);
      if (connectPhone == null) {
        id = R.id.connect_phone;
        break missingId;
      }

      TextView edtComanyNme = ViewBindings.findChildViewById(rootView, R.id.edt_comany_nme);
      if (edtComanyNme == null) {
        id = R.id.edt_comany_nme;
        break missingId;
      }

      TextView edtCompanyAddress = ViewBindings.findChildViewById(rootView, R.id.edt_company_address);
      if (edtCompanyAddress == null) {
        id = R.id.edt_company_address;
        break missingId;
      }

      CheckBox rembPwd = ViewBindings.findChildViewById(rootView, R.id.remb_pwd);
      if (rembPwd == null) {
        id = R.id.remb_pwd;
        break missingId;
      }

      TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        id = R.id.type;
        break missingId;
      }

      return new CertifinfoFragmentBinding((LinearLayout) rootView, connectPhone, edtComanyNme,
          edtCompanyAddress, rembPwd, type);
    }
    // Converts the id to its full resource name, one ending in :id/remb_pwd for example, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
