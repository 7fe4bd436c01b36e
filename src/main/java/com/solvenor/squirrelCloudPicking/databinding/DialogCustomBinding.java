/*
 * Binds the dialog_custom layout, whose RelativeLayout root holds one required AppCompatEditText.
 * inflate creates the tree and passes its root to bind, which finds the edit text by id. bind
 * either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 修改数量dialog的视图类
 */
public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 显示数量输入的
   */
  @NonNull
  public final AppCompatEditText editNum;

  /**
   * Private; instances come only from bind, after the edit text has been found.
   */
  private DialogCustomBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText editNum) {
    this.rootView = rootView;
    this.editNum = editNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean edit_num was not found.
    missingId: {
      id = R.id.edit_num;
      AppCompatEditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      return new DialogCustomBinding((RelativeLayout) rootView, editNum);
    }
    // Converts edit_num's id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
