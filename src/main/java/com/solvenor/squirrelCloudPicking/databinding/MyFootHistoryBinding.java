/*
 * Binds the my_foot_history layout to typed references for a toolbar, a RecyclerView and a refresh
 * layout. The inflate methods build the view tree and pass it to bind. bind looks up each child by
 * id in a fixed order. It then either builds the holder or throws, naming the first id it could
 * not find. The root must be a LinearLayout, because bind casts it before calling the private
 * constructor.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;

public final class MyFootHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what callers use to set content or
   * attach the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final RecyclerView historyRecycle;

  @NonNull
  public final SmartRefreshLayout swip;

  private MyFootHistoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull RecyclerView historyRecycle, @NonNull SmartRefreshLayout swip) {
    this.rootView = rootView;
    this.back = back;
    this.historyRecycle = historyRecycle;
    this.swip = swip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFootHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFootHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it can supply layout params while inflate still
    // returns the layout's own root for bind. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.my_foot_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFootHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call, with id still
    // holding the failed lookup. For example, if back is found but history_recycle is not, the
    // message names history_recycle.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.history_recycle;
      RecyclerView historyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycle == null) {
        break missingId;
      }

      id = R.id.swip;
      SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      return new MyFootHistoryBinding((LinearLayout) rootView, back, historyRecycle, swip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
