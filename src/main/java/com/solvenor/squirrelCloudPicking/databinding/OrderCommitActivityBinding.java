/*
 * Holds typed references to the views of the order_commit_activity layout, so callers reach each
 * widget without their own lookups. An instance comes from inflate, which inflates the layout and
 * hands the root to bind, or from calling bind on a view inflated elsewhere. bind resolves
 * twenty-one child ids in a fixed order and calls the private constructor only after every lookup
 * succeeds, so each public field of a returned binding is non-null. A missing child, or a root
 * that is not a LinearLayout, makes bind throw rather than return a partial binding.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Final with a private constructor, so the static bind method is the one way to get an instance;
 * implementing ViewBinding lets generic code ask any binding for its root.
 */
public final class OrderCommitActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type hands callers a
   * LinearLayout with no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding keeps the views
   * found at bind time even if the hierarchy is later changed.
   */
  @NonNull
  public final Button commitOrder;

  @NonNull
  public final LinearLayout giftLl;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView openRemark;

  @NonNull
  public final TextView orAllAddMoney;

  @NonNull
  public final TextView orCheapTicket;

  @NonNull
  public final TextView orCountAllPrice;

  @NonNull
  public final TextView orCountMoney;

  @NonNull
  public final TextView orCountTotalMoney;

  @NonNull
  public final TextView orCustomerAddress;

  @NonNull
  public final ImageView orCustomerLocateIcon;

  /**
   * Bound like the other fields but given no adapter or layout manager here; the caller must
   * supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView orCustomerMedicineRecycle;

  @NonNull
  public final TextView orCustomerName;

  @NonNull
  public final TextView orTransportMoney;

  @NonNull
  public final TextView presentGift;

  @NonNull
  public final LinearLayout push;

  @NonNull
  public final RelativeLayout rlOpenall;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView tips;

  @NonNull
  public final Toolbar toolbarConfirmOrder;

  @NonNull
  public final TextView txtOpen;

  /**
   * Receives views that bind has already checked for null and only stores them; the root comes
   * first and the children follow in field order.
   */
  private OrderCommitActivityBinding(@NonNull LinearLayout rootView, @NonNull Button commitOrder,
      @NonNull LinearLayout giftLl, @NonNull EditText inputPhone, @NonNull TextView openRemark,
      @NonNull TextView orAllAddMoney, @NonNull TextView orCheapTicket,
      @NonNull TextView orCountAllPrice, @NonNull TextView orCountMoney,
      @NonNull TextView orCountTotalMoney, @NonNull TextView orCustomerAddress,
      @NonNull ImageView orCustomerLocateIcon, @NonNull RecyclerView orCustomerMedicineRecycle,
      @NonNull TextView orCustomerName, @NonNull TextView orTransportMoney,
      @NonNull TextView presentGift, @NonNull LinearLayout push, @NonNull RelativeLayout rlOpenall,
      @NonNull ImageView scan, @NonNull TextView tips, @NonNull Toolbar toolbarConfirmOrder,
      @NonNull TextView txtOpen) {
    this.rootView = rootView;
    this.commitOrder = commitOrder;
    this.giftLl = giftLl;
    this.inputPhone = inputPhone;
    this.openRemark = openRemark;
    this.orAllAddMoney = orAllAddMoney;
    this.orCheapTicket = orCheapTicket;
    this.orCountAllPrice = orCountAllPrice;
    this.orCountMoney = orCountMoney;
    this.orCountTotalMoney = orCountTotalMoney;
    this.orCustomerAddress = orCustomerAddress;
    this.orCustomerLocateIcon = orCustomerLocateIcon;
    this.orCustomerMedicineRecycle = orCustomerMedicineRecycle;
    this.orCustomerName = orCustomerName;
    this.orTransportMoney = orTransportMoney;
    this.presentGift = presentGift;
    this.push = push;
    this.rlOpenall = rlOpenall;
    this.scan = scan;
    this.tips = tips;
    this.toolbarConfirmOrder = toolbarConfirmOrder;
    this.txtOpen = txtOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no LayoutParams until
   * some container adds it.
   */
  @NonNull
  public static OrderCommitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCommitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies LayoutParams here and
    // inflate returns the layout's own root instead of the parent; the add is done below.
    View root = inflater.inflate(R.layout.order_commit_activity, parent, false);
    // A true attachToParent needs a non-null parent, since a null one reaches parent.addView and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static OrderCommitActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, breaks out with its id to report it.
    int id;
    // The success path returns from inside this block, so the code after it runs only through a
    // break, with id holding the lookup that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both gift_ll and tips are
      // absent, the block exits at gift_ll and that is the name reported.
      id = R.id.commit_order;
      // findChildViewById is generic, so the assignment checks the view's class at run time; a
      // view of another class at this id throws ClassCastException instead of taking the
      // missing-id path.
      Button commitOrder = ViewBindings.findChildViewById(rootView, id);
      if (commitOrder == null) {
        break missingId;
      }

      id = R.id.gift_ll;
      LinearLayout giftLl = ViewBindings.findChildViewById(rootView, id);
      if (giftLl == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.open_remark;
      TextView openRemark = ViewBindings.findChildViewById(rootView, id);
      if (openRemark == null) {
        break missingId;
      }

      id = R.id.or_all_add_money;
      TextView orAllAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (orAllAddMoney == null) {
        break missingId;
      }

      id = R.id.or_cheap_ticket;
      TextView orCheapTicket = ViewBindings.findChildViewById(rootView, id);
      if (orCheapTicket == null) {
        break missingId;
      }

      id = R.id.or_count_all_price;
      TextView orCountAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orCountAllPrice == null) {
        break missingId;
      }

      id = R.id.or_count_money;
      TextView orCountMoney = ViewBindings.findChildViewById(rootView, id);
      if (orCountMoney == null) {
        break missingId;
      }

      id = R.id.or_count_total_money;
      TextView orCountTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (orCountTotalMoney == null) {
        break missingId;
      }

      id = R.id.or_customer_address;
      TextView orCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (orCustomerAddress == null) {
        break missingId;
      }

      id = R.id.or_customer_locate_icon;
      ImageView orCustomerLocateIcon = ViewBindings.findChildViewById(rootView, id);
      if (orCustomerLocateIcon == null) {
        break missingId;
      }

      id = R.id.or_customer_medicine_recycle;
      RecyclerView orCustomerMedicineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (orCustomerMedicineRecycle == null) {
        break missingId;
      }

      id = R.id.or_customer_name;
      TextView orCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (orCustomerName == null) {
        break missingId;
      }

      id = R.id.or_transport_money;
      TextView orTransportMoney = ViewBindings.findChildViewById(rootView, id);
      if (orTransportMoney == null) {
        break missingId;
      }

      id = R.id.present_gift;
      TextView presentGift = ViewBindings.findChildViewById(rootView, id);
      if (presentGift == null) {
        break missingId;
      }

      id = R.id.push;
      LinearLayout push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.rl_openall;
      RelativeLayout rlOpenall = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenall == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar_confirm_order;
      Toolbar toolbarConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConfirmOrder == null) {
        break missingId;
      }

      id = R.id.txt_open;
      TextView txtOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtOpen == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups pass, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new OrderCommitActivityBinding((LinearLayout) rootView, commitOrder, giftLl,
          inputPhone, openRemark, orAllAddMoney, orCheapTicket, orCountAllPrice, orCountMoney,
          orCountTotalMoney, orCustomerAddress, orCustomerLocateIcon, orCustomerMedicineRecycle,
          orCustomerName, orTransportMoney, presentGift, push, rlOpenall, scan, tips,
          toolbarConfirmOrder, txtOpen);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a mismatch between layout and binding at bind time instead of later,
    // when a null field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
