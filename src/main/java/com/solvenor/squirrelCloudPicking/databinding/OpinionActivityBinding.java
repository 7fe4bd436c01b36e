/*
 * Holds typed references to the eleven views of the opinion_activity layout beneath a
 * ConstraintLayout root. These include a Toolbar, two text inputs, a TagFlowLayout, a
 * NestedScrollView and two ImageViews. The inflate overloads inflate that layout and hand the root
 * to bind, which looks the views up in a fixed order. It calls the private constructor only once
 * all eleven are found; otherwise it stops at the first missing view and throws with its resource
 * name. The binding keeps no other state.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class OpinionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final Button commit;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as AppCompatEditText while etContent is a plain EditText, so the view with this id must
   * be assignable to AppCompatEditText or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etTel;

  /**
   * This class only holds the TagFlowLayout; adapters and tag selection must be set by the caller.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout pickP;

  @NonNull
  public final ImageView pickPhoto;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textCount;

  /**
   * Called only from bind after all eleven lookups succeed; it stores each argument unchanged.
   */
  private OpinionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar back,
      @NonNull Button commit, @NonNull EditText etContent, @NonNull AppCompatEditText etTel,
      @NonNull TagFlowLayout idFlowlayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView photo, @NonNull RelativeLayout pickP, @NonNull ImageView pickPhoto,
      @NonNull TextView text, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.back = back;
    this.commit = commit;
    this.etContent = etContent;
    this.etTel = etTel;
    this.idFlowlayout = idFlowlayout;
    this.nestedScrollView = nestedScrollView;
    this.photo = photo;
    this.pickP = pickP;
    this.pickPhoto = pickPhoto;
    this.text = text;
    this.textCount = textCount;
  }

  /**
   * Returns the root typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpinionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpinionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the ConstraintLayout root that
    // bind casts; passing true to inflate would return parent instead.
    View root = inflater.inflate(R.layout.opinion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpinionActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Each step writes id before its lookup, so on break id names the failed view; for example, if
    // only text_count is missing, ten lookups succeed and the message names text_count.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_tel;
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      // This id constant is camel case, unlike the underscored ids around it; it must match the
      // layout's id exactly for the lookup to succeed.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.pick_p;
      RelativeLayout pickP = ViewBindings.findChildViewById(rootView, id);
      if (pickP == null) {
        break missingId;
      }

      id = R.id.pick_photo;
      ImageView pickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pickPhoto == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all lookups, so a wrong root type
      // surfaces as ClassCastException and not as the missing-view error.
      return new OpinionActivityBinding((ConstraintLayout) rootView, back, commit, etContent, etTel,
          idFlowlayout, nestedScrollView, photo, pickP, pickPhoto, text, textCount);
    }
    // Reached only by a break; if getResourceName cannot resolve id, it throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
