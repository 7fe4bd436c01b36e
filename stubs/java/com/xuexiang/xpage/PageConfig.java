package com.xuexiang.xpage;

import android.app.Application;
import android.util.Log;

import com.xuexiang.xpage.base.XPageActivity;

/**
 * Stand-in for XPage's PageConfig: holds the page log tag and the activity that hosts pages.
 */
public class PageConfig {
    private static final PageConfig INSTANCE = new PageConfig();

    private String mLogTag;
    private Class<? extends XPageActivity> mContainActivityClazz = XPageActivity.class;
    private Application mApplication;

    public static PageConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Turns page logging on under the given tag.
     */
    public PageConfig debug(String tag) {
        mLogTag = tag;
        return this;
    }

    public PageConfig setContainActivityClazz(Class<? extends XPageActivity> clazz) {
        mContainActivityClazz = clazz;
        return this;
    }

    public PageConfig init(Application application) {
        mApplication = application;
        return this;
    }

    public Class<? extends XPageActivity> getContainActivityClazz() {
        return mContainActivityClazz;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * Logs a page event when debug(tag) was set.
     */
    public static void log(String msg) {
        if (INSTANCE.mLogTag != null) {
            Log.d(INSTANCE.mLogTag, msg);
        }
    }
}
