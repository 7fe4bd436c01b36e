/*
 * Hosts the category tab: a header whose top padding stands in for the status bar, a search entry
 * and a child area that holds a single ListFragment. initData builds the one-element fragment
 * list, reusing a ListFragment found under the "tagFragment" tag. switchFragment then adds or
 * shows it in R.id.fl_type through the activity's fragment manager. The host activity must
 * implement OnLoginListener, which onAttach enforces; onLoginResult forwards a successful login to
 * it.
 */
package com.solvenor.squirrelCloudPicking.type.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.leaf.library.StatusBarUtil;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.base.BaseFragment;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends BaseFragment {
    public static TypeFragment newInstance() {
        return new TypeFragment();
    }

    private List<BaseFragment> fragmentList;
    /**
     * The fragment currently shown. switchFragment updates it and compares against it.
     */
    private Fragment tempFragment; // 当前显示的fragment
    private ImageView iv_type_search;
    private TextView sesrch_goods;
    private View statusBarView;
    private LinearLayout type_stauts_bar_lin;

    public ListFragment listFragment;
    @Override
    public View initView() {
        Log.e(MainActivity.TAG,"分类页面初始化");
        final View view = View.inflate(mContext, R.layout.fragment_type, null);
        iv_type_search = view.findViewById(R.id.message);
        sesrch_goods = view.findViewById(R.id.sesrch_goods);
        type_stauts_bar_lin = view.findViewById(R.id.type_stauts_bar_lin);

        StatusBarUtil.setDarkMode((Activity) mContext);
        //用一个线性布局代替状态栏
        StatusBarUtil.setGradientColor((Activity) mContext,type_stauts_bar_lin);
        getStatusBarHeight(getActivity());
        // The top padding equals the status bar height, so the header's content starts below the
        // bar.
        type_stauts_bar_lin.setPadding(0,getStatusBarHeight(mContext),0,0);
        //状态栏字体为黑色
        StatusBarUtil.setDarkMode((Activity) mContext);

        sesrch_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }


    /**
     * 获取statubar高度
     *
     * @param context context
     * @return statubar height
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height",
                "dimen", "android"));
    }

    @Override
    public void initData() {
        super.initData();
        initFragment();
    }


    public OnLoginListener mOnLoginListener;

    public void setOnLoginListener(OnLoginListener listener){

        this.mOnLoginListener = listener;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mOnLoginListener = (OnLoginListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement Listener");
        }
    }

    public interface OnLoginListener {
        /**
         * 登录成功的回调
         */
        void onLoginSuccess();
    }

    private void notifyLoginSuccess(){
        if (mOnLoginListener != null) {
            mOnLoginListener.onLoginSuccess();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // fragmentList must already be built by initFragment. Once the ListFragment is
        // tempFragment, this call changes nothing.
        switchFragment(tempFragment, fragmentList.get(0));

    }
    /**
     * Does nothing when nextFragment is already tempFragment. Otherwise it hides lastFragment when
     * non-null, then adds nextFragment under "tagFragment" on its first use or shows it again, and
     * commits.
     */
    public void switchFragment(Fragment lastFragment, BaseFragment nextFragment) {
        if (tempFragment != nextFragment) {
            // tempFragment changes before the transaction, even when nextFragment is null.
            tempFragment = nextFragment;
            if (nextFragment != null) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                //判断nextFragment是否添加
                if (!nextFragment.isAdded()) {
                    //隐藏当前的Fragment
                    if (lastFragment != null) {
                        transaction.hide(lastFragment);
                    }
                    transaction.add(R.id.fl_type, nextFragment, "tagFragment").commit();
                } else {
                    //隐藏当前的Fragment
                    if (lastFragment != null) {
                        transaction.hide(lastFragment);
                    }
                    //把nextFragment显示出来
                    transaction.show(nextFragment).commit();
                }
            }
        }
    }
    private void initFragment() {
        fragmentList = new ArrayList<>();
        // After the activity is recreated, the fragment manager may still hold the earlier
        // ListFragment under this tag. Reusing it avoids adding a second copy.
        Fragment restored = getActivity().getSupportFragmentManager().findFragmentByTag("tagFragment");
        listFragment = restored instanceof ListFragment ? (ListFragment) restored : new ListFragment();
        fragmentList.add(listFragment);
        switchFragment(tempFragment, fragmentList.get(0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only a true result reaches the listener; false is ignored.
     */
    public void onLoginResult(boolean result) {
        if (result) {
            notifyLoginSuccess();
        }
    }
}
