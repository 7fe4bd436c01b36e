/*
 * Binds the setting_pay_password_fragment layout, a LinearLayout root with a toolbar, three
 * EditText inputs, two TextViews and a confirm button. Inflating with or without a parent both end
 * in bind, which resolves the seven children in a fixed order. If all seven are present it builds
 * the binding; otherwise it throws, naming the first id that is missing.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class SettingPayPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final Button confirmChangePayPasswordBtn;

  @NonNull
  public final EditText confirmPayPassword;

  @NonNull
  public final TextView getPayMsgNum;

  @NonNull
  public final EditText payPassword;

  @NonNull
  public final TextView payTelephone;

  @NonNull
  public final EditText payTelephoneMsgNum;

  private SettingPayPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar back, @NonNull Button confirmChangePayPasswordBtn,
      @NonNull EditText confirmPayPassword, @NonNull TextView getPayMsgNum,
      @NonNull EditText payPassword, @NonNull TextView payTelephone,
      @NonNull EditText payTelephoneMsgNum) {
    this.rootView = rootView;
    this.back = back;
    this.confirmChangePayPasswordBtn = confirmChangePayPasswordBtn;
    this.confirmPayPassword = confirmPayPassword;
    this.getPayMsgNum = getPayMsgNum;
    this.payPassword = payPassword;
    this.payTelephone = payTelephone;
    this.payTelephoneMsgNum = payTelephoneMsgNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPayPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPayPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters during inflation. Attaching happens
    // afterwards through addView, so the returned root is always this layout's own LinearLayout.
    View root = inflater.inflate(R.layout.setting_pay_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPayPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break exits with id naming the missing
    // view. For example, a missing pay_password stops the block after four successful lookups.
    missingId: {
      id = R.id.back;
      // This id is the same one used by other bindings. The lookup stays within this root's
      // subtree, so it finds only this layout's toolbar.
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_change_pay_password_btn;
      Button confirmChangePayPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangePayPasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirm_pay_password;
      // The declared field types decide the casts: the three input ids must be EditTexts, while
      // get_pay_msg_num and pay_telephone only need to be TextViews.
      EditText confirmPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayPassword == null) {
        break missingId;
      }

      id = R.id.get_pay_msg_num;
      TextView getPayMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (getPayMsgNum == null) {
        break missingId;
      }

      id = R.id.pay_password;
      EditText payPassword = ViewBindings.findChildViewById(rootView, id);
      if (payPassword == null) {
        break missingId;
      }

      id = R.id.pay_telephone;
      TextView payTelephone = ViewBindings.findChildViewById(rootView, id);
      if (payTelephone == null) {
        break missingId;
      }

      id = R.id.pay_telephone_msg_num;
      EditText payTelephoneMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (payTelephoneMsgNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even if all the children were found.
      return new SettingPayPasswordFragmentBinding((LinearLayout) rootView, back,
          confirmChangePayPasswordBtn, confirmPayPassword, getPayMsgNum, payPassword, payTelephone,
          payTelephoneMsgNum);
    }
    // This runs only after a break. The id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
