/*
 * Binds the elebill_general_fragment layout: a LinearLayout root with ten required children, eight
 * EditText inputs, a count TextView and a submit Button. The inflate overloads inflate that layout
 * and hand the root to bind. bind finds the ten children by id in a fixed order and calls the
 * private constructor only when all are present. Otherwise it throws a NullPointerException with
 * the resource name of the first id not found. Every field of a returned binding is therefore
 * non-null and final, and callers read and write the inputs through them directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 账单的视图类
 */
public final class ElebillGeneralFragmentBinding implements ViewBinding {
  /**
   * Root view given to bind and returned by getRoot; every child field is found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 公司账户
   */
  @NonNull
  public final EditText billAccountCompany;

  /**
   * 公司地址
   */
  @NonNull
  public final EditText billAddressCompany;

  /**
   * 公司开户行
   */
  @NonNull
  public final EditText billBankCompany;

  /**
   * 公司名称
   */
  @NonNull
  public final EditText billGeneralCompanyName;

  /**
   * 税号
   */
  @NonNull
  public final EditText billTaxCompanyNum;

  /**
   * 确定按钮
   */
  @NonNull
  public final Button commitAudit;

  /**
   * 联系电话
   */
  @NonNull
  public final EditText contactType;

  /**
   * 内容详情
   */
  @NonNull
  public final EditText editorDetail;

  /**
   * 公司邮箱
   */
  @NonNull
  public final EditText emailAddress;

  /**
   * 限制输入字数的东西
   */
  @NonNull
  public final TextView idEditorDetailFontCount;

  /**
   * Private, so a binding exists only after bind has found all ten children.
   */
  private ElebillGeneralFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText billAccountCompany, @NonNull EditText billAddressCompany,
      @NonNull EditText billBankCompany, @NonNull EditText billGeneralCompanyName,
      @NonNull EditText billTaxCompanyNum, @NonNull Button commitAudit,
      @NonNull EditText contactType, @NonNull EditText editorDetail,
      @NonNull EditText emailAddress, @NonNull TextView idEditorDetailFontCount) {
    this.rootView = rootView;
    this.billAccountCompany = billAccountCompany;
    this.billAddressCompany = billAddressCompany;
    this.billBankCompany = billBankCompany;
    this.billGeneralCompanyName = billGeneralCompanyName;
    this.billTaxCompanyNum = billTaxCompanyNum;
    this.commitAudit = commitAudit;
    this.contactType = contactType;
    this.editorDetail = editorDetail;
    this.emailAddress = emailAddress;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElebillGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElebillGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, but the root is still not attached
    // here. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.elebill_general_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElebillGeneralFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one fails the break leaves id on that view.
    // The order is bill_account_company, bill_address_company, bill_bank_company,
    // bill_general_company_name, bill_tax_company_num, commit_audit, contact_type, editor_detail,
    // email_address, id_editor_detail_font_count. If both editor_detail and email_address are
    // absent, only editor_detail is reported.
    missingId: {
      id = R.id.bill_account_company;
      EditText billAccountCompany = ViewBindings.findChildViewById(rootView, id);
      if (billAccountCompany == null) {
        break missingId;
      }

      id = R.id.bill_address_company;
      EditText billAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (billAddressCompany == null) {
        break missingId;
      }

      id = R.id.bill_bank_company;
      EditText billBankCompany = ViewBindings.findChildViewById(rootView, id);
      if (billBankCompany == null) {
        break missingId;
      }

      id = R.id.bill_general_company_name;
      EditText billGeneralCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (billGeneralCompanyName == null) {
        break missingId;
      }

      id = R.id.bill_tax_company_num;
      EditText billTaxCompanyNum = ViewBindings.findChildViewById(rootView, id);
      if (billTaxCompanyNum == null) {
        break missingId;
      }

      // The only Button in the set; the view with id commit_audit must be a Button or a subclass.
      id = R.id.commit_audit;
      Button commitAudit = ViewBindings.findChildViewById(rootView, id);
      if (commitAudit == null) {
        break missingId;
      }

      id = R.id.contact_type;
      EditText contactType = ViewBindings.findChildViewById(rootView, id);
      if (contactType == null) {
        break missingId;
      }

      id = R.id.editor_detail;
      EditText editorDetail = ViewBindings.findChildViewById(rootView, id);
      if (editorDetail == null) {
        break missingId;
      }

      id = R.id.email_address;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      // Typed TextView, unlike the nine EditText and Button lookups before it.
      id = R.id.id_editor_detail_font_count;
      TextView idEditorDetailFontCount = ViewBindings.findChildViewById(rootView, id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ElebillGeneralFragmentBinding((LinearLayout) rootView, billAccountCompany,
          billAddressCompany, billBankCompany, billGeneralCompanyName, billTaxCompanyNum,
          commitAudit, contactType, editorDetail, emailAddress, idEditorDetailFontCount);
    }
    // Runs only after a break; getResourceName turns the failing id into its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
