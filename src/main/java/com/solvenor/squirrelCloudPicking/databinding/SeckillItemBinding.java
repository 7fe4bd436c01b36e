/*
 * Holds typed references to the views of the seckill_item layout, whose root is a ConstraintLayout
 * holding a pager, a dot row, titles and time labels. The one-argument inflate calls the
 * three-argument form with no parent, which builds the view tree, optionally attaches it, and
 * passes it to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, reporting that id. On success, every reference is held in a final
 * field for the life of the binding.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.view.WrapSeckillHeightViewPager;

public final class SeckillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout graditLl;

  @NonNull
  public final ConstraintLayout ivSecond;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final WrapSeckillHeightViewPager secKillViewpager;

  @NonNull
  public final RelativeLayout seckillRl;

  @NonNull
  public final TextView secondKillTittle;

  @NonNull
  public final TextView tvMoreSeckill;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSeckill;

  private SeckillItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout graditLl, @NonNull ConstraintLayout ivSecond,
      @NonNull LinearLayout llDot, @NonNull WrapSeckillHeightViewPager secKillViewpager,
      @NonNull RelativeLayout seckillRl, @NonNull TextView secondKillTittle,
      @NonNull TextView tvMoreSeckill, @NonNull TextView tvTime, @NonNull TextView tvTimeSeckill) {
    this.rootView = rootView;
    this.bg = bg;
    this.graditLl = graditLl;
    this.ivSecond = ivSecond;
    this.llDot = llDot;
    this.secKillViewpager = secKillViewpager;
    this.seckillRl = seckillRl;
    this.secondKillTittle = secondKillTittle;
    this.tvMoreSeckill = tvMoreSeckill;
    this.tvTime = tvTime;
    this.tvTimeSeckill = tvTimeSeckill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout parameters
    // without attaching the view. This makes inflate return the layout's own root rather than the
    // parent, which is what bind expects. The attach, if requested, happens through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.seckill_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the view that was not found. For example, if ll_dot is absent, the block exits
    // with id equal to R.id.ll_dot and the later lookups are skipped.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches the views beneath rootView, so the root's own id is not matched
      // by these lookups.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.gradit_ll;
      LinearLayout gradit_ll = ViewBindings.findChildViewById(rootView, id);
      if (gradit_ll == null) {
        break missingId;
      }

      // ivSecond is the root itself rather than a child, so it needs no lookup and refers to the
      // same object that getRoot returns. The cast requires the root to be a ConstraintLayout.
      ConstraintLayout ivSecond = (ConstraintLayout) rootView;

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.sec_kill_viewpager;
      // The declared type is the app's WrapSeckillHeightViewPager, so the layout must use that
      // class for this id, or the assignment throws ClassCastException.
      WrapSeckillHeightViewPager secKillViewpager = ViewBindings.findChildViewById(rootView, id);
      if (secKillViewpager == null) {
        break missingId;
      }

      id = R.id.seckill_rl;
      RelativeLayout seckillRl = ViewBindings.findChildViewById(rootView, id);
      if (seckillRl == null) {
        break missingId;
      }

      id = R.id.second_kill_tittle;
      TextView secondKillTittle = ViewBindings.findChildViewById(rootView, id);
      if (secondKillTittle == null) {
        break missingId;
      }

      id = R.id.tv_more_seckill;
      TextView tvMoreSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSeckill == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_seckill;
      TextView tvTimeSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSeckill == null) {
        break missingId;
      }

      return new SeckillItemBinding((ConstraintLayout) rootView, bg, gradit_ll, ivSecond, llDot,
          secKillViewpager, seckillRl, secondKillTittle, tvMoreSeckill, tvTime, tvTimeSeckill);
    }
    // Reached only through a break. getResourceName turns the remembered id into a name of the
    // form package:id/entry, so the message names the missing view, for example ending in
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
