/*
 * Inflates or wraps the hot_fragment layout and keeps direct references to its RecyclerView, its
 * SmartRefreshLayout and its ClassicsFooter, so callers do not repeat id lookups. Both inflate
 * overloads end in bind. bind resolves each required child once, then either returns a holder
 * whose final fields are all set or throws. The references are never refreshed after that.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.solvenor.squirrelCloudPicking.R;

public final class HotFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodPromitHotRecy;

  @NonNull
  public final LinearLayout hotLin;

  @NonNull
  public final ClassicsFooter loadMore;

  @NonNull
  public final SmartRefreshLayout swip;

  private HotFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodPromitHotRecy, @NonNull LinearLayout hotLin,
      @NonNull ClassicsFooter loadMore, @NonNull SmartRefreshLayout swip) {
    this.rootView = rootView;
    this.goodPromitHotRecy = goodPromitHotRecy;
    this.hotLin = hotLin;
    this.loadMore = loadMore;
    this.swip = swip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attachment, so here the parent
    // only supplies layout params. Attachment happens in the next step. If attachToParent is true
    // and parent is null, that step fails with a NullPointerException.
    View root = inflater.inflate(R.layout.hot_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.good_promit_hot_recy;
      RecyclerView goodPromitHotRecy = ViewBindings.findChildViewById(rootView, id);
      if (goodPromitHotRecy == null) {
        break missingId;
      }

      // hotLin is the root itself, not a looked-up child. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout hotLin = (LinearLayout) rootView;

      id = R.id.load_more;
      ClassicsFooter loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.swip;
      SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      return new HotFragmentBinding((LinearLayout) rootView, goodPromitHotRecy, hotLin, loadMore,
          swip);
    }
    // Example: if there is no load_more child, id still holds R.id.load_more, so the message ends
    // with that full resource name, in the form package:id/load_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
