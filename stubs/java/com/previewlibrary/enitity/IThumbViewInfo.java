package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * Stand-in for the preview library's IThumbViewInfo: one image (or video) handed to
 * GPreviewBuilder.setData; it travels to the preview screen as a Parcelable.
 */
public interface IThumbViewInfo extends Parcelable {
    /** The image address. */
    String getUrl();

    /** The on-screen bounds of the thumbnail the preview opened from; may be null. */
    Rect getBounds();

    /** A video address, or null for a plain image. */
    String getVideoUrl();
}
