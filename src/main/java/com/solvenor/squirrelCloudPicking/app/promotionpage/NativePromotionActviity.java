/*
 * Shows a native promotion page: a banner carousel plus a paged, pull-to-refresh list of promotion
 * goods inside a NestedScrollView. onCreate binds the views, wires the scroll, refresh and
 * load-more listeners, and calls initUI. initUI first asks NativeRespory for the promotion link of
 * pageSign, then requests page currentPage of the goods list from that link's path; in parallel it
 * loads the banner. currentPage, Pages and ALLList are shared by the refresh, load-more, failure
 * and item-click code. Tapping a goods item opens its detail page when an access token is cached,
 * otherwise the login route; the rule view opens a bottom dialog.
 */
package com.solvenor.squirrelCloudPicking.app.promotionpage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.promotionpage.adapter.NativeListAdapter;
import com.solvenor.squirrelCloudPicking.app.promotionpage.bean.NativeListLinkBran;
import com.solvenor.squirrelCloudPicking.app.promotionpage.bean.NativePageSignMenu;
import com.solvenor.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.solvenor.squirrelCloudPicking.home.bean.CouponBannerBean;
import com.solvenor.squirrelCloudPicking.home.bean.PromotionGoodsBean;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * 功能描述:
 * 原生促销页
 */
