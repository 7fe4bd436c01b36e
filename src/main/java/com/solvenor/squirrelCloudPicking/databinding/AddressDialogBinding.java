/*
 * Holds typed references to the views of the address_dialog layout: a LinearLayout root holding
 * three TextViews, three ListViews, two inner LinearLayouts and an ImageView. Both inflate
 * overloads end in bind, which finds each required child by id and passes them to the private
 * constructor. An instance therefore exists only when all nine children were found. The first
 * child that is missing stops construction with a NullPointerException naming its id, and a root
 * that is not a LinearLayout fails the cast in bind. The fields are final and set once, so a
 * binding keeps pointing at the one view tree it was built from.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class AddressDialogBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot hands it back so callers can attach
     * or show the whole tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addAddress;

    @NonNull
    public final TextView addCityPalace;

    @NonNull
    public final TextView addCountyPalace;

    @NonNull
    public final TextView addProvivPalace;

    @NonNull
    public final ListView cityRecy;

    @NonNull
    public final ImageView closeCheapList;

    @NonNull
    public final ListView districtRecy;

    @NonNull
    public final LinearLayout privo;

    @NonNull
    public final ListView proivRecy;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already been
     * checked for null there.
     */
    private AddressDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addAddress,
            @NonNull TextView addCityPalace, @NonNull TextView addCountyPalace,
            @NonNull TextView addProvivPalace, @NonNull ListView cityRecy,
            @NonNull ImageView closeCheapList, @NonNull ListView districtRecy,
            @NonNull LinearLayout privo, @NonNull ListView proivRecy) {
        this.rootView = rootView;
        this.addAddress = addAddress;
        this.addCityPalace = addCityPalace;
        this.addCountyPalace = addCountyPalace;
        this.addProvivPalace = addProvivPalace;
        this.cityRecy = cityRecy;
        this.closeCheapList = closeCheapList;
        this.districtRecy = districtRecy;
        this.privo = privo;
        this.proivRecy = proivRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below; passing the parent
        // still lets the inflater give the root that parent's layout params.
        View root = inflater.inflate(R.layout.address_dialog, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressDialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The order of the checks decides which id is reported: if both city_recy and proiv_recy
        // are absent, the block breaks at city_recy, so the message names city_recy and proiv_recy
        // is never looked up.
        missingId: {
            id = R.id.add_address;
            LinearLayout addAddress = ViewBindings.findChildViewById(rootView, id);
            if (addAddress == null) {
                break missingId;
            }

            id = R.id.add_city_palace;
            TextView addCityPalace = ViewBindings.findChildViewById(rootView, id);
            if (addCityPalace == null) {
                break missingId;
            }

            id = R.id.add_county_palace;
            TextView addCountyPalace = ViewBindings.findChildViewById(rootView, id);
            if (addCountyPalace == null) {
                break missingId;
            }

            id = R.id.add_proviv_palace;
            TextView addProvivPalace = ViewBindings.findChildViewById(rootView, id);
            if (addProvivPalace == null) {
                break missingId;
            }

            id = R.id.city_recy;
            ListView cityRecy = ViewBindings.findChildViewById(rootView, id);
            if (cityRecy == null) {
                break missingId;
            }

            id = R.id.close_cheap_list;
            ImageView closeCheapList = ViewBindings.findChildViewById(rootView, id);
            if (closeCheapList == null) {
                break missingId;
            }

            id = R.id.district_recy;
            ListView districtRecy = ViewBindings.findChildViewById(rootView, id);
            if (districtRecy == null) {
                break missingId;
            }

            id = R.id.privo;
            LinearLayout privo = ViewBindings.findChildViewById(rootView, id);
            if (privo == null) {
                break missingId;
            }

            id = R.id.proiv_recy;
            ListView proivRecy = ViewBindings.findChildViewById(rootView, id);
            if (proivRecy == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view; the cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new AddressDialogBinding((LinearLayout) rootView, addAddress, addCityPalace,
                    addCountyPalace, addProvivPalace, cityRecy, closeCheapList, districtRecy, privo,
                    proivRecy);
        }
        // id still holds the last id tried, which is the missing one; getResourceName turns it
        // into a name of the form package:id/entry, for example ending in id/privo when privo is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
