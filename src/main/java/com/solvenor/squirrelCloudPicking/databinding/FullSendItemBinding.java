/*
 * Binds the full_send_item layout, whose RelativeLayout root contains eleven required children:
 * six TextViews, four LinearLayouts and one ImageView. The inflate overloads create the layout and
 * pass it to bind, which resolves each child by id in a fixed order and either returns a fully
 * populated binding or throws naming the first missing id. Callers then read the public fields
 * directly; nothing is cached or reset between uses.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class FullSendItemBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView bindMenu;

    public final LinearLayout clickCheck;

    public final LinearLayout clickLeftCheck;

    public final TextView fitSendMsg;

    public final ImageView ivGov;

    public final LinearLayout promotionLl;

    public final TextView tvDescGov;

    public final TextView tvMedicSize;

    /**
     * Typed as LinearLayout, not TextView, despite the tv prefix; bind looks it up as a
     * LinearLayout, so it has no setText and must be treated as a container.
     */
    public final LinearLayout tvMenuTittle;

    public final TextView tvPriceGov;

    public final TextView unit;

    /**
     * Private, so every instance comes through bind, where each of the eleven children has passed
     * a null check.
     */
    private FullSendItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bindMenu,
        @NonNull LinearLayout clickCheck, @NonNull LinearLayout clickLeftCheck,
        @NonNull TextView fitSendMsg, @NonNull ImageView ivGov,
        @NonNull LinearLayout promotionLl, @NonNull TextView tvDescGov,
        @NonNull TextView tvMedicSize, @NonNull LinearLayout tvMenuTittle,
        @NonNull TextView tvPriceGov, @NonNull TextView unit) {
      this.rootView = rootView;
      this.bindMenu = bindMenu;
      this.clickCheck = clickCheck;
      this.clickLeftCheck = clickLeftCheck;
      this.fitSendMsg = fitSendMsg;
      this.ivGov = ivGov;
      this.promotionLl = promotionLl;
      this.tvDescGov = tvDescGov;
      this.tvMedicSize = tvMedicSize;
      this.tvMenuTittle = tvMenuTittle;
      this.tvPriceGov = tvPriceGov;
      this.unit = unit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FullSendItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FullSendItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates against parent without attaching so the root picks up parent's layout params;
      // attaching is then a separate addView, which needs a non-null parent when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.full_send_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Each id is tried in the order below; the first that findChildViewById cannot find among the
     * root's descendants aborts the block, so a layout missing both unit and bind_menu reports
     * bind_menu.
     */
    @NonNull
    public static FullSendItemBinding bind(@NonNull View rootView) {
      // Breaks out of the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.bind_menu;
        TextView bindMenu = ViewBindings.findChildViewById(rootView, id);
        if (bindMenu == null) {
          break missingId;
        }

        id = R.id.click_check;
        LinearLayout clickCheck = ViewBindings.findChildViewById(rootView, id);
        if (clickCheck == null) {
          break missingId;
        }

        id = R.id.click_left_check;
        LinearLayout clickLeftCheck = ViewBindings.findChildViewById(rootView, id);
        if (clickLeftCheck == null) {
          break missingId;
        }

        id = R.id.fit_send_msg;
        TextView fitSendMsg = ViewBindings.findChildViewById(rootView, id);
        if (fitSendMsg == null) {
          break missingId;
        }

        id = R.id.iv_gov;
        ImageView ivGov = ViewBindings.findChildViewById(rootView, id);
        if (ivGov == null) {
          break missingId;
        }

        id = R.id.promotion_ll;
        LinearLayout promotionLl = ViewBindings.findChildViewById(rootView, id);
        if (promotionLl == null) {
          break missingId;
        }

        id = R.id.tv_desc_gov;
        TextView tvDescGov = ViewBindings.findChildViewById(rootView, id);
        if (tvDescGov == null) {
          break missingId;
        }

        id = R.id.tv_medic_size;
        TextView tvMedicSize = ViewBindings.findChildViewById(rootView, id);
        if (tvMedicSize == null) {
          break missingId;
        }

        id = R.id.tv_menu_tittle;
        LinearLayout tvMenuTittle = ViewBindings.findChildViewById(rootView, id);
        if (tvMenuTittle == null) {
          break missingId;
        }

        id = R.id.tv_price_gov;
        TextView tvPriceGov = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceGov == null) {
          break missingId;
        }

        id = R.id.unit;
        TextView unit = ViewBindings.findChildViewById(rootView, id);
        if (unit == null) {
          break missingId;
        }

        // The cast to RelativeLayout happens only here, after all eleven lookups; a root of
        // another type holding every id fails with ClassCastException rather than the missing-view
        // error.
        return new FullSendItemBinding((RelativeLayout) rootView, bindMenu, clickCheck,
            clickLeftCheck, fitSendMsg, ivGov, promotionLl, tvDescGov, tvMedicSize, tvMenuTittle,
            tvPriceGov, unit);
      }
      // id still holds the id that failed, turned into its full resource name for the exception
      // text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