public class NativePromotionActviity  extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.float_btn)
    FloatingActionButton float_btn;
    @BindView(R.id.float_top)
    FloatingActionButton float_top;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Read from the "pageSign" intent extra. initUI passes it through
     * NativePageSignMenu.getLowCase for the link request and sends it unchanged as the banner
     * query parameter.
     */
    private String pageSign;
    private NativeListAdapter adapter;
    /**
     * 1-based page to request next. Refresh sets it to 1, load-more adds one, and a failed load
     * steps it back.
     */
    private int currentPage = 1;
    /**
     * Total page count from the latest list response. It is 0 until the first response, so a
     * load-more before then takes the no-more-data branch (2 <= 0 is false).
     */
    private int Pages=0;
    /**
     * Records of every page loaded since the last page-1 response. Item clicks index into this
     * list by adapter position.
     */
    private List<PromotionGoodsBean.Data.Records> ALLList=new ArrayList<>();
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is treated as back; the event is
        // still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_promotion_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        // Starts hidden because the banner is at the top of the scroll view and visible on first
        // display.
        float_top.hide();
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect rect = new Rect();
                    banner.getHitRect(rect);
                    // getLocalVisibleRect returns false once no part of the banner is on screen.
                    // That is the only case where the back-to-top button is shown.
                    if (banner.getLocalVisibleRect(rect)) {
                        //Banner可见时隐藏回到顶部按钮
                        float_top.hide();
                    } else {
                        float_top.show();
                    }
            }
        });
        // Must run before initUI, which reads pageSign.
        initPageSign();
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                // Resetting the page lets the next response rebuild the list from page 1 alone.
                currentPage = 1;
                initUI();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载

                // The page is advanced before the check. With Pages = 3 and currentPage = 3, it
                // becomes 4, 4 <= 3 fails, and the footer is set to no more data.
                currentPage++;
                if (currentPage <= Pages) {
                    initUI();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Making the toolbar the action bar is what routes its up arrow to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        // Only an extra equal to "" is skipped. A missing extra is null, which Objects.equals
        // treats as different, so it still reaches setText.
        if (!Objects.equals(getIntent().getStringExtra("native_title"),""))
            tittle.setText(getIntent().getStringExtra("native_title"));
        // Created before initUI because the list callback attaches this adapter.
        adapter=new NativeListAdapter(R.layout.item_native_goods);
        initUI();
    }

    private void initPageSign() {
        pageSign=getIntent().getStringExtra("pageSign");
    }

    /**
     * A failed link or list request ends the refresh and load-more indicators and steps the page
     * back, so the next load-more asks for the same page again.
     */
    private void onPageLoadFailed(String msg) {
        XToastUtils.toast(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (currentPage > 1) currentPage--;
    }

    /**
     * Issues two independent request chains: link, then list; and the banner. Both refresh and
     * load-more call it again, so the link and banner are fetched again every time.
     */
    private void initUI() {
        NativeRespory respory=new NativeRespory();
        respory.NativegetListLink(NativePageSignMenu.getLowCase(pageSign), new NativeRespory.OnNativeListLinkListener() {
            @Override
            public void onErrResponse(String msg) {
                onPageLoadFailed(msg);
            }

            @Override
            public void onListLinkResult(NativeListLinkBran.DataDTO data) {
              // Uses currentPage as it stands when the link response arrives, not when initUI was
              // called.
              respory. getPromotionList(data.getPromotionGoodsPath(), currentPage, new NativeRespory.OnNativeListListener() {
                  @Override
                  public void onErrResponse(String msg) {
                      onPageLoadFailed(msg);
                  }

                  @Override
                  public void onListResult(PromotionGoodsBean bean) {
                      refreshLayout.finishRefresh();
                      refreshLayout.finishLoadMore();
                      // The adapter and layout manager are set again on every successful response.
                      list.setAdapter(adapter);
                      list.setLayoutManager(new LinearLayoutManager(NativePromotionActviity.this, LinearLayoutManager.VERTICAL, false));
                      // Clearing on page 1 keeps a refresh from appending to old pages. For
                      // example, 20 stale records plus a new 10-record page 1 gives 10.
                      if (currentPage == 1) ALLList.clear();
                      ALLList.addAll(bean.getData().getRecords());
                      Pages = bean.getData().getPages();
                      // Page 1 shows the response records directly, and their contents match
                      // ALLList after the clear. Later pages show the whole accumulated list: page
                      // 1 with 10 records plus page 2 with 10 displays 20.
                      if (currentPage == 1) {
                          adapter.setNewData(bean.getData().getRecords());
                      } else {
                          adapter.setNewData(ALLList);
                      }
                      // Registered again on each response. Because the adapter shows the same
                      // order as ALLList, a click position maps to the matching ALLList record.
                      adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                          @Override
                          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                              switch (view.getId()) {
                                  case R.id.goods_img:
                                  case R.id.textView9:  //--商品列表--点击商品名称--进入商品详情
                                  case R.id.name:

                                      // An empty cached accessToken sends the user to the login
                                      // route. Any other value opens GoodsInfoActivity with the
                                      // record's skuId as "skuid".
                                      if (!Objects.equals(CacheUtils.getString(NativePromotionActviity.this,"accessToken"), "")) {
                                          Intent intent = new Intent(NativePromotionActviity.this, GoodsInfoActivity.class);

                                          intent.putExtra("skuid", ALLList.get(position).getSkuId());
                                          NativePromotionActviity.this.startActivity(intent);
                                      } else {
                                          ARouter.getInstance().build("/app/login").withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim).navigation(NativePromotionActviity.this);
                                      }

                                      break;
                                  // This child view opens the rules dialog for the clicked record.
                                  case R.id.textView11:
                                      showRuleDialog(ALLList.get(position));
                                      break;
                              }
                          }
                      });
                  }
              });
            }
        });
        // Runs alongside the link request. A failure here only shows a toast and leaves the
        // refresh indicators and currentPage untouched.
        respory.NativeBannerResult(Constants.API_URL + "common/setting/banner", pageSign, new NativeRespory.OnNativeBannerListListener() {
            @Override
            public void onErrResponse(String msg) {
                XToastUtils.toast(msg);
            }

            @Override
            public void onBannerListResult(CouponBannerBean bean) {
                // A new image adapter replaces the previous one on each refresh. The activity is
                // registered as the banner's lifecycle owner, and Glide loads each imageUrl.
                banner.isAutoLoop(true);
                banner.setAdapter(new BannerImageAdapter<CouponBannerBean.DataDTO>(bean.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, CouponBannerBean.DataDTO data, int position, int size) {
                        //图片加载自己实现
                        Glide.with(holder.itemView)
                                .load(data.getImageUrl())
                                .into(holder.imageView);
                    }
                } ).addBannerLifecycleObserver(NativePromotionActviity.this);//添加生命周期观察者

            }
        });
    }

    /**
     * 显示规则弹框
     *
     * @param records
     */
    private void showRuleDialog(PromotionGoodsBean.Data.Records records) {
        // Builds a bottom-anchored dialog whose height is half the screen. It shows the first
        // promotion method's name and every rule of the record.
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rules_layout, null);
        view.findViewById(R.id.close_combin_list).setOnClickListener(v -> dialog.dismiss());
        TextView name = view.findViewById(R.id.name);
        TextView rules = view.findViewById(R.id.rules);
        SmartRefreshLayout mSmartRefreshLayout = view.findViewById(R.id.fresh);
        // Pull-to-refresh is disabled, so the SmartRefreshLayout only gives an over-scroll rebound
        // of 300 ms.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setReboundDuration(300);
        mSmartRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        // Only the first promotion method's name is shown. When there are none, the name view
        // keeps its layout visibility.
        if (!CollectionUtils.isEmpty(records.getPromotionMethods())) {
            if (records.getPromotionMethods().size() > 0) {
                name.setText(records.getPromotionMethods().get(0).getName());
                name.setVisibility(View.VISIBLE);
            }
        }
        if (!CollectionUtils.isEmpty(records.getRules())) {
            if (records.getRules().size() > 0) {

                // Each rule is prefixed with the separator, and deleteCharAt(0) removes the
                // leading one. For example, rules [A, B] give "、A、B", which becomes "A、B".
                StringBuilder data = new StringBuilder("");
                for (int i = 0; i < records.getRules().size(); i++) {
                    data.append("、").append(records.getRules().get(i));
                }

                rules.setText(data.deleteCharAt(0).toString());
            }

        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The width fills the screen. The height set next overrides WRAP_CONTENT with half the
        // display height, e.g. 960 px on a 1920 px screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = getResources().getDisplayMetrics().heightPixels / 2;
        window.setAttributes(lp);
        dialog.show();
    }

    //点击
    public void tofirst(View view) {
        // Scrolling back to the top brings the banner into view, so the scroll listener hides
        // float_top again.
        scroll.smoothScrollTo(0,0);
    }

    public void tocart(View view) {
        // Opens MainActivity with the extra "index" set to 1.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
    }
}
