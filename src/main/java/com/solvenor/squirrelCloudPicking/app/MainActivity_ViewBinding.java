/*
 * Butter Knife binding for MainActivity. The constructor looks up each required view, casts it
 * into the activity's fields and hooks the four tab views to onClickTab, then reads the tab titles
 * from resources. unbind clears those fields and listeners. The four View fields are kept only so
 * unbind can detach the listeners. Utils.findRequiredView fails with the given description when an
 * id is missing from the layout.
 */
package com.solvenor.squirrelCloudPicking.app;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.view.TabView;

/**
 * Binds the tab bar of MainActivity: the four TabViews (each also routed to onClickTab), the top
 * banner, the seckill text and the tab titles array.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private MainActivity target;

  private View viewRbHome;
  private View viewRbType;
  private View viewRbCart;
  private View viewRbUser;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rb_home' and method 'onClickTab'");
    target.rb_home = Utils.castView(view, R.id.rb_home, "field 'rb_home'", TabView.class);
    viewRbHome = view;
    // Butter Knife's debouncing listener ignores a second click, on this or any other debounced
    // view, until the main thread has run the post that re-enables clicks, so two quick taps do
    // not both reach onClickTab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_type, "field 'rb_type' and method 'onClickTab'");
    target.rb_type = Utils.castView(view, R.id.rb_type, "field 'rb_type'", TabView.class);
    viewRbType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cart, "field 'rb_cart' and method 'onClickTab'");
    target.rb_cart = Utils.castView(view, R.id.rb_cart, "field 'rb_cart'", TabView.class);
    viewRbCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_user, "field 'rb_user' and method 'onClickTab'");
    target.rb_user = Utils.castView(view, R.id.rb_user, "field 'rb_user'", TabView.class);
    viewRbUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    // No click handling here, so only the field is set; findRequiredViewAsType checks the view's
    // type in the same call.
    target.top_rl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'top_rl'", RelativeLayout.class);
    target.tv_second_limmit = Utils.findRequiredViewAsType(source, R.id.tv_second_limmit, "field 'tv_second_limmit'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time; unbind leaves this array in place.
    target.mTabTitles = res.getStringArray(R.array.tab_array);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear the fields of a target that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_home = null;
    target.rb_type = null;
    target.rb_cart = null;
    target.rb_user = null;
    target.top_rl = null;
    target.tv_second_limmit = null;

    // The anonymous listeners refer to the activity, so they are removed before the view
    // references are dropped.
    viewRbHome.setOnClickListener(null);
    viewRbHome = null;
    viewRbType.setOnClickListener(null);
    viewRbType = null;
    viewRbCart.setOnClickListener(null);
    viewRbCart = null;
    viewRbUser.setOnClickListener(null);
    viewRbUser = null;
  }
}
