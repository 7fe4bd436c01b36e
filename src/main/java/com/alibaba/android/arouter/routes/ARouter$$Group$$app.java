/*
 * Registers six Activity screens under the "app" group with ARouter: the router passes its route
 * table to loadInto, and each entry maps a path to a RouteMeta naming the Activity to open. Each
 * key equals the path inside its RouteMeta, so a repeated path would replace the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.cash.view.ThirdPayActivity;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.setting.activity.NormalInfoActivity;
import com.solvenor.squirrelCloudPicking.user.activity.CouponActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成路由组的加载文件
 */

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Only adds entries and never clears the atlas, so routes already in the map stay unless a path
   * here matches one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/coupon", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/app/coupon", "app", null, -1, -2147483648));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, FragmentLoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/member/info", RouteMeta.build(RouteType.ACTIVITY, NormalInfoActivity.class, "/app/member/info", "app", null, -1, -2147483648));
    atlas.put("/app/third/pay", RouteMeta.build(RouteType.ACTIVITY, ThirdPayActivity.class, "/app/third/pay", "app", null, -1, -2147483648));
    // Only this route declares parameters, pairing the name "url" with the code 8; the
    // double-brace initializer builds an anonymous HashMap subclass on every call.
    atlas.put("/app/web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/web", "app", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
  }
}
