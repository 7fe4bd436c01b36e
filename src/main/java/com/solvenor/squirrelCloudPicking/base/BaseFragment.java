/*
 * Template for fragments. Subclasses build their view in initView and may override initData to
 * fill it. The lifecycle calls initData through onViewCreated, so it runs only after initView has
 * returned a non-null view.
 */
package com.solvenor.squirrelCloudPicking.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：onCreate 中保存上下文 mContext，onCreateView 返回子类 initView() 创建的视图，
 * 视图创建后调用 initData() 加载数据。
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken while the fragment is attached; nothing clears it, so it stays set after the
        // fragment detaches.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are not passed on, so initView builds its view on its own;
        // the returned view becomes the fragment's root.
        return initView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * 创建并返回本页面的视图
     */
    public abstract View initView();

    /**
     * 视图创建后加载数据，子类按需重写
     */
    public void initData() {
    }
}
