/*
 * Binds the two views of EleBillGeneralFragment by id into the fragment's fields and clears them
 * again on unbind.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvenor.squirrelCloudPicking.R;

public class EleBillGeneralFragment_ViewBinding implements Unbinder {
  private EleBillGeneralFragment target;

  public EleBillGeneralFragment_ViewBinding(EleBillGeneralFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is absent from the layout or has another type;
    // the quoted text names the field in that error.
    target.editor_detail = Utils.findRequiredViewAsType(source, R.id.editor_detail, "field 'editor_detail'", EditText.class);
    target.id_editor_detail_font_count = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'id_editor_detail_font_count'", TextView.class);
  }

  @Override
  public void unbind() {
    EleBillGeneralFragment target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editor_detail = null;
    target.id_editor_detail_font_count = null;
  }
}
