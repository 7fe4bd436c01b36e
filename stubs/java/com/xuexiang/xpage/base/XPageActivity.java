package com.xuexiang.xpage.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.PageConfig;

/**
 * Stand-in for XPage's XPageActivity: hosts XPageFragment pages in one container. If the content
 * view is an empty ViewGroup it becomes the container, otherwise a FrameLayout is laid over the
 * content. The container's id is kept across re-creation so restored pages find it again.
 */
public class XPageActivity extends AppCompatActivity {
    private static final String KEY_CONTAINER_ID = "xpage_container_id";

    private int mContainerId = View.NO_ID;
    private boolean mRestored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mContainerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
            mRestored = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        getContainerId();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainerId);
    }

    /**
     * Shows the page on top of the current one; back returns to the previous page. The first page
     * opened is not put on the back stack. After re-creation the restored page is kept.
     */
    public XPageFragment openPage(Class<? extends XPageFragment> clazz) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment current = fm.findFragmentById(getContainerId());
        if (mRestored && current instanceof XPageFragment) {
            mRestored = false;
            return (XPageFragment) current;
        }
        mRestored = false;
        return showPage(clazz, current != null);
    }

    /**
     * Replaces the current page with the given one, without a back-stack entry.
     */
    public XPageFragment changePage(Class<? extends XPageFragment> clazz) {
        return showPage(clazz, false);
    }

    private XPageFragment showPage(Class<? extends XPageFragment> clazz, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        String name = XPageFragment.getPageName(clazz);
        XPageFragment page = (XPageFragment) fm.getFragmentFactory().instantiate(getClassLoader(), clazz.getName());
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction().replace(getContainerId(), page, name);
        if (addToBackStack) {
            ft.addToBackStack(name);
        }
        ft.commit();
        PageConfig.log("open page: " + name);
        return page;
    }

    private int getContainerId() {
        if (mContainerId != View.NO_ID && findViewById(mContainerId) != null) {
            return mContainerId;
        }
        ViewGroup content = findViewById(android.R.id.content);
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        ViewGroup container;
        if (root instanceof ViewGroup && ((ViewGroup) root).getChildCount() == 0) {
            container = (ViewGroup) root;
        } else {
            container = new FrameLayout(this);
            content.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mContainerId == View.NO_ID) {
            mContainerId = container.getId() != View.NO_ID ? container.getId() : View.generateViewId();
        }
        container.setId(mContainerId);
        return mContainerId;
    }
}
