package com.xuexiang.xpage.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.utils.TitleBar;

/**
 * Stand-in for XPage's XPageFragment: a page shown by XPageActivity. Its view is built by
 * inflateView, then initTitleBar, initViews and initListeners run in that order.
 */
public abstract class XPageFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflateView(inflater, container);
        initTitleBar();
        initViews();
        initListeners();
        return root;
    }

    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    protected TitleBar initTitleBar() {
        return null;
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    /**
     * The @Page name of a page class, or its simple name when none is given.
     */
    public static String getPageName(Class<? extends XPageFragment> clazz) {
        Page page = clazz.getAnnotation(Page.class);
        return page != null && !page.name().isEmpty() ? page.name() : clazz.getSimpleName();
    }
}
