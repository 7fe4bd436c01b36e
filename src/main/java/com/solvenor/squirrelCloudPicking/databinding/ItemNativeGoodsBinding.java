/*
 * Binds an item_native_goods tree rooted in a CardView to twenty-one typed child views: text
 * views, image views, two ConstraintLayouts, a LinearLayout and one plain View. bind looks each up
 * in declaration order and stops at the first absent id, throwing with that id's resource name, so
 * a partly built binding never exists. inflate builds the tree from the layout and may add it to a
 * parent before bind runs. The fields are public and final, so callers change the views' contents
 * directly but cannot replace the views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemNativeGoodsBinding implements ViewBinding {
  /**
   * bind casts its argument to CardView, so a layout whose root is another class fails before
   * construction.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView company;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ConstraintLayout discountRl;

  /**
   * Typed as a plain View, so any widget under the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView limitDescrible;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView productDate;

  /**
   * Here tag is a LinearLayout, while ItemGoodsSearchBinding binds an id of the same name as a
   * TextView; each lookup is against its own tree.
   */
  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  /**
   * Its id is textView_23; the field name drops the underscore.
   */
  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvGoosSpec;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitPeice;

  /**
   * Private, so only bind creates instances. Many parameters share the TextView type, so the
   * argument order at the end of bind must match this list exactly; a swapped pair still compiles.
   */
  private ItemNativeGoodsBinding(@NonNull CardView rootView, @NonNull TextView button,
      @NonNull TextView company, @NonNull ConstraintLayout constraintLayout10,
      @NonNull TextView discountPrice, @NonNull ConstraintLayout discountRl, @NonNull View divider,
      @NonNull ImageView goodsImg, @NonNull ImageView imageView2, @NonNull ImageView imageView4,
      @NonNull TextView limitDescrible, @NonNull TextView name, @NonNull TextView productDate,
      @NonNull LinearLayout tag, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView23, @NonNull TextView textView33, @NonNull TextView textView9,
      @NonNull TextView tvGoosSpec, @NonNull TextView unit, @NonNull TextView unitPeice) {
    this.rootView = rootView;
    this.button = button;
    this.company = company;
    this.constraintLayout10 = constraintLayout10;
    this.discountPrice = discountPrice;
    this.discountRl = discountRl;
    this.divider = divider;
    this.goodsImg = goodsImg;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.limitDescrible = limitDescrible;
    this.name = name;
    this.productDate = productDate;
    this.tag = tag;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView23 = textView23;
    this.textView33 = textView33;
    this.textView9 = textView9;
    this.tvGoosSpec = tvGoosSpec;
    this.unit = unit;
    this.unitPeice = unitPeice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView bind received; repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static ItemNativeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching, so no layout
    // params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent only supplies layout params, and the add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_native_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemNativeGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Twenty-one checks follow, each setting id first, so a failure at any step leaves id equal
      // to that step's id when break exits; if limit_describle, the tenth, is absent, the message
      // names limit_describle even though nine views were found.
      id = R.id.button;
      // The generic lookup takes its type from this declaration, so a view of a different class
      // under this id throws ClassCastException here rather than reaching the null check.
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_rl;
      ConstraintLayout discountRl = ViewBindings.findChildViewById(rootView, id);
      if (discountRl == null) {
        break missingId;
      }

      id = R.id.divider;
      // A plain View lookup cannot fail on type, only on absence.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.limit_describle;
      TextView limitDescrible = ViewBindings.findChildViewById(rootView, id);
      if (limitDescrible == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.product_date;
      TextView productDate = ViewBindings.findChildViewById(rootView, id);
      if (productDate == null) {
        break missingId;
      }

      id = R.id.tag;
      // Looked up as a LinearLayout; a TextView under this id in this layout would throw
      // ClassCastException.
      LinearLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView_23;
      // Unlike textView10 and textView33, this id contains an underscore, so renaming the layout
      // id means editing this lookup as well.
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_goos_spec;
      TextView tvGoosSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoosSpec == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_peice;
      TextView unitPeice = ViewBindings.findChildViewById(rootView, id);
      if (unitPeice == null) {
        break missingId;
      }

      // Reached only with all twenty-one views found.
      return new ItemNativeGoodsBinding((CardView) rootView, button, company, constraintLayout10,
          discountPrice, discountRl, divider, goodsImg, imageView2, imageView4, limitDescrible,
          name, productDate, tag, textView10, textView11, textView23, textView33, textView9,
          tvGoosSpec, unit, unitPeice);
    }
    // getResourceName gives a package:id/entry form, so the message names the first missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
