/*
 * Exposes the views of the recom layout: a LinearLayout root with a ViewPager, an ImageView and
 * four TextViews, page0 to page3. inflate builds the tree and hands it to bind, which finds the
 * six children in a fixed order and throws naming the first id it cannot find. No field can be
 * null on a returned binding, and none is reassigned after construction.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solvenor.squirrelCloudPicking.R;

public final class RecomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final ImageView mainTabLine;

  /**
   * page0 to page3 map to the ids page_0 to page_3; the field names drop the underscore, so a
   * search for page_0 finds only the lookup in bind.
   */
  @NonNull
  public final TextView page0;

  @NonNull
  public final TextView page1;

  @NonNull
  public final TextView page2;

  @NonNull
  public final TextView page3;

  private RecomBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mainPager,
      @NonNull ImageView mainTabLine, @NonNull TextView page0, @NonNull TextView page1,
      @NonNull TextView page2, @NonNull TextView page3) {
    this.rootView = rootView;
    this.mainPager = mainPager;
    this.mainTabLine = mainTabLine;
    this.page0 = page0;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used for layout params only; attaching is done by hand and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run main_pager, main_tab_line, then page_0 to page_3; for example, if only page_2 is
    // absent, the first four succeed, id holds page_2 at the break and page_3 is never looked up.
    missingId: {
      id = R.id.main_pager;
      ViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tab_line;
      ImageView mainTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLine == null) {
        break missingId;
      }

      id = R.id.page_0;
      TextView page0 = ViewBindings.findChildViewById(rootView, id);
      if (page0 == null) {
        break missingId;
      }

      id = R.id.page_1;
      TextView page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page_2;
      TextView page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.page_3;
      TextView page3 = ViewBindings.findChildViewById(rootView, id);
      if (page3 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root cast to LinearLayout can still
      // fail here with ClassCastException.
      return new RecomBinding((LinearLayout) rootView, mainPager, mainTabLine, page0, page1, page2,
          page3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
