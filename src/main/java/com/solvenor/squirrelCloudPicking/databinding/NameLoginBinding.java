/*
 * Binds the name_login layout, a LinearLayout tree of text inputs, checkboxes, buttons, image
 * views, nested LinearLayouts and a RecyclerView, to 22 public fields. inflate produces the tree
 * and hands it to bind. bind looks up each child id in a fixed order and stops at the first
 * missing one, throwing with its resource name; otherwise it passes all the views to the private
 * constructor. loginStautsBar is not looked up: it is the root itself, so that field and getRoot()
 * return the same object.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class NameLoginBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view as the public loginStautsBar field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkContext;

  @NonNull
  public final EditText customerNum;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ImageView iconEyesHide;

  @NonNull
  public final ImageView iconEyesShow;

  /**
   * Declared as a LinearLayout, like iv2 and iv3. The matching layout elements must be
   * LinearLayouts or subclasses, or the assignment in bind fails with a ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public final LinearLayout iv1Read;

  @NonNull
  public final LinearLayout iv2;

  @NonNull
  public final LinearLayout iv3;

  @NonNull
  public final RecyclerView llContent;

  /**
   * Aliases the root rather than a child, so changes made through this field or through getRoot()
   * act on the same view.
   */
  @NonNull
  public final LinearLayout loginStautsBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText mm;

  @NonNull
  public final CheckBox rembPwd;

  @NonNull
  public final TextView tvFreRegister;

  /**
   * Typed as a LinearLayout, not a TextView, so the tv_get_code element must be a LinearLayout for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout tvGetCode;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final Button tvLoginTel;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvSecondLogin;

  @NonNull
  public final TextView tvStartGetcode;

  @NonNull
  public final TextView tvTextinputFirst;

  @NonNull
  public final TextView tvTextinputSecond;

  /**
   * Reached only from bind once every lookup has succeeded, so none of the 22 fields is ever null.
   * The argument order must match the call in bind exactly, because several parameters share a
   * type and a swap would still compile.
   */
  private NameLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkContext,
      @NonNull EditText customerNum, @NonNull TextView forgetPwd, @NonNull ImageView iconEyesHide,
      @NonNull ImageView iconEyesShow, @NonNull LinearLayout iv1Read, @NonNull LinearLayout iv2,
      @NonNull LinearLayout iv3, @NonNull RecyclerView llContent,
      @NonNull LinearLayout loginStautsBar, @NonNull ImageView logoImage, @NonNull EditText mm,
      @NonNull CheckBox rembPwd, @NonNull TextView tvFreRegister, @NonNull LinearLayout tvGetCode,
      @NonNull Button tvLogin, @NonNull Button tvLoginTel, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvSecondLogin, @NonNull TextView tvStartGetcode,
      @NonNull TextView tvTextinputFirst, @NonNull TextView tvTextinputSecond) {
    this.rootView = rootView;
    this.checkContext = checkContext;
    this.customerNum = customerNum;
    this.forgetPwd = forgetPwd;
    this.iconEyesHide = iconEyesHide;
    this.iconEyesShow = iconEyesShow;
    this.iv1Read = iv1Read;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llContent = llContent;
    this.loginStautsBar = loginStautsBar;
    this.logoImage = logoImage;
    this.mm = mm;
    this.rembPwd = rembPwd;
    this.tvFreRegister = tvFreRegister;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginTel = tvLoginTel;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvSecondLogin = tvSecondLogin;
    this.tvStartGetcode = tvStartGetcode;
    this.tvTextinputFirst = tvTextinputFirst;
    this.tvTextinputSecond = tvTextinputSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done below with
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.name_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The id variable is set before each lookup, so breaking out of this block always leaves it
    // holding the id that was not found.
    missingId: {
      id = R.id.check_context;
      CheckBox checkContext = ViewBindings.findChildViewById(rootView, id);
      if (checkContext == null) {
        break missingId;
      }

      id = R.id.customer_num;
      EditText customerNum = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv1_read;
      LinearLayout iv1Read = ViewBindings.findChildViewById(rootView, id);
      if (iv1Read == null) {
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

      id = R.id.ll_content;
      RecyclerView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a LinearLayout
      // throws a ClassCastException at this point, before logo_image and later ids are checked. No
      // id is recorded for this step, because no lookup can fail here.
      LinearLayout loginStautsBar = (LinearLayout) rootView;

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.mm;
      EditText mm = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_get_code;
      LinearLayout tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_tel;
      Button tvLoginTel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTel == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_second_login;
      TextView tvSecondLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLogin == null) {
        break missingId;
      }

      id = R.id.tv_start_getcode;
      TextView tvStartGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGetcode == null) {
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

      // The root goes in twice, as rootView and as loginStautsBar, in the positions the
      // constructor expects.
      return new NameLoginBinding((LinearLayout) rootView, checkContext, customerNum, forgetPwd,
          iconEyesHide, iconEyesShow, iv1Read, iv2, iv3, llContent, loginStautsBar, logoImage, mm,
          rembPwd, tvFreRegister, tvGetCode, tvLogin, tvLoginTel, tvPhoneLogin, tvSecondLogin,
          tvStartGetcode, tvTextinputFirst, tvTextinputSecond);
    }
    // Reached only through a break, with id naming the first absent view, for example the resource
    // name of customer_num when check_context was found and customer_num was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
