/*
 * ButterKnife binding that fills VideoCollectActivity's back, listview and swipe fields from views
 * found by id. Construction fails if any of them is missing or of the wrong type. unbind nulls the
 * three fields and throws IllegalStateException if called a second time.
 */
package com.solvenor.squirrelCloudPicking.community.activity;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solvenor.squirrelCloudPicking.R;

public class VideoCollectActivity_ViewBinding implements Unbinder {
  private VideoCollectActivity target;

  public VideoCollectActivity_ViewBinding(VideoCollectActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCollectActivity_ViewBinding(VideoCollectActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listview = null;
    target.swipe = null;
  }
}
