/*
 * Binds apply_after_buy_activity, a LinearLayout root with twelve required children: a Toolbar,
 * two LinearLayouts, a RecyclerView, six TextViews, a RelativeLayout and an ImageView. inflate
 * builds the tree and hands it to bind, which looks up each child by id in field order. bind
 * passes all twelve to the private constructor only when none is missing. The first absent id
 * stops binding with a NullPointerException that names it, and a root of another type fails the
 * final cast. The fields are public and final, so the references stay fixed to this one tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ApplyAfterBuyActivityBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it so the caller can set it
     * as the screen's content.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar back;

    @NonNull
    public final LinearLayout dtBackGoodPrice;

    @NonNull
    public final LinearLayout dtBackMoney;

    @NonNull
    public final RecyclerView dtCustomerMedicineRecycle;

    @NonNull
    public final TextView dtCustomerName;

    @NonNull
    public final TextView dtNumSn;

    @NonNull
    public final TextView dtOrderStatus;

    @NonNull
    public final TextView dtProductType;

    @NonNull
    public final RelativeLayout dtRlOpenall;

    /**
     * Declared as an ImageView, so only image setters apply to it; bind fails if the view with
     * this id is absent.
     */
    @NonNull
    public final ImageView dtTransportPrice;

    @NonNull
    public final TextView dtTxtOpen;

    @NonNull
    public final TextView orderStatus;

    /**
     * Private, with thirteen parameters in a fixed order; adding a view means changing this
     * signature, the field list and the call in bind together.
     */
    private ApplyAfterBuyActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
            @NonNull LinearLayout dtBackGoodPrice, @NonNull LinearLayout dtBackMoney,
            @NonNull RecyclerView dtCustomerMedicineRecycle, @NonNull TextView dtCustomerName,
            @NonNull TextView dtNumSn, @NonNull TextView dtOrderStatus,
            @NonNull TextView dtProductType, @NonNull RelativeLayout dtRlOpenall,
            @NonNull ImageView dtTransportPrice, @NonNull TextView dtTxtOpen,
            @NonNull TextView orderStatus) {
        this.rootView = rootView;
        this.back = back;
        this.dtBackGoodPrice = dtBackGoodPrice;
        this.dtBackMoney = dtBackMoney;
        this.dtCustomerMedicineRecycle = dtCustomerMedicineRecycle;
        this.dtCustomerName = dtCustomerName;
        this.dtNumSn = dtNumSn;
        this.dtOrderStatus = dtOrderStatus;
        this.dtProductType = dtProductType;
        this.dtRlOpenall = dtRlOpenall;
        this.dtTransportPrice = dtTransportPrice;
        this.dtTxtOpen = dtTxtOpen;
        this.orderStatus = orderStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplyAfterBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached and with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyAfterBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent only supplies
        // layout params at this point.
        View root = inflater.inflate(R.layout.apply_after_buy_activity, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyAfterBuyActivityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // There are twelve lookups in order. If dt_num_sn and order_status are both absent, the
        // first five lookups succeed, the sixth breaks with id set to R.id.dt_num_sn, and the
        // message names only dt_num_sn.
        missingId: {
            id = R.id.back;
            Toolbar back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.dt_back_good_price;
            LinearLayout dtBackGoodPrice = ViewBindings.findChildViewById(rootView, id);
            if (dtBackGoodPrice == null) {
                break missingId;
            }

            id = R.id.dt_back_money;
            LinearLayout dtBackMoney = ViewBindings.findChildViewById(rootView, id);
            if (dtBackMoney == null) {
                break missingId;
            }

            id = R.id.dt_customer_medicine_recycle;
            RecyclerView dtCustomerMedicineRecycle = ViewBindings.findChildViewById(rootView, id);
            if (dtCustomerMedicineRecycle == null) {
                break missingId;
            }

            id = R.id.dt_customer_name;
            TextView dtCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (dtCustomerName == null) {
                break missingId;
            }

            id = R.id.dt_num_sn;
            TextView dtNumSn = ViewBindings.findChildViewById(rootView, id);
            if (dtNumSn == null) {
                break missingId;
            }

            id = R.id.dt_order_status;
            TextView dtOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (dtOrderStatus == null) {
                break missingId;
            }

            id = R.id.dt_product_type;
            TextView dtProductType = ViewBindings.findChildViewById(rootView, id);
            if (dtProductType == null) {
                break missingId;
            }

            id = R.id.dt_rl_openall;
            RelativeLayout dtRlOpenall = ViewBindings.findChildViewById(rootView, id);
            if (dtRlOpenall == null) {
                break missingId;
            }

            id = R.id.dt_transport_price;
            ImageView dtTransportPrice = ViewBindings.findChildViewById(rootView, id);
            if (dtTransportPrice == null) {
                break missingId;
            }

            id = R.id.dt_txt_open;
            TextView dtTxtOpen = ViewBindings.findChildViewById(rootView, id);
            if (dtTxtOpen == null) {
                break missingId;
            }

            id = R.id.order_status;
            TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root cast is the last check that
            // can fail.
            return new ApplyAfterBuyActivityBinding((LinearLayout) rootView, back, dtBackGoodPrice,
                    dtBackMoney, dtCustomerMedicineRecycle, dtCustomerName, dtNumSn, dtOrderStatus,
                    dtProductType, dtRlOpenall, dtTransportPrice, dtTxtOpen, orderStatus);
        }
        // id is the one held when the block broke out, so the message names exactly the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
