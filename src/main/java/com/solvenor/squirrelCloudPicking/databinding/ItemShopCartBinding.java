/*
 * Gives typed access to every required child view of the item_shop_cart layout through one object.
 * Callers either call inflate, which inflates the layout and passes its root to bind, or call bind
 * on a view hierarchy they already have. bind looks up each id under the root in a fixed order and
 * stops at the first one it cannot find, throwing with that resource's name. Otherwise it builds
 * the binding through the private constructor, so an instance exists only when all views were
 * found and have the declared types.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.view.SlideLayout;

/**
 * Instances are immutable holders whose only state is the view references handed over by bind;
 * nothing is cached or shared between instances, so each inflated item gets its own binding.
 */
public final class ItemShopCartBinding implements ViewBinding {
    /**
     * The same object bind received and cast to LinearLayout; getRoot returns it so the caller can
     * add or reuse the whole item.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First id checked in bind, so a layout missing several views reports this one if it is among
     * them; it has no child-named counterpart.
     */
    @NonNull
    public final TextView bindMenu;

    /**
     * Many fields come in pairs whose names differ only by "Child", such as cbGov and cbChildGov;
     * both members of a pair are required from the same root, so every bound item holds both sets.
     */
    @NonNull
    public final CheckBox cbChildGov;

    @NonNull
    public final CheckBox cbGov;

    @NonNull
    public final LinearLayout childGift;

    @NonNull
    public final LinearLayout childPromotion;

    /**
     * Paired with unit; like every other field here it is final and non-null once construction
     * succeeds.
     */
    @NonNull
    public final TextView childUnit;

    @NonNull
    public final LinearLayout clickChildLeftCheck;

    @NonNull
    public final LinearLayout clickLeftCheck;

    @NonNull
    public final TextView countChildProtol;

    @NonNull
    public final TextView countProtol;

    @NonNull
    public final LinearLayout gift;

    /**
     * Paired with itemClick; both are LinearLayout containers rather than buttons, so the layout
     * must declare them as LinearLayout or a subclass at these ids.
     */
    @NonNull
    public final LinearLayout itemChildClick;

    @NonNull
    public final LinearLayout itemClick;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivChildAdd;

    @NonNull
    public final ImageView ivChildGov;

    @NonNull
    public final ImageView ivChildSub;

    @NonNull
    public final ImageView ivGov;

    @NonNull
    public final ImageView ivSub;

    /**
     * Has no child-named counterpart, unlike most text fields in this class.
     */
    @NonNull
    public final TextView originalLable;

    @NonNull
    public final LinearLayout promitionChildType;

    @NonNull
    public final LinearLayout promitionType;

    @NonNull
    public final LinearLayout promotion;

    @NonNull
    public final TextView secongChildProtolSymbol;

    /**
     * Unlike secongProtolSymbol and secongChildProtolSymbol, this symbol has no child-named twin.
     */
    @NonNull
    public final TextView secongKillSymbol;

    @NonNull
    public final TextView secongProtolSymbol;

    @NonNull
    public final TextView showChildLimmitNum;

    @NonNull
    public final TextView showLimmitNum;

    /**
     * Typed as the app's own SlideLayout, so the view at sl_child_slide must be that class or a
     * subclass; a plain layout there fails the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final SlideLayout slChildSlide;

    @NonNull
    public final SlideLayout slSlide;

    @NonNull
    public final LinearLayout specChildLl;

    @NonNull
    public final LinearLayout specLl;

    @NonNull
    public final TextView tvActPrice;

    @NonNull
    public final TextView tvActPromotion;

    @NonNull
    public final TextView tvActUnit;

    @NonNull
    public final TextView tvCheapTicketsList;

    @NonNull
    public final TextView tvChildActPrice;

    @NonNull
    public final TextView tvChildActPromotion;

    @NonNull
    public final TextView tvChildActUnit;

    @NonNull
    public final TextView tvChildCheapTicketsList;

    @NonNull
    public final TextView tvChildDelete;

    @NonNull
    public final TextView tvChildDescGov;

    @NonNull
    public final TextView tvChildListProtol;

    @NonNull
    public final TextView tvChildMedicDate;

    @NonNull
    public final TextView tvChildMedicSize;

    @NonNull
    public final TextView tvChildPriceGov;

    @NonNull
    public final TextView tvChildProductCompany;

    /**
     * Declared as RelativeLayout despite the tv prefix, so the layout must hold a RelativeLayout
     * at this id, not a TextView.
     */
    @NonNull
    public final RelativeLayout tvChildProtolTittle;

