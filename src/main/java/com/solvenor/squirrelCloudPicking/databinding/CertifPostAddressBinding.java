/*
 * Binds the certif_post_address layout, keeping its LinearLayout root and five children: the back
 * Toolbar and the TextViews detilAddress, edtReceiver, edtTel and expireContext. inflate creates
 * the view tree, optionally adds it to a parent, and hands it to bind, which finds each child
 * under the root in declared order. A missing child stops binding with an exception naming it, so
 * an instance always has all five views.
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

public final class CertifPostAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView detilAddress;

  @NonNull
  public final TextView edtReceiver;

  @NonNull
  public final TextView edtTel;

  @NonNull
  public final TextView expireContext;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CertifPostAddressBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull TextView detilAddress, @NonNull TextView edtReceiver, @NonNull TextView edtTel,
      @NonNull TextView expireContext) {
    this.rootView = rootView;
    this.back = back;
    this.detilAddress = detilAddress;
    this.edtReceiver = edtReceiver;
    this.edtTel = edtTel;
    this.expireContext = expireContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertifPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from parent and still returns
    // the layout root itself for bind.
    View root = inflater.inflate(R.layout.certif_post_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifPostAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The five checks run back, detilAddress, edtReceiver, edtTel, expireContext. If edtTel and
    // expireContext are both missing, id holds R.id.edt_tel and expireContext is never searched.
    missingId: {
      Toolbar back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      TextView detilAddress = ViewBindings.findChildViewById(rootView, R.id.detil_address);
      if (detilAddress == null) {
        id = R.id.detil_address;
        break missingId;
      }

      TextView edtReceiver = ViewBindings.findChildViewById(rootView, R.id.edt_receiver);
      if (edtReceiver == null) {
        id = R.id.edt_receiver;
        break missingId;
      }

      TextView edtTel = ViewBindings.findChildViewById(rootView, R.id.edt_tel);
      if (edtTel == null) {
        id = R.id.edt_tel;
        break missingId;
      }

      TextView expireContext = ViewBindings.findChildViewById(rootView, R.id.expire_context);
      if (expireContext == null) {
        id = R.id.expire_context;
        break missingId;
      }

      // rootView must itself be a LinearLayout; the cast is reached only after all five lookups
      // pass.
      return new CertifPostAddressBinding((LinearLayout) rootView, back, detilAddress, edtReceiver,
          edtTel, expireContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
