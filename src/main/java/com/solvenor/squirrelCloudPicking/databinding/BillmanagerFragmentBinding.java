/*
 * Binds the billmanager_fragment layout, a LinearLayout root, to four children: a TabLayout, a
 * ViewPager, a CheckBox and a Button. The inflate methods end in bind, which seeks the ids in the
 * order bill_tab, bill_vpr, checkall_bill, next_bill_btn. bind throws for the first one absent, so
 * only a complete holder is ever returned.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvenor.squirrelCloudPicking.R;

public final class BillmanagerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout billTab;

  @NonNull
  public final ViewPager billVpr;

  @NonNull
  public final CheckBox checkallBill;

  @NonNull
  public final Button nextBillBtn;

  private BillmanagerFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout billTab,
      @NonNull ViewPager billVpr, @NonNull CheckBox checkallBill, @NonNull Button nextBillBtn) {
    this.rootView = rootView;
    this.billTab = billTab;
    this.billVpr = billVpr;
    this.checkallBill = checkallBill;
    this.nextBillBtn = nextBillBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillmanagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillmanagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching happens below and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.billmanager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillmanagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if bill_tab and bill_vpr resolve but checkall_bill does not, the break leaves id
    // set to R.id.checkall_bill. next_bill_btn is then never looked up, and the message names
    // checkall_bill.
    missingId: {
      id = R.id.bill_tab;
      TabLayout billTab = ViewBindings.findChildViewById(rootView, id);
      if (billTab == null) {
        break missingId;
      }

      id = R.id.bill_vpr;
      ViewPager billVpr = ViewBindings.findChildViewById(rootView, id);
      if (billVpr == null) {
        break missingId;
      }

      id = R.id.checkall_bill;
      CheckBox checkallBill = ViewBindings.findChildViewById(rootView, id);
      if (checkallBill == null) {
        break missingId;
      }

      id = R.id.next_bill_btn;
      Button nextBillBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBillBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new BillmanagerFragmentBinding((LinearLayout) rootView, billTab, billVpr, checkallBill,
          nextBillBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
