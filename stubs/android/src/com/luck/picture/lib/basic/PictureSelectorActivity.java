// Stand-in for the image picker's own screen. It offers three small generated PNG pictures, written into the app's
// cache dir (picture_selector/picture_1.png ... picture_3.png), one row each in a list (id android.R.id.list). A
// tap on a row finishes with RESULT_OK and that picture's file:// URI, which PictureSelector.obtainSelectorList
// reads back. Back cancels.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.engine.ImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_RESULT_PATHS = "picture_selector_result_paths";
    private static final int[] COLORS = {0xFFE53935, 0xFF43A047, 0xFF1E88E5};

    /** Set by PictureSelectionModel.forResult for the pick it opens. */
    static ImageEngine imageEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int unit = (int) (8 * getResources().getDisplayMetrics().density);
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();

        LinearLayout list = new LinearLayout(this);
        list.setId(android.R.id.list);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(unit * 2, unit * 2, unit * 2, unit * 2);
        for (int i = 0; i < COLORS.length; i++) {
            File picture = new File(dir, "picture_" + (i + 1) + ".png");
            if (!picture.exists() && !writePicture(picture, COLORS[i])) continue;
            String uri = Uri.fromFile(picture).toString();

            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, unit, 0, unit);
            ImageView thumbnail = new ImageView(this);
            row.addView(thumbnail, new LinearLayout.LayoutParams(unit * 8, unit * 8));
            if (imageEngine != null) {
                imageEngine.loadGridImage(this, uri, thumbnail);
            } else {
                thumbnail.setImageBitmap(BitmapFactory.decodeFile(picture.getPath()));
            }
            TextView name = new TextView(this);
            name.setText(picture.getName());
            name.setPadding(unit * 2, 0, 0, 0);
            row.addView(name);
            row.setOnClickListener(v -> {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(uri);
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_PATHS, paths));
                finish();
            });
            list.addView(row);
        }
        setContentView(list);
    }

    /** Writes a 64 x 64 PNG of one colour; false when it cannot be written. */
    private static boolean writePicture(File file, int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
