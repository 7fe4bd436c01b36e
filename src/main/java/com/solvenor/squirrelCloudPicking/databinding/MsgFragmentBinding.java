/*
 * Gives typed access to the views of msg_fragment, which include text inputs, a checkbox, a
 * button, a RecyclerView and several text views. The inflate methods build the tree from
 * R.layout.msg_fragment and pass it to bind. bind resolves each required view by id, stops at the
 * first one missing, and throws with that view's resource name. The root LinearLayout is also
 * exposed as loginStautsBar, which bind fills from the root itself rather than from a lookup.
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

import com.google.android.material.textfield.TextInputEditText;
import com.solvenor.squirrelCloudPicking.R;

public final class MsgFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkContext;

  /**
   * Declared as TextInputEditText while mm is a plain EditText. Each lookup expects exactly the
   * declared class or a subclass of it.
   */
  @NonNull
  public final TextInputEditText customerNum;

  @NonNull
  public final LinearLayout iv1Read;

  @NonNull
  public final LinearLayout iv3;

  @NonNull
  public final RecyclerView llContent;

  /**
   * Same object as rootView; bind assigns it from the cast root, never from an id lookup.
   */
  @NonNull
  public final LinearLayout loginStautsBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText mm;

  @NonNull
  public final TextView tvFreRegister;

  /**
   * Declared as LinearLayout despite its prefix, so the view with tv_get_code must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvGetCode;

  @NonNull
  public final TextView tvInputLogin;

  @NonNull
  public final Button tvLoginTel;

  @NonNull
  public final TextView tvSecondLogin;

  @NonNull
  public final TextView tvStartGetcode;

  @NonNull
  public final TextView tvTextinputFirst;

  @NonNull
  public final TextView tvTextinputSecond;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor stores the references as given and does no checking of its own.
   */
  private MsgFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkContext,
      @NonNull TextInputEditText customerNum, @NonNull LinearLayout iv1Read,
      @NonNull LinearLayout iv3, @NonNull RecyclerView llContent,
      @NonNull LinearLayout loginStautsBar, @NonNull ImageView logoImage, @NonNull EditText mm,
      @NonNull TextView tvFreRegister, @NonNull LinearLayout tvGetCode,
      @NonNull TextView tvInputLogin, @NonNull Button tvLoginTel, @NonNull TextView tvSecondLogin,
      @NonNull TextView tvStartGetcode, @NonNull TextView tvTextinputFirst,
      @NonNull TextView tvTextinputSecond) {
    this.rootView = rootView;
    this.checkContext = checkContext;
    this.customerNum = customerNum;
    this.iv1Read = iv1Read;
    this.iv3 = iv3;
    this.llContent = llContent;
    this.loginStautsBar = loginStautsBar;
    this.logoImage = logoImage;
    this.mm = mm;
    this.tvFreRegister = tvFreRegister;
    this.tvGetCode = tvGetCode;
    this.tvInputLogin = tvInputLogin;
    this.tvLoginTel = tvLoginTel;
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
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach always false so the result is the layout's own root, then attaches by
   * hand when asked. Passing attachToParent as true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup first stores its id in the shared variable, so a break leaves id
    // naming the missing view and jumps directly to the throw.
    missingId: {
      id = R.id.check_context;
      // The result type comes from the local variable, so a view with this id but the wrong class
      // throws ClassCastException here instead of yielding null.
      CheckBox checkContext = ViewBindings.findChildViewById(rootView, id);
      if (checkContext == null) {
        break missingId;
      }

      id = R.id.customer_num;
      TextInputEditText customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.iv1_read;
      LinearLayout iv1Read = ViewBindings.findChildViewById(rootView, id);
      if (iv1Read == null) {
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

      // findChildViewById skips the root itself, so the root is cast instead of being looked up.
      // This step sits between two lookups but never breaks the block, and a root of another class
      // fails here with ClassCastException.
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

      id = R.id.tv_input_login;
      TextView tvInputLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_tel;
      Button tvLoginTel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTel == null) {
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

      // The root is cast again for the rootView argument, so loginStautsBar and getRoot() refer to
      // the same object. Arguments must match the constructor's order because many share the
      // TextView or LinearLayout type.
      return new MsgFragmentBinding((LinearLayout) rootView, checkContext, customerNum, iv1Read,
          iv3, llContent, loginStautsBar, logoImage, mm, tvFreRegister, tvGetCode, tvInputLogin,
          tvLoginTel, tvSecondLogin, tvStartGetcode, tvTextinputFirst, tvTextinputSecond);
    }
    // For example, if only logo_image were absent, id equals R.id.logo_image, and the message ends
    // with its resource name in package:id/logo_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
