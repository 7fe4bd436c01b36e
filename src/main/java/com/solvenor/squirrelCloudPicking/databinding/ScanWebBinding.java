/*
 * Binds the scan_web layout. inflate builds the view tree from the resource and passes its root to
 * bind, which requires the code_result, pb and scan_web children before the private constructor
 * stores them. A missing child raises a NullPointerException naming its id. A root that is not a
 * LinearLayout fails at the cast, which runs only once every child is found.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/** View binding class for the scan_web layout file. */
public final class ScanWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeResult;

  @NonNull
  public final ProgressBar pb;

  /**
   * A LinearLayout found below the root by id, held apart from rootView.
   */
  @NonNull
  public final LinearLayout scanWeb;

  private ScanWebBinding(@NonNull LinearLayout rootView, @NonNull TextView codeResult,
      @NonNull ProgressBar pb, @NonNull LinearLayout scanWeb) {
    this.rootView = rootView;
    this.codeResult = codeResult;
    this.pb = pb;
    this.scanWeb = scanWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here, and attaching happens on the next line; so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanWebBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found; with both pb and scan_web absent, the message names pb.
    int id;
    missingId: {
      id = R.id.code_result;
      TextView codeResult = ViewBindings.findChildViewById(rootView, id);
      if (codeResult == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.scan_web;
      LinearLayout scanWeb = ViewBindings.findChildViewById(rootView, id);
      if (scanWeb == null) {
        break missingId;
      }

      return new ScanWebBinding((LinearLayout) rootView, codeResult, pb, scanWeb);
    }
    // Reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
