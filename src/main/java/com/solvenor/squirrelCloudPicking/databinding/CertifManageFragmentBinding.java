/*
 * Gives typed access to the certif_manage_fragment layout: the LinearLayout root, the two
 * MyGridView views chooseInfo and necessaryInfo, and the nested LinearLayout postCertif. Both
 * inflate forms build the tree and pass it to bind. bind finds the three children by id and throws
 * naming the first absent one, so every field of a returned instance is set.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.view.MyGridView;

public final class CertifManageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyGridView, so the view with this id must be that class. findChildViewById's generic
   * result is assigned without a checked type test, so a different class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MyGridView chooseInfo;

  @NonNull
  public final MyGridView necessaryInfo;

  /**
   * A LinearLayout child separate from rootView; the two share a type but are different views.
   */
  @NonNull
  public final LinearLayout postCertif;

  private CertifManageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView chooseInfo, @NonNull MyGridView necessaryInfo,
      @NonNull LinearLayout postCertif) {
    this.rootView = rootView;
    this.chooseInfo = chooseInfo;
    this.necessaryInfo = necessaryInfo;
    this.postCertif = postCertif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertifManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.certif_manage_fragment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifManageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      MyGridView chooseInfo = ViewBindings.findChildViewById(rootView, R.id.choose_info);
      if (chooseInfo == null) {
        id = R.id.choose_info;
        break missingId;
      }

      MyGridView necessaryInfo = ViewBindings.findChildViewById(rootView, R.id.necessary_info);
      if (necessaryInfo == null) {
        id = R.id.necessary_info;
        break missingId;
      }

      LinearLayout postCertif = ViewBindings.findChildViewById(rootView, R.id.post_certif);
      if (postCertif == null) {
        id = R.id.post_certif;
        break missingId;
      }

      return new CertifManageFragmentBinding((LinearLayout) rootView, chooseInfo, necessaryInfo,
          postCertif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
