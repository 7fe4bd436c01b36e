/*
 * Gives typed access to the eight views of the pay_package layout, whose root is a LinearLayout,
 * including a RecyclerView, a Button and two images. Both inflate overloads end in bind, the one
 * place where children are looked up. The private constructor is reached only from bind, after
 * each lookup has returned a view. A caller gets either a complete binding or a
 * NullPointerException that names the first id it could not find.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 支付方式弹窗
 */
public final class PayPackageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeCombinList;

  @NonNull
  public final RelativeLayout lookOthersPay;

  /**
   * 其他支付方式
   */
  @NonNull
  public final CheckBox otherPayThird;

  /**
   * 支付
   */
  @NonNull
  public final Button pay;

  @NonNull
  public final RecyclerView payMedthodList;

  /**
   * 支付方式
   */
  @NonNull
  public final TextView payMethodLable;

  /**
   * 二维码
   */
  @NonNull
  public final ImageView qcrImg;

  /**
   * 金额
   */
  @NonNull
  public final TextView tvMoney;

  private PayPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeCombinList,
      @NonNull RelativeLayout lookOthersPay, @NonNull CheckBox otherPayThird, @NonNull Button pay,
      @NonNull RecyclerView payMedthodList, @NonNull TextView payMethodLable,
      @NonNull ImageView qcrImg, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.closeCombinList = closeCombinList;
    this.lookOthersPay = lookOthersPay;
    this.otherPayThird = otherPayThird;
    this.pay = pay;
    this.payMedthodList = payMedthodList;
    this.payMethodLable = payMethodLable;
    this.qcrImg = qcrImg;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are dropped until a caller adds it somewhere with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root from the parent's layout params
    // without attaching it; attaching, if asked, is done by addView just below.
    View root = inflater.inflate(R.layout.pay_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id, so if both look_others_pay
      // and pay are missing, only look_others_pay is reported.
      id = R.id.close_combin_list;
      ImageView closeCombinList = ViewBindings.findChildViewById(rootView, id);
      if (closeCombinList == null) {
        break missingId;
      }

      id = R.id.look_others_pay;
      RelativeLayout lookOthersPay = ViewBindings.findChildViewById(rootView, id);
      if (lookOthersPay == null) {
        break missingId;
      }

      id = R.id.other_pay_third;
      CheckBox otherPayThird = ViewBindings.findChildViewById(rootView, id);
      if (otherPayThird == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_medthod_list;
      RecyclerView payMedthodList = ViewBindings.findChildViewById(rootView, id);
      if (payMedthodList == null) {
        break missingId;
      }

      id = R.id.pay_method_lable;
      TextView payMethodLable = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLable == null) {
        break missingId;
      }

      id = R.id.qcr_img;
      ImageView qcrImg = ViewBindings.findChildViewById(rootView, id);
      if (qcrImg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, which is why every field can be
      // marked NonNull.
      return new PayPackageBinding((LinearLayout) rootView, closeCombinList, lookOthersPay,
          otherPayThird, pay, payMedthodList, payMethodLable, qcrImg, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
