/*
 * Fills a RecyclerView through BIllLeftAdapter with twenty generated strings, from "this is item
 * in 0" to "this is item in 19"; nothing is fetched.
 */
package com.solvenor.squirrelCloudPicking.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.user.adapter.BIllLeftAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillLeftFragment extends BaseFragment {
    private RecyclerView left_bill_recy;
    private BIllLeftAdapter adapter;


    @Override
    public View initView() {
        View view=View.inflate(mContext, R.layout.billleft_fragment,null);
        left_bill_recy = view.findViewById(R.id.left_bill_recy);
        // The list is built once, when the view is created, and handed to the adapter's
        // constructor.
        adapter = new BIllLeftAdapter(mContext,getData());
        left_bill_recy.setAdapter(adapter);
        return view;
    }
    private List<String> getData() {
        List<String> list=new ArrayList<>();
        // Indices 0 to 19 give twenty rows.
        for(int i=0;i<20;i++){
            list.add("this is item in "+i);
        }
        return list;
    }
}