    @NonNull
    public final TextView tvChildValue;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDescGov;

    /**
     * One of the unpaired fields, along with bindMenu, tvListBind, tvMenuTittle, originalLable and
     * secongKillSymbol.
     */
    @NonNull
    public final TextView tvEndSecond;

    @NonNull
    public final TextView tvListBind;

    @NonNull
    public final TextView tvListProtol;

    @NonNull
    public final TextView tvMedicDate;

    @NonNull
    public final TextView tvMedicSize;

    /**
     * A LinearLayout container, not a TextView, even though the name starts with tv.
     */
    @NonNull
    public final LinearLayout tvMenuTittle;

    @NonNull
    public final TextView tvPriceGov;

    @NonNull
    public final TextView tvProductCompany;

    @NonNull
    public final RelativeLayout tvProtolTittle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView unit;

    /**
     * Private so the only way to get an instance is through bind, which guarantees every argument
     * is non-null. Parameters follow field order, and many share a type, so swapping two TextView
     * arguments here or in the call from bind would still compile but wire the wrong view to a
     * field.
     */
    private ItemShopCartBinding(@NonNull LinearLayout rootView, @NonNull TextView bindMenu,
            @NonNull CheckBox cbChildGov, @NonNull CheckBox cbGov, @NonNull LinearLayout childGift,
            @NonNull LinearLayout childPromotion, @NonNull TextView childUnit,
            @NonNull LinearLayout clickChildLeftCheck, @NonNull LinearLayout clickLeftCheck,
            @NonNull TextView countChildProtol, @NonNull TextView countProtol,
            @NonNull LinearLayout gift, @NonNull LinearLayout itemChildClick,
            @NonNull LinearLayout itemClick, @NonNull ImageView ivAdd, @NonNull ImageView ivChildAdd,
            @NonNull ImageView ivChildGov, @NonNull ImageView ivChildSub, @NonNull ImageView ivGov,
            @NonNull ImageView ivSub, @NonNull TextView originalLable,
            @NonNull LinearLayout promitionChildType, @NonNull LinearLayout promitionType,
            @NonNull LinearLayout promotion, @NonNull TextView secongChildProtolSymbol,
            @NonNull TextView secongKillSymbol, @NonNull TextView secongProtolSymbol,
            @NonNull TextView showChildLimmitNum, @NonNull TextView showLimmitNum,
            @NonNull SlideLayout slChildSlide, @NonNull SlideLayout slSlide,
            @NonNull LinearLayout specChildLl, @NonNull LinearLayout specLl,
            @NonNull TextView tvActPrice, @NonNull TextView tvActPromotion,
            @NonNull TextView tvActUnit, @NonNull TextView tvCheapTicketsList,
            @NonNull TextView tvChildActPrice, @NonNull TextView tvChildActPromotion,
            @NonNull TextView tvChildActUnit, @NonNull TextView tvChildCheapTicketsList,
            @NonNull TextView tvChildDelete, @NonNull TextView tvChildDescGov,
            @NonNull TextView tvChildListProtol, @NonNull TextView tvChildMedicDate,
            @NonNull TextView tvChildMedicSize, @NonNull TextView tvChildPriceGov,
            @NonNull TextView tvChildProductCompany,
            @NonNull RelativeLayout tvChildProtolTittle, @NonNull TextView tvChildValue,
            @NonNull TextView tvDelete, @NonNull TextView tvDescGov, @NonNull TextView tvEndSecond,
            @NonNull TextView tvListBind, @NonNull TextView tvListProtol,
            @NonNull TextView tvMedicDate, @NonNull TextView tvMedicSize,
            @NonNull LinearLayout tvMenuTittle, @NonNull TextView tvPriceGov,
            @NonNull TextView tvProductCompany, @NonNull RelativeLayout tvProtolTittle,
            @NonNull TextView tvValue, @NonNull TextView unit) {
        // Each assignment stores the reference as passed; the binding does not create or own any
        // view, it only points into the inflated hierarchy.
        this.rootView = rootView;
        this.bindMenu = bindMenu;
        this.cbChildGov = cbChildGov;
        this.cbGov = cbGov;
        this.childGift = childGift;
        this.childPromotion = childPromotion;
        this.childUnit = childUnit;
        this.clickChildLeftCheck = clickChildLeftCheck;
        this.clickLeftCheck = clickLeftCheck;
        this.countChildProtol = countChildProtol;
        this.countProtol = countProtol;
        this.gift = gift;
        this.itemChildClick = itemChildClick;
        this.itemClick = itemClick;
        this.ivAdd = ivAdd;
        this.ivChildAdd = ivChildAdd;
        this.ivChildGov = ivChildGov;
        this.ivChildSub = ivChildSub;
        this.ivGov = ivGov;
        this.ivSub = ivSub;
        this.originalLable = originalLable;
        this.promitionChildType = promitionChildType;
        this.promitionType = promitionType;
        this.promotion = promotion;
        this.secongChildProtolSymbol = secongChildProtolSymbol;
        this.secongKillSymbol = secongKillSymbol;
        this.secongProtolSymbol = secongProtolSymbol;
        this.showChildLimmitNum = showChildLimmitNum;
        this.showLimmitNum = showLimmitNum;
        this.slChildSlide = slChildSlide;
        this.slSlide = slSlide;
        this.specChildLl = specChildLl;
        this.specLl = specLl;
        this.tvActPrice = tvActPrice;
        this.tvActPromotion = tvActPromotion;
        this.tvActUnit = tvActUnit;
        this.tvCheapTicketsList = tvCheapTicketsList;
        this.tvChildActPrice = tvChildActPrice;
        this.tvChildActPromotion = tvChildActPromotion;
        this.tvChildActUnit = tvChildActUnit;
        this.tvChildCheapTicketsList = tvChildCheapTicketsList;
        this.tvChildDelete = tvChildDelete;
        this.tvChildDescGov = tvChildDescGov;
        this.tvChildListProtol = tvChildListProtol;
        this.tvChildMedicDate = tvChildMedicDate;
        this.tvChildMedicSize = tvChildMedicSize;
        this.tvChildPriceGov = tvChildPriceGov;
        this.tvChildProductCompany = tvChildProductCompany;
        this.tvChildProtolTittle = tvChildProtolTittle;
        this.tvChildValue = tvChildValue;
        this.tvDelete = tvDelete;
        this.tvDescGov = tvDescGov;
        this.tvEndSecond = tvEndSecond;
        this.tvListBind = tvListBind;
        this.tvListProtol = tvListProtol;
        this.tvMedicDate = tvMedicDate;
        this.tvMedicSize = tvMedicSize;
        this.tvMenuTittle = tvMenuTittle;
        this.tvPriceGov = tvPriceGov;
        this.tvProductCompany = tvProductCompany;
        this.tvProtolTittle = tvProtolTittle;
        this.tvValue = tvValue;
        this.unit = unit;
    }

