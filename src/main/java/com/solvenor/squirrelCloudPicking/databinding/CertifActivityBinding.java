/*
 * Binds the certif_activity layout, a LinearLayout root holding the backAllOrder Toolbar, the
 * tabLay TabLayout and the viewpager ViewPager. inflate produces the tree and defers to bind,
 * which finds the three children in that order and only then calls the private constructor. The
 * class only holds the references and does not connect tabLay to viewpager itself.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvenor.squirrelCloudPicking.R;

public final class CertifActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar backAllOrder;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final ViewPager viewpager;

  private CertifActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar backAllOrder,
      @NonNull TabLayout tabLay, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backAllOrder = backAllOrder;
    this.tabLay = tabLay;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertifActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the add below keeps the returned view as the layout root,
    // which bind expects.
    View root = inflater.inflate(R.layout.certif_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If backAllOrder is found but tabLay is not, id becomes R.id.tab_lay and viewpager is never
    // searched.
    missingId: {
      Toolbar backAllOrder = ViewBindings.findChildViewById(rootView, R.id.back_all_order);
      if (backAllOrder == null) {
        id = R.id.back_all_order;
        break missingId;
      }

      TabLayout tabLay = ViewBindings.findChildViewById(rootView, R.id.tab_lay);
      if (tabLay == null) {
        id = R.id.tab_lay;
        break missingId;
      }

      ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException even though all three children
      // were found.
      return new CertifActivityBinding((LinearLayout) rootView, backAllOrder, tabLay, viewpager);
    }
    // The id becomes its full resource name, one ending in :id/viewpager for example, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
