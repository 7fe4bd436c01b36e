/*
 * Binds the gift layout: a LinearLayout root with four TextViews and one ImageView as required
 * descendants. Both inflate overloads create the layout and pass it to bind, which resolves the
 * five ids in order, throwing with the first one not found, and otherwise builds a binding whose
 * fields are all non-null.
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

import com.solvenor.squirrelCloudPicking.R;

public final class GiftBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView name;

    public final TextView num;

    public final ImageView pic;

    public final TextView price;

    public final TextView tagForGift;

    private GiftBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView num,
        @NonNull ImageView pic, @NonNull TextView price, @NonNull TextView tagForGift) {
      this.rootView = rootView;
      this.name = name;
      this.num = num;
      this.pic = pic;
      this.price = price;
      this.tagForGift = tagForGift;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static GiftBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Parent supplies layout params only; the attach is a separate addView so bind runs on the
      // same root either way, and a true attachToParent needs a non-null parent.
      View root = inflater.inflate(R.layout.gift, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static GiftBinding bind(@NonNull View rootView) {
      // Breaks out of the block with the id of the first missing view.
      int id;
      missingId: {
        // Lookups search only below the root; the ids name, num, pic, price and tag_for_gift are
        // checked in that order, so a layout missing both pic and price reports pic.
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
          break missingId;
        }

        id = R.id.num;
        TextView num = ViewBindings.findChildViewById(rootView, id);
        if (num == null) {
          break missingId;
        }

        id = R.id.pic;
        ImageView pic = ViewBindings.findChildViewById(rootView, id);
        if (pic == null) {
          break missingId;
        }

        id = R.id.price;
        TextView price = ViewBindings.findChildViewById(rootView, id);
        if (price == null) {
          break missingId;
        }

        id = R.id.tag_for_gift;
        TextView tagForGift = ViewBindings.findChildViewById(rootView, id);
        if (tagForGift == null) {
          break missingId;
        }

        // The LinearLayout cast comes only after all five lookups pass, so a wrong root type with
        // every id present fails with ClassCastException.
        return new GiftBinding((LinearLayout) rootView, name, num, pic, price, tagForGift);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
