/*
 * Gives typed access to thirty-four views of the activity_player layout, among them a video
 * player, a toolbar, two check boxes, an add-to-cart button, a scroll container and many text
 * labels. A binding comes from an inflate overload, which builds the layout and passes its root to
 * bind, or from bind alone on a view tree built elsewhere. bind looks the views up in a fixed
 * order and either fills every field or throws. Callers can therefore use any field without a null
 * check. Every field is final, so the instance keeps the same references for its whole life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. It is the same object bind receives, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id _qualit_num; the field name does not follow that spelling, so search by the
   * id when matching it to the layout.
   */
  @NonNull
  public final TextView QualitNum;

  @NonNull
  public final LinearLayout activityTittle;

  /**
   * Found under the id approval_Number, whose capital letter the field name does not show.
   */
  @NonNull
  public final TextView approvalNumber;

  /**
   * Typed as the androidx Toolbar, so the view with the id back in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final Toolbar back;

  @NonNull
  public final Button btnGoodInfoAddcart;

  @NonNull
  public final CheckBox collect;

  @NonNull
  public final TextView flowPrice;

  @NonNull
  public final TextView goodsSun;

  @NonNull
  public final TextView indicationFunction;

  /**
   * Typed RelativeLayout, while llPromotion below is a LinearLayout; the class of the view in the
   * layout, not the field name, decides which assignment in bind succeeds.
   */
  @NonNull
  public final RelativeLayout llGoodsRoot;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final ImageView moreRegular;

  @NonNull
  public final TextView onePieceQuantity;

  /**
   * A VideoView from the xyz.doikki videoplayer library, as the import shows, not
   * android.widget.VideoView.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final CheckBox praise;

  @NonNull
  public final TextView productDate;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPlace;

  @NonNull
  public final TextView productUmber;

  @NonNull
  public final TextView productionSpecifications;

  @NonNull
  public final TextView retailPrice;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView speci;

  @NonNull
  public final TextView tagForAct;

  @NonNull
  public final TextView tagText;

  /**
   * title and tvTitle further down come from the distinct ids title and tv_title and hold two
   * different views.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGoodInfoStyle;

  @NonNull
  public final TextView tvGoodSignalPrice;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMedicineOrigin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeMedicalInsurance;

  @NonNull
  public final TextView watchTimes;

  @NonNull
  public final TextView wholePieceQuantity;

  /**
   * Arguments are positional and most share the type TextView, so this order must match the order
   * of bind's call. Swapping two TextView arguments still compiles but points fields at the wrong
   * views.
   */
  private ActivityPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView QualitNum,
      @NonNull LinearLayout activityTittle, @NonNull TextView approvalNumber,
      @NonNull Toolbar back, @NonNull Button btnGoodInfoAddcart, @NonNull CheckBox collect,
      @NonNull TextView flowPrice, @NonNull TextView goodsSun,
      @NonNull TextView indicationFunction, @NonNull RelativeLayout llGoodsRoot,
      @NonNull LinearLayout llPromotion, @NonNull ImageView moreRegular,
      @NonNull TextView onePieceQuantity, @NonNull VideoView player, @NonNull CheckBox praise,
      @NonNull TextView productDate, @NonNull TextView productName,
      @NonNull TextView productPlace, @NonNull TextView productUmber,
      @NonNull TextView productionSpecifications, @NonNull TextView retailPrice,
      @NonNull NestedScrollView scroll, @NonNull TextView speci, @NonNull TextView tagForAct,
      @NonNull TextView tagText, @NonNull TextView title, @NonNull TextView tvGoodInfoStyle,
      @NonNull TextView tvGoodSignalPrice, @NonNull TextView tvManufacturer,
      @NonNull TextView tvMedicineOrigin, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeMedicalInsurance, @NonNull TextView watchTimes,
      @NonNull TextView wholePieceQuantity) {
    this.rootView = rootView;
    this.QualitNum = QualitNum;
    this.activityTittle = activityTittle;
    this.approvalNumber = approvalNumber;
    this.back = back;
    this.btnGoodInfoAddcart = btnGoodInfoAddcart;
    this.collect = collect;
    this.flowPrice = flowPrice;
    this.goodsSun = goodsSun;
    this.indicationFunction = indicationFunction;
    this.llGoodsRoot = llGoodsRoot;
    this.llPromotion = llPromotion;
    this.moreRegular = moreRegular;
    this.onePieceQuantity = onePieceQuantity;
    this.player = player;
    this.praise = praise;
    this.productDate = productDate;
    this.productName = productName;
    this.productPlace = productPlace;
    this.productUmber = productUmber;
    this.productionSpecifications = productionSpecifications;
    this.retailPrice = retailPrice;
    this.scroll = scroll;
    this.speci = speci;
    this.tagForAct = tagForAct;
    this.tagText = tagText;
    this.title = title;
    this.tvGoodInfoStyle = tvGoodInfoStyle;
    this.tvGoodSignalPrice = tvGoodSignalPrice;
    this.tvManufacturer = tvManufacturer;
    this.tvMedicineOrigin = tvMedicineOrigin;
    this.tvTitle = tvTitle;
    this.tvTypeMedicalInsurance = tvTypeMedicalInsurance;
    this.watchTimes = watchTimes;
    this.wholePieceQuantity = wholePieceQuantity;
  }

  /**
   * Returns the LinearLayout given to bind. Its return type is narrower than the View declared by
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params. The addView below does the
    // attaching, and it throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of this block, and id is reassigned before each one, so after a
    // break it holds the first missing view's id and the remaining lookups are skipped. For
    // example, if every view up to player is present and praise is absent, id is R.id.praise and
    // the exception names that entry.
    missingId: {
      id = R.id._qualit_num;
      // findChildViewById returns whatever view carries the id, typed to the variable it is
      // assigned to. A view of another class under the same id throws ClassCastException on this
      // assignment rather than taking the missing-id path.
      TextView QualitNum = ViewBindings.findChildViewById(rootView, id);
      if (QualitNum == null) {
        break missingId;
      }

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

      id = R.id.btn_good_info_addcart;
      Button btnGoodInfoAddcart = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodInfoAddcart == null) {
        break missingId;
      }

      id = R.id.collect;
      CheckBox collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.flow_price;
      TextView flowPrice = ViewBindings.findChildViewById(rootView, id);
      if (flowPrice == null) {
        break missingId;
      }

      id = R.id.goods_sun;
      TextView goodsSun = ViewBindings.findChildViewById(rootView, id);
      if (goodsSun == null) {
        break missingId;
      }

      id = R.id.indication_function;
      TextView indicationFunction = ViewBindings.findChildViewById(rootView, id);
      if (indicationFunction == null) {
        break missingId;
      }

      id = R.id.ll_goods_root;
      RelativeLayout llGoodsRoot = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.praise;
      CheckBox praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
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

      id = R.id.product_place;
      TextView productPlace = ViewBindings.findChildViewById(rootView, id);
      if (productPlace == null) {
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

      id = R.id.retail_price;
      TextView retailPrice = ViewBindings.findChildViewById(rootView, id);
      if (retailPrice == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.speci;
      TextView speci = ViewBindings.findChildViewById(rootView, id);
      if (speci == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_good_info_style;
      TextView tvGoodInfoStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfoStyle == null) {
        break missingId;
      }

      id = R.id.tv_good_signal_price;
      TextView tvGoodSignalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSignalPrice == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_medical_insurance;
      TextView tvTypeMedicalInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMedicalInsurance == null) {
        break missingId;
      }

      id = R.id.watch_times;
      TextView watchTimes = ViewBindings.findChildViewById(rootView, id);
      if (watchTimes == null) {
        break missingId;
      }

      id = R.id.whole_piece_quantity;
      TextView wholePieceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (wholePieceQuantity == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. The thirty-four found views follow
      // in the constructor's parameter order.
      return new ActivityPlayerBinding((LinearLayout) rootView, QualitNum, activityTittle,
          approvalNumber, back, btnGoodInfoAddcart, collect, flowPrice, goodsSun,
          indicationFunction, llGoodsRoot, llPromotion, moreRegular, onePieceQuantity, player,
          praise, productDate, productName, productPlace, productUmber, productionSpecifications,
          retailPrice, scroll, speci, tagForAct, tagText, title, tvGoodInfoStyle,
          tvGoodSignalPrice, tvManufacturer, tvMedicineOrigin, tvTitle, tvTypeMedicalInsurance,
          watchTimes, wholePieceQuantity);
    }
    // Resolves the numeric id to its full resource name, with package, type and entry, so the
    // message says which view is missing instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, which is what lets every field be marked
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
