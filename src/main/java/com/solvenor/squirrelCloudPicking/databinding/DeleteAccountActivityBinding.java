/*
 * Binds the delete_account_activity layout: a LinearLayout root holding a toolbar, a text view, a
 * scroll view from the app's own setting.view package and a submit button. inflate creates the
 * view tree and passes its root to bind. bind resolves the four children by id in turn and builds
 * the binding only if none is missing; otherwise it throws a NullPointerException naming the
 * absent id.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.setting.view.CustomScrollView;

/**
 * 删除账户页面的视图类
 */
public final class DeleteAccountActivityBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it and the child fields are all found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 返回
   */
  @NonNull
  public final Toolbar back;

  /**
   * 申请删除账号内容
   */
  @NonNull
  public final TextView context;

  /**
   * Typed as the app's own CustomScrollView, so the view with id custom_scroll must be that class.
   */
  @NonNull
  public final CustomScrollView customScroll;

  /**
   * 申请删除账号
   */
  @NonNull
  public final Button submit;

  private DeleteAccountActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull TextView context, @NonNull CustomScrollView customScroll,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.back = back;
    this.context = context;
    this.customScroll = customScroll;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is not attached by the inflater itself.
    // When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.delete_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the missing view. Order:
    // back, context, custom_scroll, submit.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.custom_scroll;
      CustomScrollView customScroll = ViewBindings.findChildViewById(rootView, id);
      if (customScroll == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // fails.
      return new DeleteAccountActivityBinding((LinearLayout) rootView, back, context, customScroll,
          submit);
    }
    // Converts the numeric id to its resource name so the exception names the view, e.g. the
    // submit button's resource when it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
