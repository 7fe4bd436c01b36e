/*
 * Binds the fragment_shopping_cart layout, whose LinearLayout root holds a RoundButton, a Button,
 * two CheckBoxes, an ImageView, a SmartRefreshLayout, a RecyclerView and several TextViews and
 * LinearLayout rows. inflate builds the tree and passes it to bind. bind resolves eighteen
 * children by id in a fixed order and returns a binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class FragmentShoppingCartBinding implements ViewBinding {

    /**
     * Also exposed as shopCartLin; both fields refer to the same LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Field types are fixed: bind assigns each found view to a local of this type, so a layout
     * element of an incompatible class under one of these ids fails at that assignment.
     */
    @NonNull
    public final RoundButton btnCheckOut;
    @NonNull
    public final Button btnDelete;
    /**
     * cbAll and checkboxAll are two distinct CheckBoxes with different ids, and bind requires
     * both.
     */
    @NonNull
    public final CheckBox cbAll;
    @NonNull
    public final CheckBox checkboxAll;
    @NonNull
    public final ImageView closeKillsecondTip;
    @NonNull
    public final SmartRefreshLayout fresh;
    @NonNull
    public final LinearLayout llCheckAll;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final TextView moveOvertimeMedicine;
    @NonNull
    public final LinearLayout promotionTittle;
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * Not a child lookup: bind fills this with the root itself.
     */
    @NonNull
    public final LinearLayout shopCartLin;
    @NonNull
    public final TextView shopText;
    @NonNull
    public final TextView tvLimittPrice;
    @NonNull
    public final TextView tvPromotion;
    @NonNull
    public final TextView tvSecondLimmit;
    @NonNull
    public final TextView tvShopcartCount;
    @NonNull
    public final TextView tvShopcartEdit;
    @NonNull
    public final TextView tvShopcartTotal;

    /**
     * Takes views that are already resolved. It is called only from bind, so every instance holds
     * all twenty references non-null.
     */
    private FragmentShoppingCartBinding(@NonNull LinearLayout rootView,
                                        @NonNull RoundButton btnCheckOut, @NonNull Button btnDelete, @NonNull CheckBox cbAll,
                                        @NonNull CheckBox checkboxAll, @NonNull ImageView closeKillsecondTip,
                                        @NonNull SmartRefreshLayout fresh, @NonNull LinearLayout llCheckAll,
                                        @NonNull LinearLayout llDelete, @NonNull TextView moveOvertimeMedicine,
                                        @NonNull LinearLayout promotionTittle, @NonNull RecyclerView recyclerview,
                                        @NonNull LinearLayout shopCartLin, @NonNull TextView shopText,
                                        @NonNull TextView tvLimittPrice, @NonNull TextView tvPromotion,
                                        @NonNull TextView tvSecondLimmit, @NonNull TextView tvShopcartCount,
                                        @NonNull TextView tvShopcartEdit, @NonNull TextView tvShopcartTotal) {
        this.rootView = rootView;
        this.btnCheckOut = btnCheckOut;
        this.btnDelete = btnDelete;
        this.cbAll = cbAll;
        this.checkboxAll = checkboxAll;
        this.closeKillsecondTip = closeKillsecondTip;
        this.fresh = fresh;
        this.llCheckAll = llCheckAll;
        this.llDelete = llDelete;
        this.moveOvertimeMedicine = moveOvertimeMedicine;
        this.promotionTittle = promotionTittle;
        this.recyclerview = recyclerview;
        this.shopCartLin = shopCartLin;
        this.shopText = shopText;
        this.tvLimittPrice = tvLimittPrice;
        this.tvPromotion = tvPromotion;
        this.tvSecondLimmit = tvSecondLimmit;
        this.tvShopcartCount = tvShopcartCount;
        this.tvShopcartEdit = tvShopcartEdit;
        this.tvShopcartTotal = tvShopcartTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent, so the root gets no parent layout params and stays
     * detached.
     */
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when a parent is given, so the parent only supplies
        // layout params. Attaching happens afterwards via addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same way on a detached root or a newly attached one, since it only
        // searches the root's own subtree.
        return bind(root);
    }

    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id and then searches; a null result breaks out of this
        // labeled block with id still naming the absent view. For instance, if cb_all is missing,
        // the two ids before it were found, id equals R.id.cb_all, nothing after it is searched,
        // and the thrown message ends with the resource name of cb_all.
        missingId: {
            id = R.id.btn_check_out;
            RoundButton btnCheckOut = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckOut == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.cb_all;
            CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
            if (cbAll == null) {
                break missingId;
            }

            id = R.id.checkbox_all;
            CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAll == null) {
                break missingId;
            }

            id = R.id.close_killsecond_tip;
            ImageView closeKillsecondTip = ViewBindings.findChildViewById(rootView, id);
            if (closeKillsecondTip == null) {
                break missingId;
            }

            id = R.id.fresh;
            SmartRefreshLayout fresh = ViewBindings.findChildViewById(rootView, id);
            if (fresh == null) {
                break missingId;
            }

            id = R.id.ll_check_all;
            LinearLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (llCheckAll == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.move_overtime_medicine;
            TextView moveOvertimeMedicine = ViewBindings.findChildViewById(rootView, id);
            if (moveOvertimeMedicine == null) {
                break missingId;
            }

            id = R.id.promotion_tittle;
            LinearLayout promotionTittle = ViewBindings.findChildViewById(rootView, id);
            if (promotionTittle == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The root is not searched for; it is cast directly. A root that is not a LinearLayout
            // throws ClassCastException here, before the remaining lookups and instead of the
            // missing-id error.
            LinearLayout shopCartLin = (LinearLayout) rootView;

            id = R.id.shop_text;
            TextView shopText = ViewBindings.findChildViewById(rootView, id);
            if (shopText == null) {
                break missingId;
            }

            id = R.id.tv_limitt_price;
            TextView tvLimittPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLimittPrice == null) {
                break missingId;
            }

            id = R.id.tv_promotion;
            TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotion == null) {
                break missingId;
            }

            id = R.id.tv_second_limmit;
            TextView tvSecondLimmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondLimmit == null) {
                break missingId;
            }

            id = R.id.tv_shopcart_count;
            TextView tvShopcartCount = ViewBindings.findChildViewById(rootView, id);
            if (tvShopcartCount == null) {
                break missingId;
            }

            id = R.id.tv_shopcart_edit;
            TextView tvShopcartEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvShopcartEdit == null) {
                break missingId;
            }

            id = R.id.tv_shopcart_total;
            TextView tvShopcartTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvShopcartTotal == null) {
                break missingId;
            }

            return new FragmentShoppingCartBinding((LinearLayout) rootView, btnCheckOut, btnDelete,
                    cbAll, checkboxAll, closeKillsecondTip, fresh, llCheckAll, llDelete,
                    moveOvertimeMedicine, promotionTittle, recyclerview, shopCartLin, shopText,
                    tvLimittPrice, tvPromotion, tvSecondLimmit, tvShopcartCount, tvShopcartEdit,
                    tvShopcartTotal);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so the message reads "Missing required view with ID: " followed
        // by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
