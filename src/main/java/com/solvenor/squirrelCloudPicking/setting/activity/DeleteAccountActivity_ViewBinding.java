/*
 * Binds the four annotated fields of DeleteAccountActivity to their views and clears them again.
 * The one-argument constructor uses the window's decor view as the root. findRequiredViewAsType
 * looks up each id and casts the view to the field's type. unbind nulls the stored target first,
 * so a second call throws IllegalStateException.
 */
package com.solvenor.squirrelCloudPicking.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.setting.view.CustomScrollView;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  private DeleteAccountActivity target;

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target, View source) {
    this.target = target;

    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.custom_scroll = Utils.findRequiredViewAsType(source, R.id.custom_scroll, "field 'custom_scroll'", CustomScrollView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DeleteAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat unbind fail at the check above.
    this.target = null;

    target.context = null;
    target.submit = null;
    target.custom_scroll = null;
    target.back = null;
  }
}
