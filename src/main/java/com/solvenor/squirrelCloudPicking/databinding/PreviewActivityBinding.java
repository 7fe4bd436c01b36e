/*
 * Gives typed access to the eleven views of the preview_activity layout: a toolbar, a
 * RecyclerView, eight text views and a button under a LinearLayout root, plus a RelativeLayout
 * among them. Both inflate overloads build the view tree and call bind. bind looks each id up in a
 * fixed order, builds the binding through the private constructor once all are found, and
 * otherwise throws naming the first absent id. Callers read the views through the public final
 * fields.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 预览
 */
public final class PreviewActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView barName;

  /**
   * 预览列表
   */
  @NonNull
  public final RecyclerView dtCustomerMedicineRecycle;

  /**
   * 名称
   */
  @NonNull
  public final TextView dtCustomerName;

  /**
   * 编号
   */
  @NonNull
  public final TextView dtNumSn;

  /**
   * 状态
   */
  @NonNull
  public final TextView dtOrderStatus;

  @NonNull
  public final TextView dtProductType;

  /**
   * 展开全部or收起部分
   */
  @NonNull
  public final RelativeLayout dtRlOpenall;

  /**
   * 文字对象
   */
  @NonNull
  public final TextView dtTxtOpen;

  /**
   * 文字
   */
  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final Button submit;

  private PreviewActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull TextView barName, @NonNull RecyclerView dtCustomerMedicineRecycle,
      @NonNull TextView dtCustomerName, @NonNull TextView dtNumSn,
      @NonNull TextView dtOrderStatus, @NonNull TextView dtProductType,
      @NonNull RelativeLayout dtRlOpenall, @NonNull TextView dtTxtOpen,
      @NonNull TextView orderStatus, @NonNull Button submit) {
    this.rootView = rootView;
    this.back = back;
    this.barName = barName;
    this.dtCustomerMedicineRecycle = dtCustomerMedicineRecycle;
    this.dtCustomerName = dtCustomerName;
    this.dtNumSn = dtNumSn;
    this.dtOrderStatus = dtOrderStatus;
    this.dtProductType = dtProductType;
    this.dtRlOpenall = dtRlOpenall;
    this.dtTxtOpen = dtTxtOpen;
    this.orderStatus = orderStatus;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a container
    // and its XML layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; addView
    // below does the attaching and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Eleven lookups follow in a fixed order, each storing its id first, so a failure always
      // reports the earliest missing view in this sequence.
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barName;
      TextView barName = ViewBindings.findChildViewById(rootView, id);
      if (barName == null) {
        break missingId;
      }

      id = R.id.dt_customer_medicine_recycle;
      RecyclerView dtCustomerMedicineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerMedicineRecycle == null) {
        break missingId;
      }

      id = R.id.dt_customer_name;
      TextView dtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerName == null) {
        break missingId;
      }

      id = R.id.dt_num_sn;
      TextView dtNumSn = ViewBindings.findChildViewById(rootView, id);
      if (dtNumSn == null) {
        break missingId;
      }

      id = R.id.dt_order_status;
      TextView dtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (dtOrderStatus == null) {
        break missingId;
      }

      id = R.id.dt_product_type;
      TextView dtProductType = ViewBindings.findChildViewById(rootView, id);
      if (dtProductType == null) {
        break missingId;
      }

      id = R.id.dt_rl_openall;
      RelativeLayout dtRlOpenall = ViewBindings.findChildViewById(rootView, id);
      if (dtRlOpenall == null) {
        break missingId;
      }

      id = R.id.dt_txt_open;
      TextView dtTxtOpen = ViewBindings.findChildViewById(rootView, id);
      if (dtTxtOpen == null) {
        break missingId;
      }

      // order_status and dt_order_status are separate ids, both looked up and both required;
      // either one missing throws on its own.
      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when every one of the eleven lookups returned a view, so no field of the
      // binding is null.
      return new PreviewActivityBinding((LinearLayout) rootView, back, barName,
          dtCustomerMedicineRecycle, dtCustomerName, dtNumSn, dtOrderStatus, dtProductType,
          dtRlOpenall, dtTxtOpen, orderStatus, submit);
    }
    // getResourceName turns the stored id into package:type/entry form; for a missing submit the
    // message names package:id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
