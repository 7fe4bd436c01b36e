/*
 * Binds the views of the goods-info screen layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller gets an instance in one of two ways. The inflate
 * methods build the view tree from R.layout.activity_goods_info and pass it to bind. bind can also
 * be called directly when the tree already exists. bind fetches each required view by id, checks
 * that it is there, and hands all of them to the private constructor in one call. The instance
 * holds nothing but those final references, and getRoot returns the top view for the caller to
 * place in a window or parent.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.youth.banner.Banner;

/**
 * Holds one final, non-null reference for each required view of the layout. The constructor is
 * private and bind is its only caller, so any binding that exists has every field filled.
 */
public final class ActivityGoodsInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It is kept private and exposed through getRoot, whose return
   * type narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actSecondPrice;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a lookup, so both
   * references point to one LinearLayout.
   */
  @NonNull
  public final LinearLayout activityGoodsInfo;

  @NonNull
  public final LinearLayout activityTittle;

  @NonNull
  public final TextView approvalNumber;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Button btnGoodInfoAddcart;

  @NonNull
  public final LinearLayout couponTags;

  @NonNull
  public final RelativeLayout data;

  @NonNull
  public final LinearLayout getCoupon;

  @NonNull
  public final RelativeLayout goodsBanner;

  @NonNull
  public final TextView ifHaveGoood;

  @NonNull
  public final ImageView imagePromotion;

  @NonNull
  public final TextView indicationFunction;

  /**
   * A Banner from the youth banner library, which is a paging carousel. Its adapter and data are
   * set by the caller; nothing here configures it.
   */
  @NonNull
  public final Banner ivGoodInfoImage;

  @NonNull
  public final LinearLayout ivTime;

  @NonNull
  public final LinearLayout llGoodsRoot;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final ImageView moreRegular;

  @NonNull
  public final TextView onePieceQuantity;

  @NonNull
  public final RelativeLayout priceRel;

  @NonNull
  public final TextView productDate;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productUmber;

  @NonNull
  public final TextView productionSpecifications;

  @NonNull
  public final ImageView reciveCoupon;

  @NonNull
  public final RelativeLayout secondKillIcon;

  @NonNull
  public final TextView secondKillPrice;

  @NonNull
  public final TextView sellPrice;

  @NonNull
  public final TextView sellUnit;

  /**
   * Typed as plain View, so a view of any class with this id passes the check in bind.
   */
  @NonNull
  public final View shadow;

  /**
   * A MultipleStatusView from XUI, which switches among its content, loading, empty, error and
   * no-network views when asked to.
   */
  @NonNull
  public final MultipleStatusView state;

  /**
   * A SmartRefreshLayout. Refresh and load-more listeners, and the calls that end a refresh, are
   * left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout swip;

  @NonNull
  public final TextView tagForAct;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tvDay;

  /**
   * A BGABadgeTextView, a TextView that can draw a badge over itself. The badge is set through its
   * badge methods, separately from the view's own text.
   */
  @NonNull
  public final BGABadgeTextView tvGoodInfoCart;

  @NonNull
  public final TextView tvGoodInfoCollection;

  @NonNull
  public final TextView tvGoodInfoName;

  @NonNull
  public final TextView tvGoodInfoStyle;

  @NonNull
  public final TextView tvGoodsCompany;

  @NonNull
  public final TextView tvGoosSpec;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMedicineOrigin;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTypeMedicalInsurance;

  @NonNull
  public final TextView wholePieceQuantity;

  /**
   * Only bind calls this, after it has checked every argument for null. The constructor stores
   * each reference as given and does no checks of its own.
   */
  private ActivityGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView actSecondPrice,
      @NonNull LinearLayout activityGoodsInfo, @NonNull LinearLayout activityTittle,
      @NonNull TextView approvalNumber, @NonNull Toolbar back, @NonNull ConstraintLayout bottom,
      @NonNull Button btnGoodInfoAddcart, @NonNull LinearLayout couponTags,
      @NonNull RelativeLayout data, @NonNull LinearLayout getCoupon,
      @NonNull RelativeLayout goodsBanner, @NonNull TextView ifHaveGoood,
      @NonNull ImageView imagePromotion, @NonNull TextView indicationFunction,
      @NonNull Banner ivGoodInfoImage, @NonNull LinearLayout ivTime,
      @NonNull LinearLayout llGoodsRoot, @NonNull LinearLayout llPromotion,
      @NonNull ImageView moreRegular, @NonNull TextView onePieceQuantity,
      @NonNull RelativeLayout priceRel, @NonNull TextView productDate,
      @NonNull TextView productName, @NonNull TextView productUmber,
      @NonNull TextView productionSpecifications, @NonNull ImageView reciveCoupon,
      @NonNull RelativeLayout secondKillIcon, @NonNull TextView secondKillPrice,
      @NonNull TextView sellPrice, @NonNull TextView sellUnit, @NonNull View shadow,
      @NonNull MultipleStatusView state, @NonNull SmartRefreshLayout swip,
      @NonNull TextView tagForAct, @NonNull TextView tagText, @NonNull TextView tvDay,
      @NonNull BGABadgeTextView tvGoodInfoCart, @NonNull TextView tvGoodInfoCollection,
      @NonNull TextView tvGoodInfoName, @NonNull TextView tvGoodInfoStyle,
      @NonNull TextView tvGoodsCompany, @NonNull TextView tvGoosSpec, @NonNull TextView tvHours,
      @NonNull TextView tvManufacturer, @NonNull TextView tvMedicineOrigin,
      @NonNull TextView tvMinutes, @NonNull TextView tvSecond,
      @NonNull TextView tvTypeMedicalInsurance, @NonNull TextView wholePieceQuantity) {
    this.rootView = rootView;
    this.actSecondPrice = actSecondPrice;
    this.activityGoodsInfo = activityGoodsInfo;
    this.activityTittle = activityTittle;
    this.approvalNumber = approvalNumber;
    this.back = back;
    this.bottom = bottom;
    this.btnGoodInfoAddcart = btnGoodInfoAddcart;
    this.couponTags = couponTags;
    this.data = data;
    this.getCoupon = getCoupon;
    this.goodsBanner = goodsBanner;
    this.ifHaveGoood = ifHaveGoood;
    this.imagePromotion = imagePromotion;
    this.indicationFunction = indicationFunction;
    this.ivGoodInfoImage = ivGoodInfoImage;
    this.ivTime = ivTime;
    this.llGoodsRoot = llGoodsRoot;
    this.llPromotion = llPromotion;
    this.moreRegular = moreRegular;
    this.onePieceQuantity = onePieceQuantity;
    this.priceRel = priceRel;
    this.productDate = productDate;
    this.productName = productName;
    this.productUmber = productUmber;
    this.productionSpecifications = productionSpecifications;
    this.reciveCoupon = reciveCoupon;
    this.secondKillIcon = secondKillIcon;
    this.secondKillPrice = secondKillPrice;
    this.sellPrice = sellPrice;
    this.sellUnit = sellUnit;
    this.shadow = shadow;
    this.state = state;
    this.swip = swip;
    this.tagForAct = tagForAct;
    this.tagText = tagText;
    this.tvDay = tvDay;
    this.tvGoodInfoCart = tvGoodInfoCart;
    this.tvGoodInfoCollection = tvGoodInfoCollection;
    this.tvGoodInfoName = tvGoodInfoName;
    this.tvGoodInfoStyle = tvGoodInfoStyle;
    this.tvGoodsCompany = tvGoodsCompany;
    this.tvGoosSpec = tvGoosSpec;
    this.tvHours = tvHours;
    this.tvManufacturer = tvManufacturer;
    this.tvMedicineOrigin = tvMedicineOrigin;
    this.tvMinutes = tvMinutes;
    this.tvSecond = tvSecond;
    this.tvTypeMedicalInsurance = tvTypeMedicalInsurance;
    this.wholePieceQuantity = wholePieceQuantity;
  }

  /**
   * Returns the LinearLayout passed to the constructor, so repeated calls yield the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout_ attributes on the layout's top
   * element therefore have no parent to build layout params from, and the caller must add
   * getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it. With
   * false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false. The inflater uses parent to build the root's layout params
    // from its layout_ attributes, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    // Attaching happens before bind runs, so the root stays in parent even when bind then throws
    // for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by id in a fixed order. At the first miss it stops
   * and throws with that id's resource name; otherwise it builds the binding. A found view of the
   * wrong class fails with ClassCastException when the generic lookup result is assigned to its
   * typed local, and a root that is not a LinearLayout fails the same way at the cast.
   */
  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every break skips the return and lands at the throw. Because id is written before each
    // lookup, it still names the failed view there. For example, if tag_text is absent, the checks
    // through tag_for_act pass, id becomes R.id.tag_text, the lookup returns null, and the break
    // leaves id at that value.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. It returns null when no view has the id, or when rootView is not a
      // ViewGroup; in that case this first check already fails and act_second_price is the id
      // reported.
      id = R.id.act_second_price;
      TextView actSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (actSecondPrice == null) {
        break missingId;
      }

      // No lookup here, because the child search would never visit rootView; this field is the
      // root itself, taken by a cast. The cast comes after the act_second_price check, so a root
      // of the wrong class that also lacks that view ends in the missing-view exception rather
      // than ClassCastException.
      LinearLayout activityGoodsInfo = (LinearLayout) rootView;

      id = R.id.activity_tittle;
      LinearLayout activityTittle = ViewBindings.findChildViewById(rootView, id);
      if (activityTittle == null) {
        break missingId;
      }

      id = R.id.approval_Number;
      TextView approvalNumber = ViewBindings.findChildViewById(rootView, id);
      if (approvalNumber == null) {
        break missingId;
      }

      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_good_info_addcart;
      Button btnGoodInfoAddcart = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodInfoAddcart == null) {
        break missingId;
      }

      id = R.id.coupon_tags;
      LinearLayout couponTags = ViewBindings.findChildViewById(rootView, id);
      if (couponTags == null) {
        break missingId;
      }

      id = R.id.data;
      RelativeLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.get_coupon;
      LinearLayout getCoupon = ViewBindings.findChildViewById(rootView, id);
      if (getCoupon == null) {
        break missingId;
      }

      id = R.id.goods_banner;
      RelativeLayout goodsBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsBanner == null) {
        break missingId;
      }

      id = R.id.if_have_goood;
      TextView ifHaveGoood = ViewBindings.findChildViewById(rootView, id);
      if (ifHaveGoood == null) {
        break missingId;
      }

      id = R.id.image_promotion;
      ImageView imagePromotion = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotion == null) {
        break missingId;
      }

      id = R.id.indication_function;
      TextView indicationFunction = ViewBindings.findChildViewById(rootView, id);
      if (indicationFunction == null) {
        break missingId;
      }

      id = R.id.iv_good_info_image;
      Banner ivGoodInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodInfoImage == null) {
        break missingId;
      }

      id = R.id.iv_time;
      LinearLayout ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_goods_root;
      LinearLayout llGoodsRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsRoot == null) {
        break missingId;
      }

      id = R.id.ll_promotion;
      LinearLayout llPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.more_regular;
      ImageView moreRegular = ViewBindings.findChildViewById(rootView, id);
      if (moreRegular == null) {
        break missingId;
      }

      id = R.id.one_piece_quantity;
      TextView onePieceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (onePieceQuantity == null) {
        break missingId;
      }

      id = R.id.price_rel;
      RelativeLayout priceRel = ViewBindings.findChildViewById(rootView, id);
      if (priceRel == null) {
        break missingId;
      }

      id = R.id.product_date;
      TextView productDate = ViewBindings.findChildViewById(rootView, id);
      if (productDate == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_umber;
      TextView productUmber = ViewBindings.findChildViewById(rootView, id);
      if (productUmber == null) {
        break missingId;
      }

      id = R.id.production_specifications;
      TextView productionSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (productionSpecifications == null) {
        break missingId;
      }

      id = R.id.recive_coupon;
      ImageView reciveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (reciveCoupon == null) {
        break missingId;
      }

      id = R.id.second_kill_icon;
      RelativeLayout secondKillIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondKillIcon == null) {
        break missingId;
      }

      id = R.id.second_kill_price;
      TextView secondKillPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondKillPrice == null) {
        break missingId;
      }

      id = R.id.sell_price;
      TextView sellPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellPrice == null) {
        break missingId;
      }

      id = R.id.sell_unit;
      TextView sellUnit = ViewBindings.findChildViewById(rootView, id);
      if (sellUnit == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.state;
      MultipleStatusView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.swip;
      SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      id = R.id.tag_for_act;
      TextView tagForAct = ViewBindings.findChildViewById(rootView, id);
      if (tagForAct == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The local is BGABadgeTextView, so a plain TextView with this id is found but then fails
      // the cast on assignment instead of the null check.
      id = R.id.tv_good_info_cart;
      BGABadgeTextView tvGoodInfoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfoCart == null) {
        break missingId;
      }

      id = R.id.tv_good_info_collection;
      TextView tvGoodInfoCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfoCollection == null) {
        break missingId;
      }

      id = R.id.tv_good_info_name;
      TextView tvGoodInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfoName == null) {
        break missingId;
      }

      id = R.id.tv_good_info_style;
      TextView tvGoodInfoStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfoStyle == null) {
        break missingId;
      }

      id = R.id.tv_goods_company;
      TextView tvGoodsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCompany == null) {
        break missingId;
      }

      id = R.id.tv_goos_spec;
      TextView tvGoosSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoosSpec == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer;
      TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tv_medicine_origin;
      TextView tvMedicineOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineOrigin == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_type_medical_insurance;
      TextView tvTypeMedicalInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMedicalInsurance == null) {
        break missingId;
      }

      // Last of the 48 lookups. Reaching the return means every one of them found a view.
      id = R.id.whole_piece_quantity;
      TextView wholePieceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (wholePieceQuantity == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so two
      // same-typed arguments swapped would still compile but wire the fields to the wrong views.
      return new ActivityGoodsInfoBinding((LinearLayout) rootView, actSecondPrice,
          activityGoodsInfo, activityTittle, approvalNumber, back, bottom, btnGoodInfoAddcart,
          couponTags, data, getCoupon, goodsBanner, ifHaveGoood, imagePromotion, indicationFunction,
          ivGoodInfoImage, ivTime, llGoodsRoot, llPromotion, moreRegular, onePieceQuantity,
          priceRel, productDate, productName, productUmber, productionSpecifications, reciveCoupon,
          secondKillIcon, secondKillPrice, sellPrice, sellUnit, shadow, state, swip, tagForAct,
          tagText, tvDay, tvGoodInfoCart, tvGoodInfoCollection, tvGoodInfoName, tvGoodInfoStyle,
          tvGoodsCompany, tvGoosSpec, tvHours, tvManufacturer, tvMedicineOrigin, tvMinutes,
          tvSecond, tvTypeMedicalInsurance, wholePieceQuantity);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause. It also escapes from
    // inflate, after any attach done there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
