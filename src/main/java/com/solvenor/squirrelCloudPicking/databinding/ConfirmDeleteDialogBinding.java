/*
 * Binds the confirm_delete_dialog layout: a LinearLayout root with a single Button found by id in
 * bind. inflate builds the tree, attaches it when asked, and hands it to bind, which throws a
 * NullPointerException naming the id if the button is absent.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class ConfirmDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the tv prefix, bind looks this view up as a Button, so the layout must declare that id
   * on a Button or one of its subclasses.
   */
  @NonNull
  public final Button tvConfirmDeleteProduct;

  private ConfirmDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvConfirmDeleteProduct) {
    this.rootView = rootView;
    this.tvConfirmDeleteProduct = tvConfirmDeleteProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.confirm_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_confirm_delete_product;
      Button tvConfirmDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDeleteProduct == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ConfirmDeleteDialogBinding((LinearLayout) rootView, tvConfirmDeleteProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
