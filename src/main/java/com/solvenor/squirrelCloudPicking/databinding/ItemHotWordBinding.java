/*
 * Binding for item_hot_word, whose root is itself the only bound view, so rootView and
 * tagForHotWord hold the same TextView. No child lookup happens, so bind cannot fail on a missing
 * id; it fails only on a null view or on a root that is not a TextView.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvenor.squirrelCloudPicking.R;

/**
 * Inflated from {@link R.layout#item_hot_word} layout file.
 */
public final class ItemHotWordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, taken from the same cast in bind.
   */
  @NonNull
  public final TextView tagForHotWord;

  private ItemHotWordBinding(@NonNull TextView rootView, @NonNull TextView tagForHotWord) {
    this.rootView = rootView;
    this.tagForHotWord = tagForHotWord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the add, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.item_hot_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided `rootView` to a new instance of {@link ItemHotWordBinding}.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ItemHotWordBinding bind(@NonNull View rootView) {
    // Explicit check, since with no child lookup nothing else would reject a null view before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tagForHotWord = (TextView) rootView;

    return new ItemHotWordBinding((TextView) rootView, tagForHotWord);
  }
}
