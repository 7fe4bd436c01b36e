/*
 * Shows a coupon screen with four tabs. onCreate sets up a toolbar whose home arrow closes the
 * activity and paints a white status bar with dark icons. It then passes the titles from getData
 * to a CouponAdapter, which backs a ViewPager linked to the TabLayout. The tab titles and the
 * pages come from the same list, so their count and order must stay together.
 */
package com.solvenor.squirrelCloudPicking.user.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends AppCompatActivity{
	private TabLayout ticket_tab;
	private ViewPager tickets_viewpager;
	private Context mContext;
	private CouponAdapter adapter;
	private List<String> list;
	private Toolbar toolbar;
	private LinearLayout coupon_lin;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon_fragment);
		ticket_tab = findViewById(R.id.ticket_tab);
		coupon_lin = findViewById(R.id.coupon_lin);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setHomeButtonEnabled(true);
		StatusBarUtil.setColor(this, Color.WHITE);
		StatusBarUtil.setDarkMode(this);
		
		tickets_viewpager = findViewById(R.id.tickets_viewpager);
		// getData builds a fresh list and also stores it in the list field, so the adapter and the
		// field refer to the same four titles.
		adapter = new CouponAdapter(this.getSupportFragmentManager(), mContext, getData());
		tickets_viewpager.setAdapter(adapter);
		// Linking after setAdapter lets the TabLayout build one tab per adapter page.
		ticket_tab.setupWithViewPager(tickets_viewpager);
	}
	
	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// Home is the toolbar's up arrow, enabled in onCreate; it closes this screen, and the
		// event still goes to the superclass.
		if (item.getItemId() == android.R.id.home) {
			this.finish();
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	private void emptyShoppingCart() {
		coupon_lin.setVisibility(View.VISIBLE);
	}
	
	//标签页标题
	private List<String> getData() {
		list = new ArrayList<>();
		list.add("领券中心");
		list.add("未使用");
		list.add("已使用");
		list.add("已过期");
		return list;
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.finish();
	}
}
