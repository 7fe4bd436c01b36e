/*
 * Ties an MVP presenter to the fragment lifecycle: onCreate builds it through createPresenter and
 * attaches the fragment as its view, and onDestroy detaches it before the superclass teardown.
 */
package com.solvenor.squirrelCloudPicking.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * MVP Fragment 基类：onCreate 时用 createPresenter() 创建 Presenter 并绑定自身，onDestroy 时解绑
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends com.solvenor.squirrelCloudPicking.base.BaseFragment {
    private P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // The cast is not checked against V at runtime, so the subclass must implement V itself.
        mPresenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        // Detaching first drops the presenter's reference to this fragment, so later presenter
        // work sees a null view.
        mPresenter.detachView();
        super.onDestroy();
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return mPresenter;
    }
}
