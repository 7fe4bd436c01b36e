/*
 * Holds typed references to the views of the preview_present layout: a CheckBox, two
 * LinearLayouts, an ImageView, a nested RelativeLayout and five TextViews, so callers need no
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and either builds the binding with all ten views or throws naming the first id it
 * could not find. All fields are final, so one instance stays tied to one inflated view tree.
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

public final class PreviewPresentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so a layout with another root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkPresent;

  @NonNull
  public final LinearLayout clickCheck;

  @NonNull
  public final LinearLayout clickLeftCheck;

  @NonNull
  public final TextView fitSendMsg;

  @NonNull
  public final ImageView ivGov;

  @NonNull
  public final RelativeLayout promotionLl;

  @NonNull
  public final TextView tvDescGov;

  @NonNull
  public final TextView tvMedicSize;

  @NonNull
  public final TextView tvPriceGov;

  @NonNull
  public final TextView unit;

  private PreviewPresentBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkPresent,
      @NonNull LinearLayout clickCheck, @NonNull LinearLayout clickLeftCheck,
      @NonNull TextView fitSendMsg, @NonNull ImageView ivGov, @NonNull RelativeLayout promotionLl,
      @NonNull TextView tvDescGov, @NonNull TextView tvMedicSize, @NonNull TextView tvPriceGov,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.checkPresent = checkPresent;
    this.clickCheck = clickCheck;
    this.clickLeftCheck = clickLeftCheck;
    this.fitSendMsg = fitSendMsg;
    this.ivGov = ivGov;
    this.promotionLl = promotionLl;
    this.tvDescGov = tvDescGov;
    this.tvMedicSize = tvMedicSize;
    this.tvPriceGov = tvPriceGov;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static PreviewPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater even when not attaching so the root's layout params are
    // built for that parent type; attaching is done by hand below, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.preview_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
   * rootView but not rootView itself, so an id on the root does not count as found.
   */
  @NonNull
  public static PreviewPresentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a break leaves the block it still holds the id
    // that failed; for example, if check_present and click_check are found but click_left_check is
    // not, the exception names click_left_check and the seven later ids are never checked.
    missingId: {
      id = R.id.check_present;
      CheckBox checkPresent = ViewBindings.findChildViewById(rootView, id);
      if (checkPresent == null) {
        break missingId;
      }

      id = R.id.click_check;
      LinearLayout clickCheck = ViewBindings.findChildViewById(rootView, id);
      if (clickCheck == null) {
        break missingId;
      }

      id = R.id.click_left_check;
      LinearLayout clickLeftCheck = ViewBindings.findChildViewById(rootView, id);
      if (clickLeftCheck == null) {
        break missingId;
      }

      id = R.id.fit_send_msg;
      TextView fitSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (fitSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_gov;
      ImageView ivGov = ViewBindings.findChildViewById(rootView, id);
      if (ivGov == null) {
        break missingId;
      }

      id = R.id.promotion_ll;
      RelativeLayout promotionLl = ViewBindings.findChildViewById(rootView, id);
      if (promotionLl == null) {
        break missingId;
      }

      id = R.id.tv_desc_gov;
      TextView tvDescGov = ViewBindings.findChildViewById(rootView, id);
      if (tvDescGov == null) {
        break missingId;
      }

      id = R.id.tv_medic_size;
      TextView tvMedicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicSize == null) {
        break missingId;
      }

      id = R.id.tv_price_gov;
      TextView tvPriceGov = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGov == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast happens after the child checks.
      return new PreviewPresentBinding((RelativeLayout) rootView, checkPresent, clickCheck,
          clickLeftCheck, fitSendMsg, ivGov, promotionLl, tvDescGov, tvMedicSize, tvPriceGov,
          unit);
    }
    // The message uses the full resource name, e.g.
    // "com.solvenor.squirrelCloudPicking:id/check_present", not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