    /**
     * Satisfies the ViewBinding contract with the narrower LinearLayout return type, which is
     * possible because bind already cast the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent: with a null parent the inflater cannot build
     * layout params for the root, so the root's own layout_ attributes are not applied until a
     * parent assigns params.
     */
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the addView call would
     * otherwise throw a NullPointerException after the layout was inflated.
     */
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the inflater returns the layout's own root
        // rather than the parent; bind needs that root, and the later cast to LinearLayout depends
        // on it.
        View root = inflater.inflate(R.layout.item_shop_cart, parent, false);
        // Attaching by hand after inflation gives the same tree as inflating with attach true,
        // while keeping root pointing at the item rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding's getRoot is this same root, whether or not it was added to the
        // parent.
        return bind(root);
    }

    /**
     * Checks ids in the order written, which is alphabetical by id name; that order decides only
     * which id gets reported when several are missing. Example: a root holding bind_menu but not
     * cb_child_gov breaks out on the second check with id set to cb_child_gov, so the message
     * names cb_child_gov even if later ids are also absent.
     */
    @NonNull
    public static ItemShopCartBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup just failed and can be turned into a name below.
        int id;
        // Any break jumps past the return at the end of the block straight to the exception;
        // falling through the block is impossible because it ends in a return.
        missingId: {
            id = R.id.bind_menu;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id; the result is assigned without an explicit cast, so a view of the wrong
            // class fails here with a ClassCastException rather than a null.
            TextView bindMenu = ViewBindings.findChildViewById(rootView, id);
            if (bindMenu == null) {
                break missingId;
            }

            // Must be a CheckBox; a plain TextView at this id would pass the lookup but fail the
            // assignment.
            id = R.id.cb_child_gov;
            CheckBox cbChildGov = ViewBindings.findChildViewById(rootView, id);
            if (cbChildGov == null) {
                break missingId;
            }

            id = R.id.cb_gov;
            CheckBox cbGov = ViewBindings.findChildViewById(rootView, id);
            if (cbGov == null) {
                break missingId;
            }

            id = R.id.child_gift;
            LinearLayout childGift = ViewBindings.findChildViewById(rootView, id);
            if (childGift == null) {
                break missingId;
            }

            id = R.id.child_promotion;
            LinearLayout childPromotion = ViewBindings.findChildViewById(rootView, id);
            if (childPromotion == null) {
                break missingId;
            }

            id = R.id.child_unit;
            TextView childUnit = ViewBindings.findChildViewById(rootView, id);
            if (childUnit == null) {
                break missingId;
            }

            id = R.id.click_child_left_check;
            LinearLayout clickChildLeftCheck = ViewBindings.findChildViewById(rootView, id);
            if (clickChildLeftCheck == null) {
                break missingId;
            }

            id = R.id.click_left_check;
            LinearLayout clickLeftCheck = ViewBindings.findChildViewById(rootView, id);
            if (clickLeftCheck == null) {
                break missingId;
            }

            id = R.id.count_child_protol;
            TextView countChildProtol = ViewBindings.findChildViewById(rootView, id);
            if (countChildProtol == null) {
                break missingId;
            }

            id = R.id.count_protol;
            TextView countProtol = ViewBindings.findChildViewById(rootView, id);
            if (countProtol == null) {
                break missingId;
            }

            id = R.id.gift;
            LinearLayout gift = ViewBindings.findChildViewById(rootView, id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.item_child_click;
            LinearLayout itemChildClick = ViewBindings.findChildViewById(rootView, id);
            if (itemChildClick == null) {
                break missingId;
            }

            id = R.id.item_click;
            LinearLayout itemClick = ViewBindings.findChildViewById(rootView, id);
            if (itemClick == null) {
                break missingId;
            }

            // The add, sub and gov ImageViews and their child-named twins are all looked up as
            // ImageView, so replacing one with another widget type in the layout breaks binding.
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_child_add;
            ImageView ivChildAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivChildAdd == null) {
                break missingId;
            }

            id = R.id.iv_child_gov;
            ImageView ivChildGov = ViewBindings.findChildViewById(rootView, id);
            if (ivChildGov == null) {
                break missingId;
            }

            id = R.id.iv_child_sub;
            ImageView ivChildSub = ViewBindings.findChildViewById(rootView, id);
            if (ivChildSub == null) {
                break missingId;
            }

            id = R.id.iv_gov;
            ImageView ivGov = ViewBindings.findChildViewById(rootView, id);
            if (ivGov == null) {
                break missingId;
            }

            id = R.id.iv_sub;
            ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
            if (ivSub == null) {
                break missingId;
            }

            id = R.id.original_lable;
            TextView originalLable = ViewBindings.findChildViewById(rootView, id);
            if (originalLable == null) {
                break missingId;
            }

            id = R.id.promition_child_type;
            LinearLayout promitionChildType = ViewBindings.findChildViewById(rootView, id);
            if (promitionChildType == null) {
                break missingId;
            }

            id = R.id.promition_type;
            LinearLayout promitionType = ViewBindings.findChildViewById(rootView, id);
            if (promitionType == null) {
                break missingId;
            }

            id = R.id.promotion;
            LinearLayout promotion = ViewBindings.findChildViewById(rootView, id);
            if (promotion == null) {
                break missingId;
            }

            id = R.id.secong_child_protol_symbol;
            TextView secongChildProtolSymbol = ViewBindings.findChildViewById(rootView, id);
            if (secongChildProtolSymbol == null) {
                break missingId;
            }

            id = R.id.secong_kill_symbol;
            TextView secongKillSymbol = ViewBindings.findChildViewById(rootView, id);
            if (secongKillSymbol == null) {
                break missingId;
            }

            id = R.id.secong_protol_symbol;
            TextView secongProtolSymbol = ViewBindings.findChildViewById(rootView, id);
            if (secongProtolSymbol == null) {
                break missingId;
            }

            id = R.id.show_child_limmit_num;
            TextView showChildLimmitNum = ViewBindings.findChildViewById(rootView, id);
            if (showChildLimmitNum == null) {
                break missingId;
            }

            id = R.id.show_limmit_num;
            TextView showLimmitNum = ViewBindings.findChildViewById(rootView, id);
            if (showLimmitNum == null) {
                break missingId;
            }

            // One of two custom SlideLayout lookups; the other is sl_slide just below.
            id = R.id.sl_child_slide;
            SlideLayout slChildSlide = ViewBindings.findChildViewById(rootView, id);
            if (slChildSlide == null) {
                break missingId;
            }

            id = R.id.sl_slide;
            SlideLayout slSlide = ViewBindings.findChildViewById(rootView, id);
            if (slSlide == null) {
                break missingId;
            }

            id = R.id.spec_child_ll;
            LinearLayout specChildLl = ViewBindings.findChildViewById(rootView, id);
            if (specChildLl == null) {
                break missingId;
            }

            id = R.id.spec_ll;
            LinearLayout specLl = ViewBindings.findChildViewById(rootView, id);
            if (specLl == null) {
                break missingId;
            }

            id = R.id.tv_act_price;
            TextView tvActPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvActPrice == null) {
                break missingId;
            }

            id = R.id.tv_act_promotion;
            TextView tvActPromotion = ViewBindings.findChildViewById(rootView, id);
            if (tvActPromotion == null) {
                break missingId;
            }

            id = R.id.tv_act_unit;
            TextView tvActUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvActUnit == null) {
                break missingId;
            }

            id = R.id.tv_cheap_tickets_list;
            TextView tvCheapTicketsList = ViewBindings.findChildViewById(rootView, id);
            if (tvCheapTicketsList == null) {
                break missingId;
            }

            id = R.id.tv_child_act_price;
            TextView tvChildActPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvChildActPrice == null) {
                break missingId;
            }

            id = R.id.tv_child_act_promotion;
            TextView tvChildActPromotion = ViewBindings.findChildViewById(rootView, id);
            if (tvChildActPromotion == null) {
                break missingId;
            }

            id = R.id.tv_child_act_unit;
            TextView tvChildActUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvChildActUnit == null) {
                break missingId;
            }

            id = R.id.tv_child_cheap_tickets_list;
            TextView tvChildCheapTicketsList = ViewBindings.findChildViewById(rootView, id);
            if (tvChildCheapTicketsList == null) {
                break missingId;
            }

            id = R.id.tv_child_delete;
            TextView tvChildDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvChildDelete == null) {
                break missingId;
            }

            id = R.id.tv_child_desc_gov;
            TextView tvChildDescGov = ViewBindings.findChildViewById(rootView, id);
            if (tvChildDescGov == null) {
                break missingId;
            }

            id = R.id.tv_child_list_protol;
            TextView tvChildListProtol = ViewBindings.findChildViewById(rootView, id);
            if (tvChildListProtol == null) {
                break missingId;
            }

            id = R.id.tv_child_medic_date;
            TextView tvChildMedicDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChildMedicDate == null) {
                break missingId;
            }

            id = R.id.tv_child_medic_size;
            TextView tvChildMedicSize = ViewBindings.findChildViewById(rootView, id);
            if (tvChildMedicSize == null) {
                break missingId;
            }

            id = R.id.tv_child_price_gov;
            TextView tvChildPriceGov = ViewBindings.findChildViewById(rootView, id);
            if (tvChildPriceGov == null) {
                break missingId;
            }

            id = R.id.tv_child_product_company;
            TextView tvChildProductCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvChildProductCompany == null) {
                break missingId;
            }

            // Looked up as RelativeLayout to match the field; the layout must keep that container
            // type at this id.
            id = R.id.tv_child_protol_tittle;
            RelativeLayout tvChildProtolTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvChildProtolTittle == null) {
                break missingId;
            }

            id = R.id.tv_child_value;
            TextView tvChildValue = ViewBindings.findChildViewById(rootView, id);
            if (tvChildValue == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_desc_gov;
            TextView tvDescGov = ViewBindings.findChildViewById(rootView, id);
            if (tvDescGov == null) {
                break missingId;
            }

            id = R.id.tv_end_second;
            TextView tvEndSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvEndSecond == null) {
                break missingId;
            }

            id = R.id.tv_list_bind;
            TextView tvListBind = ViewBindings.findChildViewById(rootView, id);
            if (tvListBind == null) {
                break missingId;
            }

            id = R.id.tv_list_protol;
            TextView tvListProtol = ViewBindings.findChildViewById(rootView, id);
            if (tvListProtol == null) {
                break missingId;
            }

            id = R.id.tv_medic_date;
            TextView tvMedicDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicDate == null) {
                break missingId;
            }

            id = R.id.tv_medic_size;
            TextView tvMedicSize = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicSize == null) {
                break missingId;
            }

            // Looked up as LinearLayout to match the field type, despite the tv prefix in its id.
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

            id = R.id.tv_product_company;
            TextView tvProductCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCompany == null) {
                break missingId;
            }

            id = R.id.tv_protol_tittle;
            RelativeLayout tvProtolTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvProtolTittle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Last required id; reaching the return below means all checks passed.
            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            // The cast runs only after every child lookup has succeeded, so a root that is not a
            // LinearLayout throws a ClassCastException here instead of the missing-view exception.
            // The argument list must stay in the constructor's parameter order.
            return new ItemShopCartBinding((LinearLayout) rootView, bindMenu, cbChildGov, cbGov,
                    childGift, childPromotion, childUnit, clickChildLeftCheck, clickLeftCheck,
                    countChildProtol, countProtol, gift, itemChildClick, itemClick, ivAdd, ivChildAdd,
                    ivChildGov, ivChildSub, ivGov, ivSub, originalLable, promitionChildType,
                    promitionType, promotion, secongChildProtolSymbol, secongKillSymbol,
                    secongProtolSymbol, showChildLimmitNum, showLimmitNum, slChildSlide, slSlide,
                    specChildLl, specLl, tvActPrice, tvActPromotion, tvActUnit, tvCheapTicketsList,
                    tvChildActPrice, tvChildActPromotion, tvChildActUnit, tvChildCheapTicketsList,
                    tvChildDelete, tvChildDescGov, tvChildListProtol, tvChildMedicDate,
                    tvChildMedicSize, tvChildPriceGov, tvChildProductCompany, tvChildProtolTittle,
                    tvChildValue, tvDelete, tvDescGov, tvEndSecond, tvListBind, tvListProtol,
                    tvMedicDate, tvMedicSize, tvMenuTittle, tvPriceGov, tvProductCompany,
                    tvProtolTittle, tvValue, unit);
        }
        // Reached only through a break, so id always holds the failed id here. getResourceName
        // returns the full package:type/entry form, giving a message such as "Missing required
        // view with ID: <package>:id/tv_value".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding ever exists with a null field, so code using the fields
        // can rely on them being present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
