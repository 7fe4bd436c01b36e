package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the preview library's GPreviewBuilder: collects the preview settings and opens
 * GPreviewActivity with them.
 */
public class GPreviewBuilder {
    static final String KEY_DATA = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_DRAG = "isDrag";
    static final String KEY_SENSITIVITY = "sensitivity";
    static final String KEY_DURATION = "duration";
    static final String KEY_TYPE = "type";

    public enum IndicatorType {
        /** one dot per image, the current one filled */
        Dot,
        /** "n/total" */
        Number
    }

    private final Activity mActivity;
    private final Intent mIntent;

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
        mIntent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        mIntent.putParcelableArrayListExtra(KEY_DATA, new ArrayList<Parcelable>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        mIntent.putExtra(KEY_POSITION, index);
        return this;
    }

    /** A single tap closes the preview when true. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        mIntent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /**
     * Whether dragging an image up or down to close is off, and how sensitive that drag is (0..1:
     * the preview closes once an image is dragged (1 - sensitivity) of the screen height).
     */
    public GPreviewBuilder isDisableDrag(boolean disableDrag, float sensitivity) {
        mIntent.putExtra(KEY_DRAG, !disableDrag);
        mIntent.putExtra(KEY_SENSITIVITY, sensitivity);
        return this;
    }

    /** Fade-in and fade-out time in ms. */
    public GPreviewBuilder setDuration(int duration) {
        mIntent.putExtra(KEY_DURATION, duration);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        mIntent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        mActivity.startActivity(mIntent);
        mActivity.overridePendingTransition(0, 0);
    }
}
