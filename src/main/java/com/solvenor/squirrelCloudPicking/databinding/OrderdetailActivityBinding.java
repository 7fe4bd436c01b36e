/*
 * Gathers typed references to the twenty-nine child views of the orderdetail_activity layout, plus
 * its LinearLayout root. inflate builds the view tree and passes the root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up each id in a fixed sequence and calls
 * the private constructor only when every one is found, so each public field of a returned binding
 * is non-null. The first absent id stops the sequence and is reported by name in a
 * NullPointerException.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Final, and its constructor is private, so every instance passes through bind and its full set of
 * checks.
 */
public final class OrderdetailActivityBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields declared as TextView also accept subclasses at run time, so a Button or EditText placed
   * at one of these ids in the layout still binds.
   */
  @NonNull
  public final TextView address;

  /**
   * back is typed as the AndroidX appcompat Toolbar, so the view at that id must be that class or
   * a subclass of it, not the platform Toolbar.
   */
  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView blooeanTransport;

  @NonNull
  public final TextView dtAftermarket;

  @NonNull
  public final TextView dtAgainBuy;

  @NonNull
  public final TextView dtConfirmTransform;

  /**
   * Stored without an adapter or layout manager; whoever uses the binding has to attach both
   * before rows appear.
   */
  @NonNull
  public final RecyclerView dtCustomerMedicineRecycle;

  @NonNull
  public final TextView dtCustomerName;

  @NonNull
  public final TextView dtCustomerPhone;

  @NonNull
  public final TextView dtDiacountTicket;

  @NonNull
  public final TextView dtDiscountPrice;

  /**
   * dtLin, dtRlOpenall and outputPeice are held as their layout classes, so their container
   * methods are available without a cast.
   */
  @NonNull
  public final LinearLayout dtLin;

  @NonNull
  public final TextView dtMedicineCountAllPrice;

  @NonNull
  public final TextView dtMedicinePrice;

  @NonNull
  public final TextView dtOrderPayTime;

  @NonNull
  public final TextView dtOrderPayType;

  @NonNull
  public final TextView dtOrderRemark;

  @NonNull
  public final TextView dtOrderSetDate;

  @NonNull
  public final TextView dtOrderTransportCode;

  @NonNull
  public final TextView dtOrderTransportType;

  @NonNull
  public final TextView dtProductType;

  @NonNull
  public final RelativeLayout dtRlOpenall;

  @NonNull
  public final TextView dtTransportPrice;

  @NonNull
  public final TextView dtTxtOpen;

  @NonNull
  public final TextView finishDealTransport;

  @NonNull
  public final TextView outPrice;

  @NonNull
  public final LinearLayout outputPeice;

  @NonNull
  public final TextView pleaseWaitTxt;

  @NonNull
  public final TextView wrainingTransport;

  /**
   * Private and called from bind alone; it stores each view it receives, with the root first and
   * the twenty-nine children in field order.
   */
  private OrderdetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Toolbar back, @NonNull TextView blooeanTransport, @NonNull TextView dtAftermarket,
      @NonNull TextView dtAgainBuy, @NonNull TextView dtConfirmTransform,
      @NonNull RecyclerView dtCustomerMedicineRecycle, @NonNull TextView dtCustomerName,
      @NonNull TextView dtCustomerPhone, @NonNull TextView dtDiacountTicket,
      @NonNull TextView dtDiscountPrice, @NonNull LinearLayout dtLin,
      @NonNull TextView dtMedicineCountAllPrice, @NonNull TextView dtMedicinePrice,
      @NonNull TextView dtOrderPayTime, @NonNull TextView dtOrderPayType,
      @NonNull TextView dtOrderRemark, @NonNull TextView dtOrderSetDate,
      @NonNull TextView dtOrderTransportCode, @NonNull TextView dtOrderTransportType,
      @NonNull TextView dtProductType, @NonNull RelativeLayout dtRlOpenall,
      @NonNull TextView dtTransportPrice, @NonNull TextView dtTxtOpen,
      @NonNull TextView finishDealTransport, @NonNull TextView outPrice,
      @NonNull LinearLayout outputPeice, @NonNull TextView pleaseWaitTxt,
      @NonNull TextView wrainingTransport) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.blooeanTransport = blooeanTransport;
    this.dtAftermarket = dtAftermarket;
    this.dtAgainBuy = dtAgainBuy;
    this.dtConfirmTransform = dtConfirmTransform;
    this.dtCustomerMedicineRecycle = dtCustomerMedicineRecycle;
    this.dtCustomerName = dtCustomerName;
    this.dtCustomerPhone = dtCustomerPhone;
    this.dtDiacountTicket = dtDiacountTicket;
    this.dtDiscountPrice = dtDiscountPrice;
    this.dtLin = dtLin;
    this.dtMedicineCountAllPrice = dtMedicineCountAllPrice;
    this.dtMedicinePrice = dtMedicinePrice;
    this.dtOrderPayTime = dtOrderPayTime;
    this.dtOrderPayType = dtOrderPayType;
    this.dtOrderRemark = dtOrderRemark;
    this.dtOrderSetDate = dtOrderSetDate;
    this.dtOrderTransportCode = dtOrderTransportCode;
    this.dtOrderTransportType = dtOrderTransportType;
    this.dtProductType = dtProductType;
    this.dtRlOpenall = dtRlOpenall;
    this.dtTransportPrice = dtTransportPrice;
    this.dtTxtOpen = dtTxtOpen;
    this.finishDealTransport = finishDealTransport;
    this.outPrice = outPrice;
    this.outputPeice = outputPeice;
    this.pleaseWaitTxt = pleaseWaitTxt;
    this.wrainingTransport = wrainingTransport;
  }

  /**
   * Returns the same root object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the root then has no LayoutParams until it is
   * added to a container.
   */
  @NonNull
  public static OrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: passing false lets parent shape the root's LayoutParams
    // while inflate still returns the layout root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.orderdetail_activity, parent, false);
    // A true flag with a null parent throws NullPointerException at parent.addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the add, so a missing child is reported after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static OrderdetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, breaks out with its id to report it.
    int id;
    // Control leaves this block without returning only through a break, which leaves id set to the
    // id whose lookup returned null.
    missingId: {
      // Order matters for error reporting: if both dt_lin and please_wait_txt are missing, the
      // block breaks at dt_lin first, so only dt_lin is named.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      // The result is cast to the declared type on assignment, so a view of an unrelated class at
      // this id throws ClassCastException rather than reaching the missing-id report.
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blooean_transport;
      TextView blooeanTransport = ViewBindings.findChildViewById(rootView, id);
      if (blooeanTransport == null) {
        break missingId;
      }

      id = R.id.dt_aftermarket;
      TextView dtAftermarket = ViewBindings.findChildViewById(rootView, id);
      if (dtAftermarket == null) {
        break missingId;
      }

      id = R.id.dt_again_buy;
      TextView dtAgainBuy = ViewBindings.findChildViewById(rootView, id);
      if (dtAgainBuy == null) {
        break missingId;
      }

      id = R.id.dt_confirm_transform;
      TextView dtConfirmTransform = ViewBindings.findChildViewById(rootView, id);
      if (dtConfirmTransform == null) {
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

      id = R.id.dt_customer_phone;
      TextView dtCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerPhone == null) {
        break missingId;
      }

      id = R.id.dt_diacount_ticket;
      TextView dtDiacountTicket = ViewBindings.findChildViewById(rootView, id);
      if (dtDiacountTicket == null) {
        break missingId;
      }

      id = R.id.dt_discount_price;
      TextView dtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (dtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.dt_lin;
      LinearLayout dtLin = ViewBindings.findChildViewById(rootView, id);
      if (dtLin == null) {
        break missingId;
      }

      id = R.id.dt_medicine_count_all_price;
      TextView dtMedicineCountAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (dtMedicineCountAllPrice == null) {
        break missingId;
      }

      id = R.id.dt_medicine_price;
      TextView dtMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (dtMedicinePrice == null) {
        break missingId;
      }

      id = R.id.dt_order_pay_time;
      TextView dtOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (dtOrderPayTime == null) {
        break missingId;
      }

      id = R.id.dt_order_pay_type;
      TextView dtOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (dtOrderPayType == null) {
        break missingId;
      }

      id = R.id.dt_order_remark;
      TextView dtOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (dtOrderRemark == null) {
        break missingId;
      }

      id = R.id.dt_order_set_date;
      TextView dtOrderSetDate = ViewBindings.findChildViewById(rootView, id);
      if (dtOrderSetDate == null) {
        break missingId;
      }

      id = R.id.dt_order_transport_code;
      TextView dtOrderTransportCode = ViewBindings.findChildViewById(rootView, id);
      if (dtOrderTransportCode == null) {
        break missingId;
      }

      id = R.id.dt_order_transport_type;
      TextView dtOrderTransportType = ViewBindings.findChildViewById(rootView, id);
      if (dtOrderTransportType == null) {
        break missingId;
      }

      id = R.id.dt_product_type;
      TextView dtProductType = ViewBindings.findChildViewById(rootView, id);
      if (dtProductType == null) {
        break missingId;
      }

      id = R.id.dt_rl_openall;
      // dtRlOpenall must be a RelativeLayout at run time; a LinearLayout or any other container at
      // that id fails the assignment cast.
      RelativeLayout dtRlOpenall = ViewBindings.findChildViewById(rootView, id);
      if (dtRlOpenall == null) {
        break missingId;
      }

      id = R.id.dt_transport_price;
      TextView dtTransportPrice = ViewBindings.findChildViewById(rootView, id);
      if (dtTransportPrice == null) {
        break missingId;
      }

      id = R.id.dt_txt_open;
      TextView dtTxtOpen = ViewBindings.findChildViewById(rootView, id);
      if (dtTxtOpen == null) {
        break missingId;
      }

      id = R.id.finish_deal_transport;
      TextView finishDealTransport = ViewBindings.findChildViewById(rootView, id);
      if (finishDealTransport == null) {
        break missingId;
      }

      id = R.id.out_price;
      TextView outPrice = ViewBindings.findChildViewById(rootView, id);
      if (outPrice == null) {
        break missingId;
      }

      id = R.id.output_peice;
      LinearLayout outputPeice = ViewBindings.findChildViewById(rootView, id);
      if (outputPeice == null) {
        break missingId;
      }

      id = R.id.please_wait_txt;
      TextView pleaseWaitTxt = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitTxt == null) {
        break missingId;
      }

      // The last of the twenty-nine checks; passing it means every argument for the constructor
      // call below is present.
      id = R.id.wraining_transport;
      TextView wrainingTransport = ViewBindings.findChildViewById(rootView, id);
      if (wrainingTransport == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a root of
      // another type throws ClassCastException instead of the missing-id exception.
      return new OrderdetailActivityBinding((LinearLayout) rootView, address, back,
          blooeanTransport, dtAftermarket, dtAgainBuy, dtConfirmTransform,
          dtCustomerMedicineRecycle, dtCustomerName, dtCustomerPhone, dtDiacountTicket,
          dtDiscountPrice, dtLin, dtMedicineCountAllPrice, dtMedicinePrice, dtOrderPayTime,
          dtOrderPayType, dtOrderRemark, dtOrderSetDate, dtOrderTransportCode,
          dtOrderTransportType, dtProductType, dtRlOpenall, dtTransportPrice, dtTxtOpen,
          finishDealTransport, outPrice, outputPeice, pleaseWaitTxt, wrainingTransport);
    }
    // getResourceName converts the failing id to its package:type/entry name, which makes the
    // message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a mismatch between layout and binding shows up when bind runs, not at
    // some later dereference of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
