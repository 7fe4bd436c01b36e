/*
 * Binds the address_manage_fragment layout, a LinearLayout root holding a Toolbar and three
 * TextViews. inflate creates the tree and calls bind, which looks up each child by id in a fixed
 * order and only then builds the binding through the private constructor. The first child not
 * found aborts binding with a NullPointerException naming its resource id.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class AddressManageFragmentBinding implements ViewBinding {
    /**
     * The same object bind received; getRoot returns it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar back;

    @NonNull
    public final TextView contactAddress;

    @NonNull
    public final TextView receiver;

    @NonNull
    public final TextView receiverTelephone;

    private AddressManageFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
            @NonNull TextView contactAddress, @NonNull TextView receiver,
            @NonNull TextView receiverTelephone) {
        this.rootView = rootView;
        this.back = back;
        this.contactAddress = contactAddress;
        this.receiver = receiver;
        this.receiverTelephone = receiverTelephone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params; the actual attach happens in the next
        // step, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.address_manage_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressManageFragmentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The lookup runs back, contact_address, receiver, receiver_telephone. If receiver is
        // missing, back and contact_address are found, the block breaks with id set to
        // R.id.receiver, and receiver_telephone is never checked.
        missingId: {
            id = R.id.back;
            Toolbar back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.contact_address;
            TextView contactAddress = ViewBindings.findChildViewById(rootView, id);
            if (contactAddress == null) {
                break missingId;
            }

            id = R.id.receiver;
            TextView receiver = ViewBindings.findChildViewById(rootView, id);
            if (receiver == null) {
                break missingId;
            }

            id = R.id.receiver_telephone;
            TextView receiverTelephone = ViewBindings.findChildViewById(rootView, id);
            if (receiverTelephone == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout, even when
            // all four children exist.
            return new AddressManageFragmentBinding((LinearLayout) rootView, back, contactAddress,
                    receiver, receiverTelephone);
        }
        // Resolves the id held at the break into its full package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
