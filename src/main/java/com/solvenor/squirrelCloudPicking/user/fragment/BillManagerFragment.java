/*
 * Hosts the bill screens: a ViewPager driven by BillmanagerAdapter with a TabLayout bound to it,
 * and a button that stacks an EleBillGeneralFragment over R.id.billmanager_container.
 * switchContent lets callers swap fragments in that container by hiding one and then adding or
 * showing the other.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.user.adapter.BillmanagerAdapter;

public class BillManagerFragment extends BaseFragment {

    private BillmanagerAdapter billmanagerAdapter;
    private ViewPager bill_vpr;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private Button next_bill_btn;
    private TabLayout bill_tab;
    private FragmentTransaction fragmentTransaction;

    public static BillManagerFragment newInstance() {
        return new BillManagerFragment();
    }

    @Override
    public View initView() {
        View view=View.inflate(mContext, R.layout.billmanager_fragment,null);
        bill_vpr = view.findViewById(R.id.bill_vpr);
        // The adapter uses the manager this fragment itself belongs to, as returned by
        // getFragmentManager().
        billmanagerAdapter = new BillmanagerAdapter(getFragmentManager());
        bill_vpr.setAdapter(billmanagerAdapter);
        bill_tab = view.findViewById(R.id.bill_tab);
        // Binding creates one tab for each adapter page, so the tabs read below exist only after
        // this call.
        bill_tab.setupWithViewPager(bill_vpr);
        next_bill_btn = view.findViewById(R.id.next_bill_btn);
        next_bill_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EleBillGeneralFragment eleBillGeneralFragment = new EleBillGeneralFragment();
                FragmentTransaction trans = getFragmentManager().beginTransaction();
                // Adding to the back stack lets Back remove the general bill fragment and show
                // this view again.
                trans.addToBackStack(null);
                trans.add(R.id.billmanager_container,eleBillGeneralFragment);
                trans.commit();

            }
        });
        // getTabAt returns null when the adapter has fewer pages than the index asked for.
        one = bill_tab.getTabAt(0);
        two = bill_tab.getTabAt(1);
        bill_tab.setTabMode(TabLayout.MODE_FIXED);
        return view;
    }
    public void switchContent(Fragment from, Fragment to) {
        fragmentTransaction = getFragmentManager().beginTransaction();
        // to is added only once; later switches just show it, so it keeps its state. from is
        // hidden, not removed.
        if (!to.isAdded()) {    // 先判断是否被add过
            fragmentTransaction.hide(from).add(R.id.billmanager_container, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            fragmentTransaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
        }
    }
}
