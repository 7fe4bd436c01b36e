/*
 * Binds NativePromotionActviity's views for ButterKnife. The constructor looks up each bound
 * field's view by id in a root view and assigns it to the activity; unbind clears those fields
 * again. The single-argument constructor uses the window's decor view as the root, so it must run
 * after setContentView.
 */
package com.solvenor.squirrelCloudPicking.app.promotionpage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.youth.banner.Banner;

public class NativePromotionActviity_ViewBinding implements Unbinder {
  private NativePromotionActviity target;

  public NativePromotionActviity_ViewBinding(NativePromotionActviity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NativePromotionActviity_ViewBinding(NativePromotionActviity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or has
    // a different view type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.float_btn = Utils.findRequiredViewAsType(source, R.id.float_btn, "field 'float_btn'", FloatingActionButton.class);
    target.float_top = Utils.findRequiredViewAsType(source, R.id.float_top, "field 'float_top'", FloatingActionButton.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    NativePromotionActviity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.tittle = null;
    target.banner = null;
    target.list = null;
    target.refreshLayout = null;
    target.float_btn = null;
    target.float_top = null;
    target.scroll = null;
  }
}
