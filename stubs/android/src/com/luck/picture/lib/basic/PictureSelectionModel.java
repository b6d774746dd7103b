// Stand-in for the image picker's PictureSelectionModel: the options of one pick, then forResult opens the picker.
package com.luck.picture.lib.basic;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;

public class PictureSelectionModel {
    private final Fragment fragment;
    private ImageEngine imageEngine;

    PictureSelectionModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The loader the picker uses for its thumbnails. */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /** The stand-in picker always returns the one picture tapped, which is what SelectModeConfig.SINGLE asks. */
    public PictureSelectionModel setSelectionMode(int selectionMode) {
        return this;
    }

    /** The stand-in picker has no full-size preview, so there is nothing for the listener to intercept. */
    public PictureSelectionModel setPreviewInterceptListener(OnPreviewInterceptListener listener) {
        return this;
    }

    /** The camera is a device the stand-in picker does not have, so it offers no camera entry. */
    public PictureSelectionModel isDisplayCamera(boolean isDisplayCamera) {
        return this;
    }

    /** Opens the picker; its result comes to the fragment's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        PictureSelectorActivity.imageEngine = imageEngine;
        fragment.startActivityForResult(new Intent(fragment.requireActivity(), PictureSelectorActivity.class), requestCode);
    }
}
