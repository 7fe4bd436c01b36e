/*
 * Supplies the preview library with an image loader built on Glide, for still images and GIFs,
 * scoped to a fragment's lifecycle. Each display method reports load success or failure to the
 * library's MySimpleTarget callback. The library can then react to the result, for example by
 * hiding a progress view. onStop and clearMemory pass the library's lifecycle and memory requests
 * straight to Glide.
 */
package com.solvenor.squirrelCloudPicking.goodsdetil.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.solvenor.squirrelCloudPicking.R;

public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String path, final ImageView imageView, final MySimpleTarget simpleTarget) {
        // The bitmap is loaded into a custom target, not into the view, so the callback is
        // notified before the image is set by hand. Failures use the default goods image as the
        // error drawable.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .error(R.mipmap.defaultgoods)
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        simpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Glide passes the configured error drawable here, so both the callback
                        // and the view receive the placeholder.
                        simpleTarget.onLoadFailed(errorDrawable);
                        imageView.setImageDrawable(errorDrawable);
                    }
                });
    }

    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView, final MySimpleTarget simpleTarget) {
        // GIFs skip the disk cache, so each display fetches the path again. A failure still shows
        // the default goods image.
        Glide.with(context)
                .asGif()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存
                .error(R.mipmap.defaultgoods).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Unlike the bitmap path, the callback gets null here rather than the error
                // drawable.
                simpleTarget.onLoadFailed(null);
                // Returning false in both listener methods lets Glide go on to put the result or
                // the error drawable into imageView.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                simpleTarget.onResourceReady();
                return false;
            }
        })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment context) {
        // Calls onStop on the fragment's Glide request manager, which pauses its running requests.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Glide's clearMemory has to run on the main thread, so callers must not invoke this from
        // a background thread.
        Glide.get(c).clearMemory();
    }

}
