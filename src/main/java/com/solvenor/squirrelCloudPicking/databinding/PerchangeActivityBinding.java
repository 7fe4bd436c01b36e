/*
 * Gives typed access to the ten views of the perchange_activity layout: a toolbar, a radio group
 * with three radio buttons, two check boxes, an edit text and two text views, all under a
 * LinearLayout root. Both inflate overloads build the tree and hand it to bind, which finds each
 * view by id in a fixed order. bind then constructs the binding, or throws on the first id it
 * cannot find. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 充值页面
 */
public final class PerchangeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  /**
   * 金额
   */
  @NonNull
  public final RadioButton btn1000;

  @NonNull
  public final RadioButton btn500;

  @NonNull
  public final RadioButton btn800;

  @NonNull
  public final TextView btnPercharge;

  /**
   * 支付宝
   */
  @NonNull
  public final CheckBox crashPayAlipay;

  /**
   * 微信
   */
  @NonNull
  public final CheckBox crashPayWeichat;

  @NonNull
  public final EditText fillFree;

  /**
   * 充值
   */
  @NonNull
  public final TextView perMoney;

  @NonNull
  public final RadioGroup radioGroup;

  private PerchangeActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull RadioButton btn1000, @NonNull RadioButton btn500, @NonNull RadioButton btn800,
      @NonNull TextView btnPercharge, @NonNull CheckBox crashPayAlipay,
      @NonNull CheckBox crashPayWeichat, @NonNull EditText fillFree, @NonNull TextView perMoney,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.back = back;
    this.btn1000 = btn1000;
    this.btn500 = btn500;
    this.btn800 = btn800;
    this.btnPercharge = btnPercharge;
    this.crashPayAlipay = crashPayAlipay;
    this.crashPayWeichat = crashPayWeichat;
    this.fillFree = fillFree;
    this.perMoney = perMoney;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so no layout params are built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only shapes the root's layout params, and the
    // following addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.perchange_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerchangeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each found view is assigned to a variable of the declared type, so a view carrying this id
      // but of another class fails with ClassCastException rather than a null result.
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The order is fixed: btn_1000 is looked up before btn_500, so if both are missing only
      // btn_1000 appears in the exception message.
      id = R.id.btn_1000;
      RadioButton btn1000 = ViewBindings.findChildViewById(rootView, id);
      if (btn1000 == null) {
        break missingId;
      }

      id = R.id.btn_500;
      RadioButton btn500 = ViewBindings.findChildViewById(rootView, id);
      if (btn500 == null) {
        break missingId;
      }

      id = R.id.btn_800;
      RadioButton btn800 = ViewBindings.findChildViewById(rootView, id);
      if (btn800 == null) {
        break missingId;
      }

      id = R.id.btn_percharge;
      TextView btnPercharge = ViewBindings.findChildViewById(rootView, id);
      if (btnPercharge == null) {
        break missingId;
      }

      id = R.id.crash_pay_alipay;
      CheckBox crashPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (crashPayAlipay == null) {
        break missingId;
      }

      id = R.id.crash_pay_weichat;
      CheckBox crashPayWeichat = ViewBindings.findChildViewById(rootView, id);
      if (crashPayWeichat == null) {
        break missingId;
      }

      id = R.id.fill_free;
      EditText fillFree = ViewBindings.findChildViewById(rootView, id);
      if (fillFree == null) {
        break missingId;
      }

      id = R.id.per_money;
      TextView perMoney = ViewBindings.findChildViewById(rootView, id);
      if (perMoney == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Only reached once every one of the ten lookups succeeded, so none of the fields is ever
      // null.
      return new PerchangeActivityBinding((LinearLayout) rootView, back, btn1000, btn500, btn800,
          btnPercharge, crashPayAlipay, crashPayWeichat, fillFree, perMoney, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
