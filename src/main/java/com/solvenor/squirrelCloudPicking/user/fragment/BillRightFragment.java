/*
 * Shows the static billright_fragment layout, with no data or listeners.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.view.View;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;

public class BillRightFragment extends BaseFragment {

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.billright_fragment,null);
    }
}
