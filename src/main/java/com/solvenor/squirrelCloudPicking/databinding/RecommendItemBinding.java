/*
 * Binds the recommend_item layout: a LinearLayout root with a GridView and a TextView. inflate
 * creates the tree and delegates to bind, which looks up both children by id and either returns a
 * binding holding them or throws naming the missing id.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a descendant of the root, so the GridView may sit at any depth under it, though not
   * be the root itself.
   */
  @NonNull
  public final GridView gvRecommend;

  @NonNull
  public final TextView tvMoreRecommend;

  private RecommendItemBinding(@NonNull LinearLayout rootView, @NonNull GridView gvRecommend,
      @NonNull TextView tvMoreRecommend) {
    this.rootView = rootView;
    this.gvRecommend = gvRecommend;
    this.tvMoreRecommend = tvMoreRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; attaching is manual, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // gv_recommend is checked before tv_more_recommend; if both are missing, only gv_recommend is
    // reported.
    missingId: {
      id = R.id.gv_recommend;
      GridView gvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (gvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_more_recommend;
      TextView tvMoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecommend == null) {
        break missingId;
      }

      return new RecommendItemBinding((LinearLayout) rootView, gvRecommend, tvMoreRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
