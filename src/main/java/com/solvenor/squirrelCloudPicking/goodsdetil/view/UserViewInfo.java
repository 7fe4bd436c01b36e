/*
 * Carries one preview image as a Parcelable. The Parcel constructor and writeToParcel move url,
 * bounds and videoUrl, and CREATOR rebuilds instances from a Parcel.
 */
package com.solvenor.squirrelCloudPicking.goodsdetil.view;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture for the image preview: its URL, and the on-screen bounds of its thumbnail (where the
 * preview zooms from; null when unknown). No video.
 */
public class UserViewInfo implements IThumbViewInfo {

    private String url;
    private Rect mBounds;
    private String videoUrl;

    /**
     * Sets only the URL; bounds and video URL stay null.
     */
    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: url, bounds, videoUrl.
     * Changing one side without the other mixes up the values.
     */
    protected UserViewInfo(Parcel in) {
        this.url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.videoUrl);
    }

    /**
     * Required by Parcelable so the platform can rebuild single instances and arrays of this type.
     */
    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
