/*
 * Builds a two-page tabbed screen. onCreate fills parallel title and fragment lists and hands them
 * to the pager through the inner MyAdapter, which reads both lists from the activity. It then
 * links the tab strip to the pager and may jump to the second page. The toolbar becomes the action
 * bar, and its up button closes the screen.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.databinding.CertifActivityBinding;
import com.solvenor.squirrelCloudPicking.user.fragment.CertifFragment;
import com.solvenor.squirrelCloudPicking.user.fragment.CertifManageFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 资质认证
 * Two tabs: the company's certification info and the qualification documents. The "cert" extra
 * ("cert", from the home banner) opens on the documents tab.
 */
public class certifActivity extends AppCompatActivity {
    private CertifActivityBinding binding;
    /**
     * Tab captions, read by index in MyAdapter.getPageTitle, so this list needs at least as many
     * entries as data.
     */
    private List<String> titles;
    private List<Fragment> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CertifActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //状态栏字体为黑色
        StatusBarUtil.setDarkMode(this);
        // The bar is white, so the dark mode set just above keeps its text readable.
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"));

        // Titles and fragments are paired by index.
        titles = new ArrayList<>();
        titles.add("认证信息");
        titles.add("资质管理");
        data = new ArrayList<>();
        data.add(new CertifFragment());
        data.add(new CertifManageFragment());

        binding.tabLay.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#00ad91"));
        binding.viewpager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Runs after setAdapter, so the tabs are created from the adapter's page titles at this
        // point.
        binding.tabLay.setupWithViewPager(binding.viewpager);
        // Objects.equals tolerates a missing extra: null differs from "cert", so the pager stays
        // on page 0.
        if (Objects.equals(getIntent().getStringExtra("cert"), "cert")) {
            binding.viewpager.setCurrentItem(1);
        }

        setSupportActionBar(binding.backAllOrder);
        // getSupportActionBar is not null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * An inner, non-static class, so it reads the enclosing activity's data and titles; getCount
     * is 2 because data holds two fragments.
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

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the screen for the up arrow; the call still falls through to super, whose
            // result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
