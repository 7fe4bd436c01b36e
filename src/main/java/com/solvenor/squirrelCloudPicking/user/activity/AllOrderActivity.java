/*
 * Shows the user's orders in five tabs: all, awaiting payment, awaiting shipment, awaiting receipt
 * and completed. Each tab has its own fragment in a ViewPager. The titles and data lists are
 * parallel, and MyAdapter serves both by the same index. The optional "fragmemt_order" intent
 * extra chooses the starting tab. The toolbar's home button closes the screen, and the query icon
 * opens SelectOrderActivity.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.fragment.AllFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.CompleteFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.WaitPayFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.WaitReceiveFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.WaitTransportFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AllOrderActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private ViewPager viewpager;
    private TabLayout tab_lay;
    private ImageView order_query;
    /**
     * Tab titles. Entry i labels fragment i in data.
     */
    private List<String> titles;
    /**
     * One fragment per tab, kept in the same order as titles.
     */
    private List<Fragment> data;
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_order_activity);
        toolbar = findViewById(R.id.back_all_order);
        order_query = findViewById(R.id.order_query);
        //状态栏字体为黑色
        StatusBarUtil.setDarkMode(this);
        //状态栏背景色
        StatusBarUtil.setColor(this, Color.parseColor("#F6F6F6"));
        //设置监听
        order_query.setOnClickListener(this);
        //显示Toolbar
        setSupportActionBar(toolbar);
        //显示返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //让ToolBar 不显示 title
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //加上左上角的返回键
        getSupportActionBar().setHomeButtonEnabled(true);

        //构建标题集合
        titles = new ArrayList<>();
        // The title order must match the order of the fragments added below, or tabs would show
        // the wrong list.
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");

        //初始化fragment数据集合
        data = new ArrayList<>();
        data.add(new AllFragment());
        data.add(new WaitPayFragment());
        data.add(new WaitTransportFragment());
        data.add(new WaitReceiveFragment());
        data.add(new CompleteFragment());

        viewpager = findViewById(R.id.viewpager);
        tab_lay = findViewById(R.id.tab_lay);

        // MyAdapter reads titles and data, so both are filled before the pager gets it.
        adapter = new MyAdapter(getSupportFragmentManager());

        //选择tab设置颜色
        tab_lay.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#00ad91"));

        //设置选择的tabs线
        tab_lay.setSelectedTabIndicator(0);

        //给ViewPager设置适配器
        viewpager.setAdapter(adapter);

        //将TabLayout和ViewPager进行关联，让两者联动起来
        tab_lay.setupWithViewPager(viewpager);

        // Tabs exist only after setupWithViewPager has run above, so getTabAt can find them. The
        // extra "0" to "4" selects that tab; for example, "3" selects the fourth, awaiting-receipt
        // tab. A missing extra or any other value leaves the first tab selected.
        String acty = getIntent().getStringExtra("fragmemt_order");
        if (acty!=null){
            switch (acty){
                case "0":
                    TabLayout.Tab tabAt = tab_lay.getTabAt(0);
                    // requireNonNull fails fast if the index has no tab. There are five tabs, so 0
                    // to 4 are present.
                    Objects.requireNonNull(tabAt).select();
                    break;
                case "1":
                    TabLayout.Tab tabAt1 = tab_lay.getTabAt(1);
                    Objects.requireNonNull(tabAt1).select();
                    break;
                case "2":
                    TabLayout.Tab tabAt2 = tab_lay.getTabAt(2);
                    Objects.requireNonNull(tabAt2).select();
                    break;
                case "3":
                    TabLayout.Tab tabAt3 = tab_lay.getTabAt(3);
                    Objects.requireNonNull(tabAt3).select();
                    break;
                case "4":
                    TabLayout.Tab tabAt4 = tab_lay.getTabAt(4);
                    Objects.requireNonNull(tabAt4).select();
                    break;
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the activity; the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            //点击返回图标做什么呢，结束掉Activity
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the same fragment instances held in data, and takes the page count and titles from
     * the parallel lists.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return data.get(i);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        //获取标题
        @Override
        public CharSequence getPageTitle(int position) {
            // position indexes titles, so it must stay within the five entries.
            return titles.get(position);
        }
    }

    @Override
    public void onClick(View v) {
        // The click is matched by view identity, so only the query icon reacts.
        if (v == order_query) {
            startActivity(new Intent(this, SelectOrderActivity.class));
        }
    }
}
