/*
 * Shows after-sale requests in three tabs: all, refund only, and return with refund. Each tab has
 * its own fragment in a ViewPager that is linked to a TabLayout. Titles and fragments are parallel
 * lists served by MyAdapter through the same index. The toolbar's home button finishes the
 * activity.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.fragment.ApplyAllFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.ApplyOnlyReturnMoneyFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.ApplyReturnGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class ApplySaleActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ViewPager viewpager;
    private TabLayout tab_lay;
    private List<String> titles;
    private List<Fragment> data;
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_activity);

        //状态栏字体为黑色
        StatusBarUtil.setDarkMode(this);
        //白色背景
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"));
        //构建标题集合
        titles = new ArrayList<>();
        // The titles are added in the same order as the fragments below; index i labels fragment
        // i.
        titles.add("全部");
        titles.add("仅退款");
        titles.add("退货退款");
        //初始化fragment数据集合
        data = new ArrayList<>();
        data.add(new ApplyAllFragment());
        data.add(new ApplyOnlyReturnMoneyFragment());
        data.add(new ApplyReturnGoodsFragment());

        viewpager = findViewById(R.id.viewpager);
        tab_lay = findViewById(R.id.tab_lay);
        // The toolbar becomes the action bar further down. The getSupportActionBar calls rely on
        // setSupportActionBar having run first.
        toolbar = findViewById(R.id.back_all_order);

        // The adapter reads titles and data, so both lists are filled before it is created.
        adapter = new MyAdapter(getSupportFragmentManager());

        //选择tab设置颜色
        tab_lay.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#00ad91"));
        //给ViewPager设置适配器
        viewpager.setAdapter(adapter);
        //将TabLayout和ViewPager进行关联，让两者联动起来
        tab_lay.setupWithViewPager(viewpager);

        //显示Toolbar
        setSupportActionBar(toolbar);
        //显示返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //让ToolBar 不显示 title
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //加上左上角的返回键
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Serves the three fragments from data, with titles at matching indexes.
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
            return titles.get(position);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the activity, then the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            //点击返回图标做什么呢，结束掉Activity
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
