package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the preview library's MySimpleTarget: the loader reports here when an image is
 * shown or has failed, so the preview page can stop its loading spinner.
 */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
