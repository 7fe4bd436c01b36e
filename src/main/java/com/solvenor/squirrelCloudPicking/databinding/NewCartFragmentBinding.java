/*
 * Binds the views of the new_cart_fragment layout to typed fields, so callers reach them without
 * repeated lookups. Control enters through either inflate overload, which inflates the layout and
 * passes its root to bind, or through bind directly with a view inflated elsewhere. bind looks up
 * 28 child views in a fixed order and casts the root for the two RelativeLayout slots. Only after
 * that does it call the private constructor, so a returned binding has every field set. The
 * instance holds no other state, and each field is assigned once.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class NewCartFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to RelativeLayout,
   * so a view tree with a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final RoundButton btnCheckOut;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RelativeLayout cartContent;

  @NonNull
  public final TextView cartEdit;

  @NonNull
  public final RelativeLayout cartFooter;

  @NonNull
  public final RelativeLayout cartHead;

  @NonNull
  public final TextView cartLable;

  @NonNull
  public final TextView cartNum;

  /**
   * One of four RecyclerViews, each found by its own id; this class only holds the reference, so
   * adapters and layout managers must be set by the caller.
   */
  @NonNull
  public final RecyclerView cartRecyInvad;

  @NonNull
  public final RecyclerView cartRecyNormal;

  @NonNull
  public final RecyclerView cartRecySend;

  @NonNull
  public final RecyclerView cartRecySpec;

  @NonNull
  public final TextView cartTips;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final CheckBox checkboxAllTop;

  @NonNull
  public final ImageView closeKillsecondTip;

  /**
   * Refers to the same object as rootView: bind assigns it by casting the root instead of looking
   * it up, because findChildViewById searches only below the root.
   */
  @NonNull
  public final RelativeLayout containter;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final LinearLayout emptyCart;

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
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvSecondLimmit;

  @NonNull
  public final TextView tvShopcartTotal;

  /**
   * Only bind calls this, after every lookup has succeeded, so the NonNull parameters hold by
   * construction; each argument is stored unchanged in the field of the same name.
   */
  private NewCartFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allLl,
      @NonNull RoundButton btnCheckOut, @NonNull Button btnDelete,
      @NonNull RelativeLayout cartContent, @NonNull TextView cartEdit,
      @NonNull RelativeLayout cartFooter, @NonNull RelativeLayout cartHead,
      @NonNull TextView cartLable, @NonNull TextView cartNum,
      @NonNull RecyclerView cartRecyInvad, @NonNull RecyclerView cartRecyNormal,
      @NonNull RecyclerView cartRecySend, @NonNull RecyclerView cartRecySpec,
      @NonNull TextView cartTips, @NonNull CheckBox cbAll, @NonNull CheckBox checkboxAll,
      @NonNull CheckBox checkboxAllTop, @NonNull ImageView closeKillsecondTip,
      @NonNull RelativeLayout containter, @NonNull LinearLayout dataLl,
      @NonNull LinearLayout emptyCart, @NonNull SmartRefreshLayout fresh,
      @NonNull LinearLayout llCheckAll, @NonNull LinearLayout llDelete,
      @NonNull TextView moveOvertimeMedicine, @NonNull LinearLayout promotionTittle,
      @NonNull TextView tvPromotion, @NonNull TextView tvSecondLimmit,
      @NonNull TextView tvShopcartTotal) {
    this.rootView = rootView;
    this.allLl = allLl;
    this.btnCheckOut = btnCheckOut;
    this.btnDelete = btnDelete;
    this.cartContent = cartContent;
    this.cartEdit = cartEdit;
    this.cartFooter = cartFooter;
    this.cartHead = cartHead;
    this.cartLable = cartLable;
    this.cartNum = cartNum;
    this.cartRecyInvad = cartRecyInvad;
    this.cartRecyNormal = cartRecyNormal;
    this.cartRecySend = cartRecySend;
    this.cartRecySpec = cartRecySpec;
    this.cartTips = cartTips;
    this.cbAll = cbAll;
    this.checkboxAll = checkboxAll;
    this.checkboxAllTop = checkboxAllTop;
    this.closeKillsecondTip = closeKillsecondTip;
    this.containter = containter;
    this.dataLl = dataLl;
    this.emptyCart = emptyCart;
    this.fresh = fresh;
    this.llCheckAll = llCheckAll;
    this.llDelete = llDelete;
    this.moveOvertimeMedicine = moveOvertimeMedicine;
    this.promotionTittle = promotionTittle;
    this.tvPromotion = tvPromotion;
    this.tvSecondLimmit = tvSecondLimmit;
    this.tvShopcartTotal = tvShopcartTotal;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root's type
   * without casting; the same object is also reachable as containter.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, the root's layout_ attributes
   * have no container to build LayoutParams from, so whoever adds the root later must supply them.
   */
  @NonNull
  public static NewCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that it supplies LayoutParams, then adds the root itself when asked
   * and binds it. attachToParent true needs a non-null parent, because addView is then called on
   * it; with false, parent may be null.
   */
  @NonNull
  public static NewCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_cart_fragment, parent, false);
    // Adding after inflation, rather than passing true to inflate, keeps the returned view the
    // layout root and not parent, and bind needs the root to cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view inflated from new_cart_fragment and neither inflates nor attaches it. Each step
   * writes id before its lookup, so only the first missing view in this order is reported. For
   * example, if cart_num and fresh were both absent, eight lookups succeed, cart_num fails, and
   * fresh is never checked.
   */
  @NonNull
  public static NewCartFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Each failed check breaks out of this block to the throw below; reaching the return inside it
    // means all 28 lookups found a view.
    missingId: {
      id = R.id.all_ll;
      // findChildViewById searches the descendants of rootView and casts its result to the
      // declared type. A view with this id but another class throws ClassCastException here
      // instead of taking the missing-view path.
      LinearLayout allLl = ViewBindings.findChildViewById(rootView, id);
      if (allLl == null) {
        break missingId;
      }

      id = R.id.btn_check_out;
      // The layout must declare this view as RoundButton or a subclass for the assignment to
      // succeed.
      RoundButton btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cart_content;
      RelativeLayout cartContent = ViewBindings.findChildViewById(rootView, id);
      if (cartContent == null) {
        break missingId;
      }

      id = R.id.cart_edit;
      TextView cartEdit = ViewBindings.findChildViewById(rootView, id);
      if (cartEdit == null) {
        break missingId;
      }

      id = R.id.cart_footer;
      RelativeLayout cartFooter = ViewBindings.findChildViewById(rootView, id);
      if (cartFooter == null) {
        break missingId;
      }

      id = R.id.cart_head;
      RelativeLayout cartHead = ViewBindings.findChildViewById(rootView, id);
      if (cartHead == null) {
        break missingId;
      }

      id = R.id.cart_lable;
      TextView cartLable = ViewBindings.findChildViewById(rootView, id);
      if (cartLable == null) {
        break missingId;
      }

      id = R.id.cart_num;
      TextView cartNum = ViewBindings.findChildViewById(rootView, id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.cart_recy_invad;
      RecyclerView cartRecyInvad = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyInvad == null) {
        break missingId;
      }

      id = R.id.cart_recy_normal;
      RecyclerView cartRecyNormal = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyNormal == null) {
        break missingId;
      }

      id = R.id.cart_recy_send;
      RecyclerView cartRecySend = ViewBindings.findChildViewById(rootView, id);
      if (cartRecySend == null) {
        break missingId;
      }

      id = R.id.cart_recy_spec;
      RecyclerView cartRecySpec = ViewBindings.findChildViewById(rootView, id);
      if (cartRecySpec == null) {
        break missingId;
      }

      id = R.id.cart_tips;
      TextView cartTips = ViewBindings.findChildViewById(rootView, id);
      if (cartTips == null) {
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

      id = R.id.checkbox_all_top;
      CheckBox checkboxAllTop = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllTop == null) {
        break missingId;
      }

      id = R.id.close_killsecond_tip;
      ImageView closeKillsecondTip = ViewBindings.findChildViewById(rootView, id);
      if (closeKillsecondTip == null) {
        break missingId;
      }

      // The root is used as is and not searched for, so no id check happens here; this cast throws
      // ClassCastException if the root is not a RelativeLayout, even though all earlier lookups
      // passed.
      RelativeLayout containter = (RelativeLayout) rootView;

      id = R.id.data_ll;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.empty_cart;
      LinearLayout emptyCart = ViewBindings.findChildViewById(rootView, id);
      if (emptyCart == null) {
        break missingId;
      }

      id = R.id.fresh;
      // If this lookup fails after twenty successful ones, id is R.id.fresh, and the message ends
      // with the package-qualified name ending in id/fresh.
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

      id = R.id.tv_shopcart_total;
      TextView tvShopcartTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShopcartTotal == null) {
        break missingId;
      }

      // The root goes in twice, once cast here and once already cast as containter, so both fields
      // end up as the same object.
      return new NewCartFragmentBinding((RelativeLayout) rootView, allLl, btnCheckOut, btnDelete,
          cartContent, cartEdit, cartFooter, cartHead, cartLable, cartNum, cartRecyInvad,
          cartRecyNormal, cartRecySend, cartRecySpec, cartTips, cbAll, checkboxAll, checkboxAllTop,
          closeKillsecondTip, containter, dataLl, emptyCart, fresh, llCheckAll, llDelete,
          moveOvertimeMedicine, promotionTittle, tvPromotion, tvSecondLimmit, tvShopcartTotal);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example ending in
    // id/cart_tips, so the message names the id and not a raw integer; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind, and of inflate through it,
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
