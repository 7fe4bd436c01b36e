/*
 * Hosts the login pages. It paints a white status bar with dark icons, then opens the
 * account-and-password page. The two callback methods let each page swap to the other through
 * changePage: skipToMsgFragment shows MsgLoginFragment, and skipToMsgLoginFragment returns to
 * InputLoginFragmnent.
 */
package com.solvenor.squirrelCloudPicking.app.login;

import android.graphics.Color;
import android.os.Bundle;

import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.login.fragment.InputLoginFragmnent;
import com.solvenor.squirrelCloudPicking.app.login.fragment.MsgLoginFragment;
import com.xuexiang.xpage.base.XPageActivity;

public class FragmentLoginActivity extends XPageActivity implements InputLoginFragmnent.CallbackInputFragment, MsgLoginFragment.CallBackMsgLoginFragment {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        openPage(InputLoginFragmnent.class);
    }


    @Override
    public void skipToMsgFragment() {
        changePage(MsgLoginFragment.class);
    }

    @Override
    public void skipToMsgLoginFragment() {
        changePage(InputLoginFragmnent.class);
    }

}
