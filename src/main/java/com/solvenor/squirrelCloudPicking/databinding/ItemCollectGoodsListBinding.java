/*
 * Inflates the item_collect_goods_list layout, or wraps an existing instance of it, and exposes a
 * checkbox, two image views, five text views and a nested linear layout as typed fields. The
 * inflate overloads hand the root to bind. bind checks the nine ids in a fixed order and stops at
 * the first one whose view is absent, throwing with its resource name. When all nine are present,
 * it builds the binding on a LinearLayout root.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * This type has the most required views in this package, so a change that removes or renames any
 * of its nine ids makes bind throw for every row inflated from the layout.
 */
public final class ItemCollectGoodsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkItem;

    /**
     * dtCustomerNum is declared as an ImageView, and bind's assignment enforces that type at
     * runtime.
     */
    @NonNull
    public final ImageView dtCustomerNum;

    @NonNull
    public final TextView dtOverTimeMedicineCompany;

    @NonNull
    public final TextView dtOverTimeMedicineDate;

    @NonNull
    public final TextView dtOverTimeMedicineName;

    @NonNull
    public final TextView dtOverTimeMedicineSize;

    /**
     * The field name is spelled dtOvretimeMedicinePrice, matching the id
     * dt_ovretime_medicine_price, unlike its dtOverTime neighbours; a rename must change the
     * layout id and this field together.
     */
    @NonNull
    public final TextView dtOvretimeMedicinePrice;

    @NonNull
    public final LinearLayout dtTag;

    @NonNull
    public final ImageView searchGoodImage;

    /**
     * Nine view parameters follow the root. Five of them are TextViews, so a reordering mistake
     * between those would compile but swap which view each field points at.
     */
    private ItemCollectGoodsListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkItem,
                                        @NonNull ImageView dtCustomerNum, @NonNull TextView dtOverTimeMedicineCompany,
                                        @NonNull TextView dtOverTimeMedicineDate, @NonNull TextView dtOverTimeMedicineName,
                                        @NonNull TextView dtOverTimeMedicineSize, @NonNull TextView dtOvretimeMedicinePrice,
                                        @NonNull LinearLayout dtTag, @NonNull ImageView searchGoodImage) {
        this.rootView = rootView;
        this.checkItem = checkItem;
        this.dtCustomerNum = dtCustomerNum;
        this.dtOverTimeMedicineCompany = dtOverTimeMedicineCompany;
        this.dtOverTimeMedicineDate = dtOverTimeMedicineDate;
        this.dtOverTimeMedicineName = dtOverTimeMedicineName;
        this.dtOverTimeMedicineSize = dtOverTimeMedicineSize;
        this.dtOvretimeMedicinePrice = dtOvretimeMedicinePrice;
        this.dtTag = dtTag;
        this.searchGoodImage = searchGoodImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach; the root has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach is forced to false so the returned view is the layout root, not the parent;
        // addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.item_collect_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectGoodsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in declaration order from check_item to search_good_image. For example, if
        // dt_tag and check_item were both missing, check_item is reported because it is looked up
        // first.
        missingId: {
            id = R.id.check_item;
            CheckBox checkItem = ViewBindings.findChildViewById(rootView, id);
            if (checkItem == null) {
                break missingId;
            }

            id = R.id.dt_customer_num;
            ImageView dtCustomerNum = ViewBindings.findChildViewById(rootView, id);
            if (dtCustomerNum == null) {
                break missingId;
            }

            id = R.id.dt_over_time_medicine_company;
            TextView dtOverTimeMedicineCompany = ViewBindings.findChildViewById(rootView, id);
            if (dtOverTimeMedicineCompany == null) {
                break missingId;
            }

            id = R.id.dt_over_time_medicine_date;
            TextView dtOverTimeMedicineDate = ViewBindings.findChildViewById(rootView, id);
            if (dtOverTimeMedicineDate == null) {
                break missingId;
            }

            id = R.id.dt_over_time_medicine_name;
            TextView dtOverTimeMedicineName = ViewBindings.findChildViewById(rootView, id);
            if (dtOverTimeMedicineName == null) {
                break missingId;
            }

            id = R.id.dt_over_time_medicine_size;
            TextView dtOverTimeMedicineSize = ViewBindings.findChildViewById(rootView, id);
            if (dtOverTimeMedicineSize == null) {
                break missingId;
            }

            id = R.id.dt_ovretime_medicine_price;
            TextView dtOvretimeMedicinePrice = ViewBindings.findChildViewById(rootView, id);
            if (dtOvretimeMedicinePrice == null) {
                break missingId;
            }

            id = R.id.dt_tag;
            // dt_tag must be a LinearLayout. The generic lookup casts on assignment, so a
            // different view class throws ClassCastException rather than reaching the null check.
            LinearLayout dtTag = ViewBindings.findChildViewById(rootView, id);
            if (dtTag == null) {
                break missingId;
            }

            id = R.id.search_good_image;
            ImageView searchGoodImage = ViewBindings.findChildViewById(rootView, id);
            if (searchGoodImage == null) {
                break missingId;
            }

            // All nine lookups returned non-null to get here. The root cast fails unless the
            // layout's root is a LinearLayout.
            return new ItemCollectGoodsListBinding((LinearLayout) rootView, checkItem, dtCustomerNum,
                    dtOverTimeMedicineCompany, dtOverTimeMedicineDate, dtOverTimeMedicineName,
                    dtOverTimeMedicineSize, dtOvretimeMedicinePrice, dtTag, searchGoodImage);
        }
        // getResourceName expands the id to package:type/entry, for example a name ending in
        // id/dt_tag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
