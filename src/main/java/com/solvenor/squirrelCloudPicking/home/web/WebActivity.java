/*
 * Hosts an AgentWeb page inside the binding's container, wires in a MyWebViewClient and loads the
 * URL from the intent. It then forwards key presses and the pause, resume and destroy callbacks to
 * AgentWeb, so the page follows the activity's lifecycle.
 */
package com.solvenor.squirrelCloudPicking.home.web;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.app.net.MyWebViewClient;
import com.solvenor.squirrelCloudPicking.databinding.AgentWebActivityBinding;

/**
 * 网页
 * Opens the "morelink" extra in an AgentWeb view, as WebViewActivity does. "cust_name", when given,
 * becomes the window title.
 */
public class WebActivity extends AppCompatActivity {

    private AgentWebActivityBinding binding;
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AgentWebActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // -1 is the int 0xFFFFFFFF, which as an ARGB colour is opaque white.
        StatusBarUtil.setColor(this, -1);
        StatusBarUtil.setDarkMode(this);
        String custName = getIntent().getStringExtra("cust_name");
        if (custName != null) {
            setTitle(custName);
        }
        // -1 in LayoutParams is MATCH_PARENT, so the web view fills the container in both
        // directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.container, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new MyWebViewClient())
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("morelink"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 回退优先回退网页
        return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // mAgentWeb is only assigned in onCreate, so these forwards depend on onCreate having
        // completed.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
