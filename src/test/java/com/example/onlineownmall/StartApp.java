/*
 * Runs the whole app once for a person to look at, not as a check. The backend replacement is
 * started first, and the server URL is built from the port it reports. The Retrofit client is
 * created only after that URL is set, and only then is the splash activity set up. After the main
 * looper has drained, the text of the splash window is printed. A dialog that is still showing has
 * its text printed as well and is painted over a dimmed copy of the window, so the image matches
 * what a user would see.
 */
package com.example.onlineownmall;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.MyConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

import boxapi.BoxApiServer;

/**
 * The app's start, run by hand (README): `mvn -B test -Dtest=StartApp`. It starts the backend
 * replacement on 127.0.0.1 (port from -Dport, default 8180), points the app at it, launches the
 * manifest's launcher activity in Robolectric, prints the texts on the screen and saves a
 * screenshot to target/start.png. Surefire's default patterns leave it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        // The URL is built from the port that start returns, not from the property, so it always
        // names the place where the server listens.
        int port = BoxApiServer.start(Integer.getInteger("port", 8180));
        MyConstant.serverUrl = "http://127.0.0.1:" + port + "/box-api/";
        // Order matters here: serverUrl is assigned first and the client is created afterwards.
        RetrofitUtils.createRetrofit(null);
        System.out.println("backend replacement on " + MyConstant.serverUrl);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the work still queued on the main looper before the screen is read, so text or a
        // dialog posted after setup is not missed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View screen = splash.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a latest dialog that is still showing is used; a dismissed one is ignored and the
        // window is captured alone.
        View shown = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;

        printTexts(screen);
        if (shown != null) {
            printTexts(shown);
        }

        // Sized from the decor view's laid-out width and height; createBitmap throws if either is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (shown != null) {
            // Black at alpha 128 of 255 imitates the dim behind a dialog, which is then drawn
            // centred: a 1080-wide window with an 800-wide dialog shifts it (1080 - 800) / 2 = 140
            // px to the right.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((screen.getWidth() - shown.getWidth()) / 2f, (screen.getHeight() - shown.getHeight()) / 2f);
            shown.draw(canvas);
        }
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // target/ does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    /**
     * Walks the views depth first in child order and skips any view that is not VISIBLE, together
     * with its whole subtree. Buttons and edit texts extend TextView, so they print too when their
     * text is not empty.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
