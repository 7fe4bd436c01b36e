/*
 * Binds the input_login_fragment layout and exposes its views as final fields: two
 * TextInputEditText fields, several image views, a CheckBox, a ButtonView, nested LinearLayouts
 * and a set of TextViews. The root LinearLayout is held twice, as rootView and as loginStautsBar.
 * Both inflate overloads lead into bind, which resolves sixteen children one after another and
 * stops at the first absent id. A returned instance therefore has every public field set.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.button.ButtonView;

public final class InputLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText customerNum;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ImageView iconEyesHide;

  @NonNull
  public final ImageView iconEyesShow;

  @NonNull
  public final LinearLayout iv2;

  @NonNull
  public final LinearLayout iv3;

  @NonNull
  public final LinearLayout loginStautsBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextInputEditText mm;

  @NonNull
  public final CheckBox rembPwd;

  @NonNull
  public final TextView tvFreRegister;

  @NonNull
  public final ButtonView tvLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvTextinputFirst;

  @NonNull
  public final TextView tvTextinputSecond;

  @NonNull
  public final TextView warningPass;

  @NonNull
  public final TextView warningTextinputFirst;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private InputLoginFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText customerNum, @NonNull TextView forgetPwd,
      @NonNull ImageView iconEyesHide, @NonNull ImageView iconEyesShow, @NonNull LinearLayout iv2,
      @NonNull LinearLayout iv3, @NonNull LinearLayout loginStautsBar, @NonNull ImageView logoImage,
      @NonNull TextInputEditText mm, @NonNull CheckBox rembPwd, @NonNull TextView tvFreRegister,
      @NonNull ButtonView tvLogin, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvTextinputFirst, @NonNull TextView tvTextinputSecond,
      @NonNull TextView warningPass, @NonNull TextView warningTextinputFirst) {
    this.rootView = rootView;
    this.customerNum = customerNum;
    this.forgetPwd = forgetPwd;
    this.iconEyesHide = iconEyesHide;
    this.iconEyesShow = iconEyesShow;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.loginStautsBar = loginStautsBar;
    this.logoImage = logoImage;
    this.mm = mm;
    this.rembPwd = rembPwd;
    this.tvFreRegister = tvFreRegister;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTextinputFirst = tvTextinputFirst;
    this.tvTextinputSecond = tvTextinputSecond;
    this.warningPass = warningPass;
    this.warningTextinputFirst = warningTextinputFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params. The root comes back unattached so bind can
    // take it directly.
    View root = inflater.inflate(R.layout.input_login_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise addView throws a
      // NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLoginFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.customer_num;
      // findChildViewById is generic, so the cast to TextInputEditText happens at this assignment.
      // A view of another class under customer_num throws ClassCastException, not the missing-view
      // error.
      TextInputEditText customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.icon_eyes_hide;
      ImageView iconEyesHide = ViewBindings.findChildViewById(rootView, id);
      if (iconEyesHide == null) {
        break missingId;
      }

      id = R.id.icon_eyes_show;
      ImageView iconEyesShow = ViewBindings.findChildViewById(rootView, id);
      if (iconEyesShow == null) {
        break missingId;
      }

      id = R.id.iv2;
      LinearLayout iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      LinearLayout iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // loginStautsBar reuses the root instead of searching for a child, so no id is set before it
      // and it can never be reported as missing. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout loginStautsBar = (LinearLayout) rootView;

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.mm;
      // mm and customerNum share a type but have separate ids. If the two ids were swapped in the
      // layout, binding would still succeed, so the field used must match the intended id.
      TextInputEditText mm = ViewBindings.findChildViewById(rootView, id);
      if (mm == null) {
        break missingId;
      }

      id = R.id.remb_pwd;
      CheckBox rembPwd = ViewBindings.findChildViewById(rootView, id);
      if (rembPwd == null) {
        break missingId;
      }

      id = R.id.tv_fre_register;
      TextView tvFreRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvFreRegister == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // The layout's tv_login view must be a ButtonView or a subclass of it for this cast to
      // succeed.
      ButtonView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_textinput_first;
      TextView tvTextinputFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTextinputFirst == null) {
        break missingId;
      }

      id = R.id.tv_textinput_second;
      TextView tvTextinputSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTextinputSecond == null) {
        break missingId;
      }

      id = R.id.warning_pass;
      TextView warningPass = ViewBindings.findChildViewById(rootView, id);
      if (warningPass == null) {
        break missingId;
      }

      id = R.id.warning_textinput_first;
      TextView warningTextinputFirst = ViewBindings.findChildViewById(rootView, id);
      if (warningTextinputFirst == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many of them share a type, so a
      // swap compiles and silently binds the wrong view.
      return new InputLoginFragmentBinding((LinearLayout) rootView, customerNum, forgetPwd,
          iconEyesHide, iconEyesShow, iv2, iv3, loginStautsBar, logoImage, mm, rembPwd,
          tvFreRegister, tvLogin, tvPhoneLogin, tvTextinputFirst, tvTextinputSecond, warningPass,
          warningTextinputFirst);
    }
    // Example: if every id through tv_phone_login resolves but tv_textinput_first does not, id
    // holds R.id.tv_textinput_first and the exception message names it. The ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
