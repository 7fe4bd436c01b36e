/*
 * Binds the dialog_bottom_sheet layout, whose LinearLayout root holds eight required children:
 * three buttons, four text views and a NestedScrollView. The inflate overloads create the tree and
 * pass the root to bind. bind finds each child by id in a fixed order; it builds the binding only
 * when all eight are present and otherwise throws a NullPointerException naming the first id
 * missing. The fields are final and set once by the private constructor.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  /**
   * Root as given to bind; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 已经完成支付
   */
  @NonNull
  public final Button alearyPay;

  /**
   * 取消支付
   */
  @NonNull
  public final Button canelPay;

  /**
   * 关闭dialog
   */
  @NonNull
  public final TextView closeDialog;

  /**
   * 复制
   */
  @NonNull
  public final Button copy;

  /**
   * Bound from id design_bottom_sheet and typed NestedScrollView, so that view in the layout must
   * be of that class or a subclass.
   */
  @NonNull
  public final NestedScrollView designBottomSheet;

  /**
   * 银行卡号
   */
  @NonNull
  public final TextView tradeAccount;

  /**
   * 银行名称下
   */
  @NonNull
  public final TextView tradeBankName;

  /**
   * 公司名称下
   */
  @NonNull
  public final TextView tradeCompany;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button alearyPay,
      @NonNull Button canelPay, @NonNull TextView closeDialog, @NonNull Button copy,
      @NonNull NestedScrollView designBottomSheet, @NonNull TextView tradeAccount,
      @NonNull TextView tradeBankName, @NonNull TextView tradeCompany) {
    this.rootView = rootView;
    this.alearyPay = alearyPay;
    this.canelPay = canelPay;
    this.closeDialog = closeDialog;
    this.copy = copy;
    this.designBottomSheet = designBottomSheet;
    this.tradeAccount = tradeAccount;
    this.tradeBankName = tradeBankName;
    this.tradeCompany = tradeCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true, the next step adds
    // it and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the unfound view. The order is
    // aleary_pay, canel_pay, close_dialog, copy_, design_bottom_sheet, trade_account,
    // trade_bank_name, trade_company; only the earliest miss is reported.
    missingId: {
      id = R.id.aleary_pay;
      Button alearyPay = ViewBindings.findChildViewById(rootView, id);
      if (alearyPay == null) {
        break missingId;
      }

      id = R.id.canel_pay;
      Button canelPay = ViewBindings.findChildViewById(rootView, id);
      if (canelPay == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // The field copy is bound from the id copy_; renaming the id in the layout means changing
      // this lookup too.
      id = R.id.copy_;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      NestedScrollView designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.trade_account;
      TextView tradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tradeAccount == null) {
        break missingId;
      }

      id = R.id.trade_bank_name;
      TextView tradeBankName = ViewBindings.findChildViewById(rootView, id);
      if (tradeBankName == null) {
        break missingId;
      }

      id = R.id.trade_company;
      TextView tradeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tradeCompany == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DialogBottomSheetBinding((LinearLayout) rootView, alearyPay, canelPay, closeDialog,
          copy, designBottomSheet, tradeAccount, tradeBankName, tradeCompany);
    }
    // Reached only through a break; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
