package com.zzti.fengyongge.imagepicker;

/**
 * Stand-in for fengyongge's imagepicker ImagePickerInstance: the picker's entry object. The app only
 * obtains it; picking runs through PhotoSelectorActivity.
 */
public class ImagePickerInstance {
    private static final ImagePickerInstance INSTANCE = new ImagePickerInstance();

    private ImagePickerInstance() {
    }

    public static ImagePickerInstance getInstance() {
        return INSTANCE;
    }
}
