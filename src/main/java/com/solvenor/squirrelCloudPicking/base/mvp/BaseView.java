/*
 * Declares the calls a presenter makes to switch between content, loading, network error and empty
 * screens, and to report messages.
 */
package com.solvenor.squirrelCloudPicking.base.mvp;

/**
 * MVP 中 View 层的通用状态显示
 */
public interface BaseView {
    void showContent();

    void hideContent();

    void showLoading();

    void hideLoading();

    void showNetworkError();

    void hideNetworkError();

    void showEmptyState();

    void hideEmptyState();

    void showError(String msg);

    void showToast(String msg);
}
