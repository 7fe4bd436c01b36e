/*
 * Hosts an AgentWeb page for a URL taken from the url or morelink Intent extra, with an optional
 * titled toolbar. The page calls Android.startVideoConsult(json) through LinInterFace, which lands
 * in this activity's startVideoConsult. There the parsed JSBean's jsApi decides whether to send
 * the access token back, open a goods page, show login, switch to the cart tab or close. Lifecycle
 * and key events are forwarded to AgentWeb so the WebView pauses, resumes, navigates back and is
 * destroyed with the activity.
 */
package com.solvenor.squirrelCloudPicking.newwebview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.constant.URLManager;
import com.solvenor.squirrelCloudPicking.app.net.MyWebViewClient;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.home.web.JSBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;

import java.util.Objects;

public class WebViewActivity extends AppCompatActivity implements LinInterFace.startVideoConsult {
    @BindView(R.id.mLiner)
    public LinearLayout mLiner;
    /**
     * 此对象是AgentWeb支持您的web使用的核心对象，负责拓展各种功能
     */
    AgentWeb mAgentWeb;
    /**
     * Filled from the url extra by the generated ARouter injector; when non-null it takes priority
     * over the morelink extra.
     */
    String url;
    /**
     * The address actually loaded; its host is compared with the current base URL's host before
     * the token is sent to the page.
     */
    String webUrl;
    @BindView(R.id.tittle_bar)
    TextView tittle;
    @BindView(R.id.back)
    Toolbar back;

    /**
     * (非Javadoc)
     * Callback method is called when the activity is created,
     *
     * @see android.app.Activity#onCreate(Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        if (Build.VERSION.SDK_INT >= 19) {
            // 透明状态栏
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        ButterKnife.bind(this);

        // -1 is the ARGB colour 0xFFFFFFFF, opaque white.
        StatusBarUtil.setColor(this, -1);

        StatusBarUtil.setDarkMode(this);//设置状态文字颜色

        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar's visibility is only changed when a tittle_bar extra is present, and that
        // text becomes the title.
        if (getIntent().getStringExtra("tittle_bar") != null) {
            back.setVisibility(View.VISIBLE);
            tittle.setText(getIntent().getStringExtra("tittle_bar"));
        }
        if (url != null) {
            webUrl = url;
        } else {
            webUrl = getIntent().getStringExtra("morelink");
        }
        // Loads webUrl into a WebView placed in mLiner at full width and height (-1 is
        // MATCH_PARENT). It then registers LinInterFace under the JavaScript name Android so the
        // page can call startVideoConsult.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLiner, new ViewGroup.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 FrameLayout , 那么 第二参数需要传入 FrameLayout.LayoutParams ,其他控件则不需要传入
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(new MyWebViewClient())
                .createAgentWeb()
                .ready()
                .go(webUrl);
        //添加js
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", new LinInterFace(this));
    }

    /**
     * The toolbar's up arrow closes this activity rather than stepping back through web history.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * AgentWeb consumes the key when the WebView can go back a page; only otherwise does the
     * activity's default handling run, which closes it on Back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 应用内 回退 优先 回退网页 , 否则退出应用
        return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The WebView is paused and resumed together with the activity so the page stops and
        // restarts with it.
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
        // Releases the WebView before the activity is torn down; mAgentWeb must not be used after
        // this.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * 接收js
     *
     * @param json
     */
    @Override
    public void startVideoConsult(String json) {
        // Reached through the JavaScript bridge with the page's JSON. Each jsApi check below is a
        // separate if, so one message runs every branch that matches.
        Log.e("TAG", "startVideoConsult: " + json);
        JSBean jsBean = new Gson().fromJson(json, JSBean.class);
        //向网页传递token，只给商城服务器上的网页
        if (Objects.equals(jsBean.getJsApi(), "created")
                && Objects.equals(Uri.parse(webUrl).getHost(), Uri.parse(URLManager.getCurrentBaseUrl()).getHost())) {
            // Runs only when jsApi is created and webUrl's host equals the base URL's host, so
            // pages on other hosts do not receive the token. A null cached token is sent as the
            // text null by String.valueOf.
            mAgentWeb.getJsAccessEntrace().quickCallJs("setToken", String.valueOf(CacheUtils.getString(this, "accessToken")));
        }
        // A skuId in jsApiParams opens the goods page when a non-empty access token is cached,
        // otherwise the login route with the same transition as the login jsApi.
        if (jsBean.getJsApiParams().getSkuId() != null) {
            if (!Objects.equals(CacheUtils.getString(this, "accessToken"), "")) {
                //商品
                Intent intent = new Intent(this, GoodsInfoActivity.class);
                intent.putExtra("skuid", jsBean.getJsApiParams().getSkuId());
                startActivity(intent);
            } else {
                //登录
                ARouter.getInstance().build("/app/login")
                        .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)
                        .navigation(this);
            }
        }
        if (jsBean.getJsApi().equals("goBack")) {
            finish();
        }
        if (jsBean.getJsApi().equals("login")) {
            //登录
            ARouter.getInstance().build("/app/login")
                    .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)
                    .navigation(this);
        }

        // Opens MainActivity with index 1 and closes this page, so Back does not return here.
        if (jsBean.getJsApi().equals("goToCar")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
            finish();
        }

        if (jsBean.getJsApi().equals("addCarts")) {

        }
    }
}
