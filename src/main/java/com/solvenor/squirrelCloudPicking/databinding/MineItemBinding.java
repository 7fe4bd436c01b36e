/*
 * Gives typed field access to the views of the mine_item layout so callers do not look them up by
 * id. A binding comes from one of the inflate methods, which inflate R.layout.mine_item and pass
 * the tree to bind, or from calling bind directly on a tree that is already inflated. bind
 * resolves the required views by id in a fixed order and hands them to the private constructor,
 * which only stores them. After construction the object holds no other state. If any required view
 * is absent, no binding is produced and bind throws an exception naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.view.RoundPicView;

public final class MineItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot. bind casts the root
   * to RelativeLayout, so a layout whose root is another class fails with ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout balance;

  @NonNull
  public final RecyclerView delRecy;

  @NonNull
  public final RelativeLayout ivFirstRel;

  @NonNull
  public final LinearLayout ivLl3;

  @NonNull
  public final LinearLayout ivNum1;

  @NonNull
  public final LinearLayout ivSecondLl;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout myFootHository;

  @NonNull
  public final TextView noTelTip;

  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final TextView switchAccount;

  @NonNull
  public final LinearLayout toOrder;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ImageView topBlueBg;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final LinearLayout tvCertifManage;

  @NonNull
  public final LinearLayout tvExculusivePhone;

  @NonNull
  public final LinearLayout tvGetTicket;

  /**
   * Typed as BGABadgeLinearLayout rather than LinearLayout, so callers can use its badge methods
   * without a cast. The lookup in bind expects the view with this id to be that class.
   */
  @NonNull
  public final BGABadgeLinearLayout tvGivebackMoney;

  @NonNull
  public final TextView tvInstOfMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final LinearLayout tvMyCollection;

  @NonNull
  public final LinearLayout tvOpinion;

  @NonNull
  public final TextView tvRegisterLogin;

  @NonNull
  public final TextView tvScoring;

  @NonNull
  public final ImageView tvSettingBtn;

  @NonNull
  public final BGABadgeLinearLayout tvWaitPay;

  @NonNull
  public final BGABadgeLinearLayout tvWaitRecive;

  @NonNull
  public final BGABadgeLinearLayout tvWaitSend;

  @NonNull
  public final BGABadgeLinearLayout tvWaitThink;

  /**
   * Typed as the app's own RoundPicView. The view with this id in the layout must be that class or
   * a subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final RoundPicView uploadSculptureHead;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor stores the references as given and does no checking of its own.
   */
  private MineItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout balance,
      @NonNull RecyclerView delRecy, @NonNull RelativeLayout ivFirstRel,
      @NonNull LinearLayout ivLl3, @NonNull LinearLayout ivNum1, @NonNull LinearLayout ivSecondLl,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout myFootHository,
      @NonNull TextView noTelTip, @NonNull LinearLayout picLl, @NonNull TextView switchAccount,
      @NonNull LinearLayout toOrder, @NonNull ConstraintLayout top, @NonNull ImageView topBlueBg,
      @NonNull TextView tvAllOrder, @NonNull LinearLayout tvCertifManage,
      @NonNull LinearLayout tvExculusivePhone, @NonNull LinearLayout tvGetTicket,
      @NonNull BGABadgeLinearLayout tvGivebackMoney, @NonNull TextView tvInstOfMoney,
      @NonNull TextView tvMoney, @NonNull LinearLayout tvMyCollection,
      @NonNull LinearLayout tvOpinion, @NonNull TextView tvRegisterLogin,
      @NonNull TextView tvScoring, @NonNull ImageView tvSettingBtn,
      @NonNull BGABadgeLinearLayout tvWaitPay, @NonNull BGABadgeLinearLayout tvWaitRecive,
      @NonNull BGABadgeLinearLayout tvWaitSend, @NonNull BGABadgeLinearLayout tvWaitThink,
      @NonNull RoundPicView uploadSculptureHead) {
    this.rootView = rootView;
    this.balance = balance;
    this.delRecy = delRecy;
    this.ivFirstRel = ivFirstRel;
    this.ivLl3 = ivLl3;
    this.ivNum1 = ivNum1;
    this.ivSecondLl = ivSecondLl;
    this.linearLayout = linearLayout;
    this.myFootHository = myFootHository;
    this.noTelTip = noTelTip;
    this.picLl = picLl;
    this.switchAccount = switchAccount;
    this.toOrder = toOrder;
    this.top = top;
    this.topBlueBg = topBlueBg;
    this.tvAllOrder = tvAllOrder;
    this.tvCertifManage = tvCertifManage;
    this.tvExculusivePhone = tvExculusivePhone;
    this.tvGetTicket = tvGetTicket;
    this.tvGivebackMoney = tvGivebackMoney;
    this.tvInstOfMoney = tvInstOfMoney;
    this.tvMoney = tvMoney;
    this.tvMyCollection = tvMyCollection;
    this.tvOpinion = tvOpinion;
    this.tvRegisterLogin = tvRegisterLogin;
    this.tvScoring = tvScoring;
    this.tvSettingBtn = tvSettingBtn;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitRecive = tvWaitRecive;
    this.tvWaitSend = tvWaitSend;
    this.tvWaitThink = tvWaitThink;
    this.uploadSculptureHead = uploadSculptureHead;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to RelativeLayout. It returns the same
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root takes no layout params from a parent and stays
   * detached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params suited to it, but always with
   * attach set to false. Attaching then happens by hand below, so bind always receives the
   * inflated layout root. With attach set to true, the inflater would instead return the parent.
   */
  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item, parent, false);
    // Passing attachToParent as true requires a non-null parent; with a null parent, this addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding starts from the inflated root, not from parent, so lookups only search this layout's
    // own tree whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout. The lookups run in declaration order, and the
   * first one that returns null ends the search, so only one missing view is reported even when
   * several are absent.
   */
  @NonNull
  public static MineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores its id in the shared variable before the lookup. A break
    // therefore leaves id naming the view that was not found and jumps past the return straight to
    // the throw.
    missingId: {
      id = R.id.balance;
      // The lookup's result type is inferred from the local variable. A view that has this id but
      // an incompatible class throws ClassCastException on assignment instead of producing null.
      LinearLayout balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.del_recy;
      RecyclerView delRecy = ViewBindings.findChildViewById(rootView, id);
      if (delRecy == null) {
        break missingId;
      }

      id = R.id.iv_first_rel;
      RelativeLayout ivFirstRel = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRel == null) {
        break missingId;
      }

      id = R.id.iv_ll3;
      LinearLayout ivLl3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLl3 == null) {
        break missingId;
      }

      id = R.id.iv_num_1;
      LinearLayout ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_second_ll;
      LinearLayout ivSecondLl = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLl == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.my_foot_hository;
      LinearLayout myFootHository = ViewBindings.findChildViewById(rootView, id);
      if (myFootHository == null) {
        break missingId;
      }

      id = R.id.no_tel_tip;
      TextView noTelTip = ViewBindings.findChildViewById(rootView, id);
      if (noTelTip == null) {
        break missingId;
      }

      id = R.id.pic_ll;
      LinearLayout picLl = ViewBindings.findChildViewById(rootView, id);
      if (picLl == null) {
        break missingId;
      }

      id = R.id.switch_account;
      TextView switchAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchAccount == null) {
        break missingId;
      }

      id = R.id.to_order;
      LinearLayout toOrder = ViewBindings.findChildViewById(rootView, id);
      if (toOrder == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_blue_bg;
      ImageView topBlueBg = ViewBindings.findChildViewById(rootView, id);
      if (topBlueBg == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_certif_manage;
      LinearLayout tvCertifManage = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifManage == null) {
        break missingId;
      }

      id = R.id.tv_exculusive_phone;
      LinearLayout tvExculusivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvExculusivePhone == null) {
        break missingId;
      }

      id = R.id.tv_get_ticket;
      LinearLayout tvGetTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTicket == null) {
        break missingId;
      }

      id = R.id.tv_giveback_money;
      BGABadgeLinearLayout tvGivebackMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGivebackMoney == null) {
        break missingId;
      }

      id = R.id.tv_inst_of_money;
      TextView tvInstOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstOfMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_collection;
      LinearLayout tvMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollection == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      LinearLayout tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_register_login;
      TextView tvRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLogin == null) {
        break missingId;
      }

      id = R.id.tv_scoring;
      TextView tvScoring = ViewBindings.findChildViewById(rootView, id);
      if (tvScoring == null) {
        break missingId;
      }

      id = R.id.tv_setting_btn;
      ImageView tvSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBtn == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      BGABadgeLinearLayout tvWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_wait_recive;
      BGABadgeLinearLayout tvWaitRecive = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitRecive == null) {
        break missingId;
      }

      id = R.id.tv_wait_send;
      BGABadgeLinearLayout tvWaitSend = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSend == null) {
        break missingId;
      }

      id = R.id.tv_wait_think;
      BGABadgeLinearLayout tvWaitThink = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitThink == null) {
        break missingId;
      }

      // Last required lookup; reaching the return means every earlier check passed, so the
      // constructor receives no nulls.
      id = R.id.upload_sculpture_head;
      RoundPicView uploadSculptureHead = ViewBindings.findChildViewById(rootView, id);
      if (uploadSculptureHead == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. Arguments must follow the constructor's
      // parameter order, because many of them share a type (LinearLayout, TextView,
      // BGABadgeLinearLayout) and a swap would still compile.
      return new MineItemBinding((RelativeLayout) rootView, balance, delRecy, ivFirstRel, ivLl3,
          ivNum1, ivSecondLl, linearLayout, myFootHository, noTelTip, picLl, switchAccount, toOrder,
          top, topBlueBg, tvAllOrder, tvCertifManage, tvExculusivePhone, tvGetTicket,
          tvGivebackMoney, tvInstOfMoney, tvMoney, tvMyCollection, tvOpinion, tvRegisterLogin,
          tvScoring, tvSettingBtn, tvWaitPay, tvWaitRecive, tvWaitSend, tvWaitThink,
          uploadSculptureHead);
    }
    // For example, if tv_money were absent, id equals R.id.tv_money here, and getResourceName
    // returns the package-qualified name in the form package:id/tv_money, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException; callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
