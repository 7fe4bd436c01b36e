/*
 * Inflates the item_cheap_ticket layout, or wraps an existing instance of it, and exposes six text
 * views and one nested linear layout. Both inflate overloads end in bind. bind resolves the seven
 * ids one after another. It builds the binding only after all seven are non-null and otherwise
 * throws with the resource name of the first missing id.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * Each public field is set once from bind's lookups, so callers can read the views directly
 * without further findViewById calls.
 */
public final class ItemCheapTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cheapTicketDate;

    /**
     * cheapTopLay is a child LinearLayout found by id and is a different view from the root.
     */
    @NonNull
    public final LinearLayout cheapTopLay;

    @NonNull
    public final TextView getTicketDate;

    @NonNull
    public final TextView numSymbol;

    @NonNull
    public final TextView tvCheapButie;

    @NonNull
    public final TextView tvCheapPiao;

    @NonNull
    public final TextView tvEnableUseCheapPiao;

    /**
     * Parameter order must match the argument order in bind's return statement. Several parameters
     * share the type TextView, so swapping two of them would still compile but would bind the
     * wrong views.
     */
    private ItemCheapTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView cheapTicketDate,
                                   @NonNull LinearLayout cheapTopLay, @NonNull TextView getTicketDate,
                                   @NonNull TextView numSymbol, @NonNull TextView tvCheapButie, @NonNull TextView tvCheapPiao,
                                   @NonNull TextView tvEnableUseCheapPiao) {
        this.rootView = rootView;
        this.cheapTicketDate = cheapTicketDate;
        this.cheapTopLay = cheapTopLay;
        this.getTicketDate = getTicketDate;
        this.numSymbol = numSymbol;
        this.tvCheapButie = tvCheapButie;
        this.tvCheapPiao = tvCheapPiao;
        this.tvEnableUseCheapPiao = tvEnableUseCheapPiao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheapTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheapTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater never attaches. With attachToParent true, addView below does it and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_cheap_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheapTicketBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The seven lookups run in a fixed order from cheap_ticket_date to
        // tv_enable_use_cheap_piao. For example, if num_symbol and tv_cheap_piao were both
        // missing, the fourth lookup breaks first and num_symbol is reported.
        missingId: {
            id = R.id.cheap_ticket_date;
            TextView cheapTicketDate = ViewBindings.findChildViewById(rootView, id);
            if (cheapTicketDate == null) {
                break missingId;
            }

            id = R.id.cheap_top_lay;
            // cheap_top_lay must resolve to a LinearLayout, otherwise the assignment throws
            // ClassCastException before the null check.
            LinearLayout cheapTopLay = ViewBindings.findChildViewById(rootView, id);
            if (cheapTopLay == null) {
                break missingId;
            }

            id = R.id.get_ticket_date;
            TextView getTicketDate = ViewBindings.findChildViewById(rootView, id);
            if (getTicketDate == null) {
                break missingId;
            }

            id = R.id.num_symbol;
            TextView numSymbol = ViewBindings.findChildViewById(rootView, id);
            if (numSymbol == null) {
                break missingId;
            }

            id = R.id.tv_cheap_butie;
            TextView tvCheapButie = ViewBindings.findChildViewById(rootView, id);
            if (tvCheapButie == null) {
                break missingId;
            }

            id = R.id.tv_cheap_piao;
            TextView tvCheapPiao = ViewBindings.findChildViewById(rootView, id);
            if (tvCheapPiao == null) {
                break missingId;
            }

            id = R.id.tv_enable_use_cheap_piao;
            TextView tvEnableUseCheapPiao = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableUseCheapPiao == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root must be a LinearLayout for
            // the cast.
            return new ItemCheapTicketBinding((LinearLayout) rootView, cheapTicketDate, cheapTopLay,
                    getTicketDate, numSymbol, tvCheapButie, tvCheapPiao, tvEnableUseCheapPiao);
        }
        // id holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
