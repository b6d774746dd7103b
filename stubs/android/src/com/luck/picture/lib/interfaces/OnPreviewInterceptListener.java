// Stand-in for the image picker's OnPreviewInterceptListener: a caller's replacement for the picker's full-size
// preview. The stand-in picker has no preview, so it never calls it.
package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface OnPreviewInterceptListener {
    void onPreview(Context context, int position, int totalNum, int page, long currentBucketId, String currentAlbumName,
                   boolean isShowCamera, ArrayList<LocalMedia> data, boolean isBottomPreview);
}
