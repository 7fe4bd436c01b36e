/*
 * Binds the forgetpass_activity layout to typed fields: a LinearLayout root with nine required
 * children, among them a Toolbar, two EditTexts, a Button and several TextViews. Inflation creates
 * the view tree and passes it to bind, which looks the children up one at a time in a fixed order.
 * It builds the object only when all nine exist, and any missing child aborts the whole bind with
 * a NullPointerException naming it.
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

public final class ForgetpassActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final EditText customerNum;

  @NonNull
  public final EditText mm;

  /**
   * Must be a LinearLayout in the layout, and any other view type with this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tvGetCode;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvSecondLogin;

  @NonNull
  public final TextView tvStartGetcode;

  @NonNull
  public final TextView tvTextinputFirst;

  @NonNull
  public final TextView tvTextinputSecond;

  private ForgetpassActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull EditText customerNum, @NonNull EditText mm, @NonNull LinearLayout tvGetCode,
      @NonNull Button tvLogin, @NonNull TextView tvSecondLogin, @NonNull TextView tvStartGetcode,
      @NonNull TextView tvTextinputFirst, @NonNull TextView tvTextinputSecond) {
    this.rootView = rootView;
    this.back = back;
    this.customerNum = customerNum;
    this.mm = mm;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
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
  public static ForgetpassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetpassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters. Attaching is done explicitly below,
    // so the returned binding always wraps the new root.
    View root = inflater.inflate(R.layout.forgetpass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetpassActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups run in field order and id is updated before each, so the first missing view is the
      // one reported. For example, if both mm and tv_login are absent, the lookup stops at mm and
      // the message names mm.
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customer_num;
      EditText customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.mm;
      EditText mm = ViewBindings.findChildViewById(rootView, id);
      if (mm == null) {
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

      // Reached only when all nine lookups returned non-null. The root cast here throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ForgetpassActivityBinding((LinearLayout) rootView, back, customerNum, mm, tvGetCode,
          tvLogin, tvSecondLogin, tvStartGetcode, tvTextinputFirst, tvTextinputSecond);
    }
    // getResourceName turns the numeric ID into package:id/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
