/*
 * Gives typed access to the portolio_item layout: a RelativeLayout root with a RecyclerView, two
 * text views and a nested RelativeLayout. Each inflate overload builds the tree and then calls
 * bind. bind finds the four children in a fixed order and fails on the first missing one.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * 品集item
 */
public final class PortolioItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 数据列表
   */
  @NonNull
  public final RecyclerView girdRecy;

  @NonNull
  public final TextView morePor;

  /**
   * 标题
   */
  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout tittleLl;

  private PortolioItemBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView girdRecy,
      @NonNull TextView morePor, @NonNull TextView tittle, @NonNull RelativeLayout tittleLl) {
    this.rootView = rootView;
    this.girdRecy = girdRecy;
    this.morePor = morePor;
    this.tittle = tittle;
    this.tittleLl = tittleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortolioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortolioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done by addView and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.portolio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortolioItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.gird_recy;
      RecyclerView girdRecy = ViewBindings.findChildViewById(rootView, id);
      if (girdRecy == null) {
        break missingId;
      }

      id = R.id.more_por;
      TextView morePor = ViewBindings.findChildViewById(rootView, id);
      if (morePor == null) {
        break missingId;
      }

      // id is reassigned just before each search, so when tittle is absent after gird_recy and
      // more_por were found, the exception names tittle, in package:id/tittle form.
      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tittle_ll;
      RelativeLayout tittleLl = ViewBindings.findChildViewById(rootView, id);
      if (tittleLl == null) {
        break missingId;
      }

      return new PortolioItemBinding((RelativeLayout) rootView, girdRecy, morePor, tittle,
          tittleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
