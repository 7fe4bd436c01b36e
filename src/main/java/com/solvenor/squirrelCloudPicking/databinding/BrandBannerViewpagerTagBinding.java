/*
 * Binds the brand_banner_viewpager_tag layout, a LinearLayoutCompat root, to thirteen children.
 * Most come in pairs, one name with and one without a 1 suffix: coupon tags, more images, medicine
 * names, prices, tags and tag rows. The one exception is a single mafuter_pic image. Both inflate
 * methods end in bind, which resolves the thirteen ids one by one. bind returns a complete holder
 * or throws for the first absent id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class BrandBannerViewpagerTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each paired field, such as couponTag and couponTag1, is a separate view found by its own id;
   * nothing here ties one to the other.
   */
  @NonNull
  public final TextView couponTag;

  @NonNull
  public final TextView couponTag1;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageMore1;

  /**
   * The only view in this binding without a suffixed twin.
   */
  @NonNull
  public final ImageView mafuterPic;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView medicineName1;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final LinearLayout tagLl1;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and none of the
   * thirteen values is null.
   */
  private BrandBannerViewpagerTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView couponTag, @NonNull TextView couponTag1, @NonNull ImageView imageMore,
      @NonNull ImageView imageMore1, @NonNull ImageView mafuterPic,
      @NonNull TextView medicineName, @NonNull TextView medicineName1, @NonNull TextView price,
      @NonNull TextView price1, @NonNull TextView tag, @NonNull TextView tag1,
      @NonNull LinearLayout tagLl, @NonNull LinearLayout tagLl1) {
    this.rootView = rootView;
    this.couponTag = couponTag;
    this.couponTag1 = couponTag1;
    this.imageMore = imageMore;
    this.imageMore1 = imageMore1;
    this.mafuterPic = mafuterPic;
    this.medicineName = medicineName;
    this.medicineName1 = medicineName1;
    this.price = price;
    this.price1 = price1;
    this.tag = tag;
    this.tag1 = tag1;
    this.tagLl = tagLl;
    this.tagLl1 = tagLl1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandBannerViewpagerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandBannerViewpagerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. Attachment is done afterwards by
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.brand_banner_viewpager_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandBannerViewpagerTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run strictly in the order written and stop at the first miss. Example: if coupon_tag
    // through price1 resolve but tag does not, id is left as R.id.tag. tag1, tag_ll and tag_ll1
    // are then never sought, and the message names tag.
    missingId: {
      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.coupon_tag1;
      TextView couponTag1 = ViewBindings.findChildViewById(rootView, id);
      if (couponTag1 == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_more1;
      ImageView imageMore1 = ViewBindings.findChildViewById(rootView, id);
      if (imageMore1 == null) {
        break missingId;
      }

      id = R.id.mafuter_pic;
      ImageView mafuterPic = ViewBindings.findChildViewById(rootView, id);
      if (mafuterPic == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.medicine_name1;
      TextView medicineName1 = ViewBindings.findChildViewById(rootView, id);
      if (medicineName1 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag_ll;
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tag_ll1;
      LinearLayout tagLl1 = ViewBindings.findChildViewById(rootView, id);
      if (tagLl1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a view that is not a LinearLayoutCompat fails
      // here with ClassCastException.
      return new BrandBannerViewpagerTagBinding((LinearLayoutCompat) rootView, couponTag,
          couponTag1, imageMore, imageMore1, mafuterPic, medicineName, medicineName1, price, price1,
          tag, tag1, tagLl, tagLl1);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
