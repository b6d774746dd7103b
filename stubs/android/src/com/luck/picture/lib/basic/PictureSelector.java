// Stand-in for the image picker's PictureSelector: opens the stand-in picker (PictureSelectorActivity) for a
// fragment and reads the picked pictures back from the result.
package com.luck.picture.lib.basic;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class PictureSelector {
    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    /** A picker whose result goes to fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    /** Picks from the pictures on the device; the stand-in offers images only, whatever chooseMode says. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(fragment);
    }

    /** The pictures picked, from the result Intent of the picker; empty when there is none. */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(PictureSelectorActivity.EXTRA_RESULT_PATHS);
        if (paths != null) {
            for (String path : paths) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }
}
