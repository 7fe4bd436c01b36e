/*
 * Holds at most one view; getView returns null before attachView and after detachView, so callers
 * must check it.
 */
package com.solvenor.squirrelCloudPicking.base.mvp;

/**
 * MVP 中 Presenter 的基类，持有当前绑定的 View
 */
public class BasePresenter<V extends BaseView> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }
}
