/*
 * Holds typed references to the views that bind requires from the free_shipping_item layout, so
 * callers reach them through fields instead of repeated lookups. Either inflate overload creates
 * the layout and hands its root to bind, which looks up each child id in a fixed order and fails
 * on the first one absent. bind can also be called directly on a view already inflated elsewhere.
 * The root must be a RelativeLayout, and it is exposed both through getRoot and through the
 * container field. Instances hold no state beyond these references, which are set once in the
 * private constructor.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.youth.banner.Banner;

public final class FreeShippingItemBinding implements ViewBinding {

    /**
     * Same object as container; kept separately so getRoot can return it as the ViewBinding root.
     */
    private final RelativeLayout rootView;

    public final Banner banner;

    public final ConstraintLayout childContainer;

    public final ConstraintLayout constraintLayout;

    public final ConstraintLayout constraintLayout2;

    /**
     * Not a child lookup: bind fills this by casting the root view itself, so it is the same
     * object that getRoot returns.
     */
    public final RelativeLayout container;

    public final RelativeLayout containerSub;

    public final TextView couponTag;

    public final TextView couponTag1;

    public final TextView freeTittle;

    public final LinearLayout gradtLl;

    public final ImageView imageMore;

    public final ImageView imageMore1;

    public final ConstraintLayout ll;

    public final TextView medicineName;

    public final TextView medicineName1;

    public final TextView price;

    public final TextView price1;

    public final RecyclerView recyDedticated;

    public final TextView tag;

    public final TextView tag1;

    public final LinearLayout tagLl;

    public final LinearLayout tagLl1;

    public final TextView tvMoreAct;

    /**
     * Private so that instances come only from bind, which ensures none of these references is
     * null.
     */
    private FreeShippingItemBinding(
        @NonNull RelativeLayout rootView,
        @NonNull Banner banner,
        @NonNull ConstraintLayout childContainer,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull ConstraintLayout constraintLayout2,
        @NonNull RelativeLayout container,
        @NonNull RelativeLayout containerSub,
        @NonNull TextView couponTag,
        @NonNull TextView couponTag1,
        @NonNull TextView freeTittle,
        @NonNull LinearLayout gradtLl,
        @NonNull ImageView imageMore,
        @NonNull ImageView imageMore1,
        @NonNull ConstraintLayout ll,
        @NonNull TextView medicineName,
        @NonNull TextView medicineName1,
        @NonNull TextView price,
        @NonNull TextView price1,
        @NonNull RecyclerView recyDedticated,
        @NonNull TextView tag,
        @NonNull TextView tag1,
        @NonNull LinearLayout tagLl,
        @NonNull LinearLayout tagLl1,
        @NonNull TextView tvMoreAct) {
      this.rootView = rootView;
      this.banner = banner;
      this.childContainer = childContainer;
      this.constraintLayout = constraintLayout;
      this.constraintLayout2 = constraintLayout2;
      this.container = container;
      this.containerSub = containerSub;
      this.couponTag = couponTag;
      this.couponTag1 = couponTag1;
      this.freeTittle = freeTittle;
      this.gradtLl = gradtLl;
      this.imageMore = imageMore;
      this.imageMore1 = imageMore1;
      this.ll = ll;
      this.medicineName = medicineName;
      this.medicineName1 = medicineName1;
      this.price = price;
      this.price1 = price1;
      this.recyDedticated = recyDedticated;
      this.tag = tag;
      this.tag1 = tag1;
      this.tagLl = tagLl;
      this.tagLl1 = tagLl1;
      this.tvMoreAct = tvMoreAct;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FreeShippingItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container; use the
      // three-argument form when the view goes into a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeShippingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent but false lets the inflater build layout params for the root from parent
      // while leaving the attach to the next step; if attachToParent is true, parent must be
      // non-null or addView throws NullPointerException.
      View root = inflater.inflate(R.layout.free_shipping_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Looks up each required child by id in the order below and returns a binding only when all
     * are found; otherwise it throws, naming the first absent id, so a layout missing both banner
     * and price reports banner.
     */
    @NonNull
    public static FreeShippingItemBinding bind(@NonNull View rootView) {
      // Breaks out of the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.banner;
        // findChildViewById searches the root's descendants but not the root itself, and returns
        // null when the root is not a ViewGroup, which sends control straight to the throw.
        Banner banner = ViewBindings.findChildViewById(rootView, id);
        if (banner == null) {
          break missingId;
        }

        id = R.id.child_container;
        ConstraintLayout childContainer = ViewBindings.findChildViewById(rootView, id);
        if (childContainer == null) {
          break missingId;
        }

        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) {
          break missingId;
        }

        id = R.id.constraintLayout2;
        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout2 == null) {
          break missingId;
        }

        // The root carries the container id, so it is taken by cast rather than lookup and no id
        // is recorded; a root that is not a RelativeLayout fails here with ClassCastException
        // instead of the missing-view error.
        RelativeLayout container = (RelativeLayout) rootView;

        id = R.id.container_sub;
        RelativeLayout containerSub = ViewBindings.findChildViewById(rootView, id);
        if (containerSub == null) {
          break missingId;
        }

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

        id = R.id.free_tittle;
        TextView freeTittle = ViewBindings.findChildViewById(rootView, id);
        if (freeTittle == null) {
          break missingId;
        }

        id = R.id.gradt_ll;
        LinearLayout gradtLl = ViewBindings.findChildViewById(rootView, id);
        if (gradtLl == null) {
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

        id = R.id.ll;
        ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
        if (ll == null) {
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

        id = R.id.recy_dedticated;
        RecyclerView recyDedticated = ViewBindings.findChildViewById(rootView, id);
        if (recyDedticated == null) {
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

        id = R.id.tv_more_act;
        TextView tvMoreAct = ViewBindings.findChildViewById(rootView, id);
        if (tvMoreAct == null) {
          break missingId;
        }

        // Reached only when all 22 lookups found a view; argument order must match the
        // constructor's parameter list, since several neighbours share a type and a swap would
        // still compile.
        return new FreeShippingItemBinding((RelativeLayout) rootView, banner, childContainer,
            constraintLayout, constraintLayout2, container, containerSub, couponTag, couponTag1,
            freeTittle, gradtLl, imageMore, imageMore1, ll, medicineName, medicineName1, price,
            price1, recyDedticated, tag, tag1, tagLl, tagLl1, tvMoreAct);
      }
      // id still holds the last id tried, the one that came back null; for example, if banner and
      // child_container were found but constraintLayout was not, it names constraintLayout.
      // getResourceName turns it into the package:type/entry form, and the label and this local
      // named missingId do not clash because labels have their own namespace.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
