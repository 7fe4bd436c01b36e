/*
 * Holds typed references to the number_captcha_dialog layout: an EditText, an ImageView and a
 * Button beneath a LinearLayout root. Either inflate overload inflates the layout and calls bind.
 * bind looks up the three children in order and constructs the binding only when all of them
 * exist.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class NumberCaptchaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText captchaText;

  @NonNull
  public final ImageView numberCaptcha;

  /**
   * A view with this id that is not a Button or subclass fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final Button postVerifyCaptcha;

  private NumberCaptchaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText captchaText, @NonNull ImageView numberCaptcha,
      @NonNull Button postVerifyCaptcha) {
    this.rootView = rootView;
    this.captchaText = captchaText;
    this.numberCaptcha = numberCaptcha;
    this.postVerifyCaptcha = postVerifyCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root that bind casts; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.number_captcha_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberCaptchaDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Worked case: if post_verify_captcha is absent, the first two lookups succeed, id ends as
    // R.id.post_verify_captcha, and the exception message carries its resource name.
    missingId: {
      id = R.id.captcha_text;
      EditText captchaText = ViewBindings.findChildViewById(rootView, id);
      if (captchaText == null) {
        break missingId;
      }

      id = R.id.number_captcha;
      ImageView numberCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (numberCaptcha == null) {
        break missingId;
      }

      id = R.id.post_verify_captcha;
      Button postVerifyCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (postVerifyCaptcha == null) {
        break missingId;
      }

      return new NumberCaptchaDialogBinding((LinearLayout) rootView, captchaText, numberCaptcha,
          postVerifyCaptcha);
    }
    // getResourceName renders the id as package:type/entry, so the message ends with id/ followed
    // by the missing entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
