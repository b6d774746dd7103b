/*
 * Drives the sign-up screens end to end under Robolectric, from the login screen through the
 * started CommonContainActivity forms to the backend that stores the new account. Each step takes
 * the intent the previous screen started, so helpers run in the order the screens start them.
 * Pictures come from the picture selector or from a simulated camera write, and each pick waits
 * for the v_mask view to go GONE before the form goes on. Results of started-for-result screens
 * are handed back by hand with receiveResult. After a sign-up the account is checked by logging in
 * through call, and the refusal test checks that no account appeared.
 */
package com.example.onlineownmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.onlineownmall.AppTestSupport;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.function.Consumer;

/** Signing up as a seller, as a courier or sales person, and the sign-up form's own checks. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
// The picked pictures are shown through ImageView.setImageURI, whose ImageDecoder only the native graphics decode.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpJobsTest extends AppTestSupport {

    /**
     * Runs before each test, so every test starts with camera and storage permission already held
     * by the application.
     */
    @Before
    public void grantCameraAndStorage() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click that starts a screen can
     * be opened only once. setup runs the new activity through create, start and resume.
     */
    private static CommonContainActivity open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(CommonContainActivity.class, next).setup().get();
    }

    /** Runs a started-for-result screen and hands its result back to the sign-up screen. */
    private static <T extends Activity> void answer(CommonContainActivity screen, Class<T> type, Consumer<T> use) {
        // This also takes the request off the started-for-result queue; the assertion makes sure
        // the screen started the expected class.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, started.intent).setup();
        use.accept(c.get());
        // Passes the code and intent the child set with setResult back to the sign-up screen,
        // matched to the original request by its intent.
        shadowOf(screen).receiveResult(started.intent, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
    }

    /**
     * The upload counts as done once v_mask is GONE; the next step must not start before then.
     */
    private static void waitForUpload(CommonContainActivity screen) {
        View mask = screen.findViewById(R.id.v_mask);
        waitUntil("upload", () -> mask.getVisibility() == View.GONE);
    }

    /** Taps a picture view, chooses 相册 and picks the first picture of the picker; waits for its upload. */
    private static void pickFromAlbum(CommonContainActivity screen, int pictureId) {
        screen.findViewById(pictureId).performClick();
        // The tap opens a chooser dialog; tv_album is its album choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        answer(screen, PictureSelectorActivity.class,
                picker -> ((LinearLayout) picker.findViewById(android.R.id.list)).getChildAt(0).performClick());
        waitForUpload(screen);
    }

    /**
     * Replaces the whole text, so an empty string clears the field.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * String.valueOf turns a missing toast into the text "null", which then fails the equality
     * check with a readable value.
     */
    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Logs the new account in at the backend and returns its user info for the role code. */
    private JsonObject loginInfo(String account, String password, String roleCode) {
        // The token from this login authorises the info call; the role codes used are "1" for
        // seller, "2" for courier and "3" for sales person.
        JsonObject login = call("POST", "appLogin", null,
                "{\"username\":\"" + account + "\",\"password\":\"" + password + "\"}");
        assertEquals("登录成功", login.get("msg").getAsString());
        return call("GET", "appGetInfo?userType=" + roleCode, login.get("token").getAsString(), null).getAsJsonObject("user");
    }

    @Test
    public void sellerSignsUpWithPicturesInviteCodeAndMerchantType() throws Exception {
        MainActivity login = accountLogin();
        login.findViewById(R.id.btn_sign_up).performClick();
        CommonContainActivity screen = open(login);
        // The seller form hides the front-picture row that the courier form fills.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_ic_front).getVisibility());

        pickFromAlbum(screen, R.id.iv_avatar);

        // The licence through the camera: the test acts as the camera app writing to the URI it is given.
        screen.findViewById(R.id.iv_license).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photograph).performClick();
        // The camera is started for a result with an EXTRA_OUTPUT URI from the app's FileProvider;
        // the test writes the JPEG to that URI itself.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.example.onlineownmall.fileprovider", output.getAuthority());
        // A 40 wide by 30 high picture, so the later size check can tell whether width and height
        // were swapped.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A null result intent is enough: the picture is already at the output URI.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForUpload(screen);
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_license)).getDrawable()).getBitmap();
        // The shown bitmap is 30 wide and 40 high, the 40 by 30 photo with its sides swapped.
        assertEquals(30, shown.getWidth());
        assertEquals(40, shown.getHeight());

        type(screen, R.id.et_nick_name, "新星便利店");
        type(screen, R.id.et_real_name, "孙七");
        type(screen, R.id.et_username, "newshop");
        type(screen, R.id.et_password, "654321");
        screen.findViewById(R.id.iv_scan).performClick();
        // The scanner screen takes the typed code from its edit field and returns it when button1
        // is pressed; the code lands in the invite code field.
        answer(screen, CaptureActivity.class, scanner -> {
            type(scanner, android.R.id.edit, "SALES001");
            scanner.findViewById(android.R.id.button1).performClick();
        });
        assertEquals("SALES001", ((EditText) screen.findViewById(R.id.et_invite_code)).getText().toString());

        screen.findViewById(R.id.iv_expand_seller_type).performClick();
        // The popup opens after the merchant types arrive, so the test waits for it before reading
        // it.
        waitUntil("merchant types", () -> shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.rlv_dic);
        // The popup's list is measured and laid out by hand at 600 px wide, so the row at position
        // 1 has a view holder to click.
        types.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 600, types.getMeasuredHeight());
        // Position 1 is the second type: its label is shown on the form and the backend stores "2"
        // for the shop.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("超市", ((TextView) screen.findViewById(R.id.tv_seller_type)).getText().toString());

        ((CheckBox) screen.findViewById(R.id.ck_sign_up_agreement)).setChecked(true);
        screen.findViewById(R.id.btn_sign_up).performClick();
        // The sign-up screen finishes once the backend accepts the account.
        waitUntil("signed up", screen::isFinishing);
        assertEquals("注册成功", toast());

        JsonObject user = loginInfo("newshop", "654321", "1");
        assertEquals("新星便利店", user.get("nickName").getAsString());
        assertEquals("2", server.merchantTypeOf("newshop"));
        assertTrue(user.get("avatar").getAsString().contains("/box-api/files/"));
        // The sales account's team list now names the new shop, which is the effect of the scanned
        // invite code.
        String salesToken = call("POST", "appLogin", null, "{\"username\":\"sales\",\"password\":\"123456\"}").get("token").getAsString();
        assertTrue(call("GET", "box/details/selectMyTeam?pageNum=1&pageSize=10", salesToken, null).toString().contains("新星便利店"));
    }

    @Test
    public void courierAndSalesSignUpFromTheRoleChoice() {
        // Built directly rather than through accountLogin; sign-up from here opens the role
        // choice.
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        login.findViewById(R.id.btn_sign_up).performClick();
        CommonContainActivity roles = open(login);

        roles.findViewById(R.id.ll_delivery_man_sign_up).performClick();
        CommonContainActivity courier = open(roles);
        assertEquals("物流人员注册", ((TextView) courier.findViewById(R.id.tv_title)).getText().toString());
        // The courier form hides the licence row and asks for both sides of the identity card
        // instead.
        assertEquals(View.GONE, courier.findViewById(R.id.ll_license).getVisibility());
        pickFromAlbum(courier, R.id.iv_ic_front);
        pickFromAlbum(courier, R.id.iv_ic_back);
        pickFromAlbum(courier, R.id.iv_avatar);
        type(courier, R.id.et_nick_name, "周八");
        type(courier, R.id.et_username, "newcourier");
        type(courier, R.id.et_password, "654321");
        courier.findViewById(R.id.btn_sign_up).performClick();
        waitUntil("courier signed up", courier::isFinishing);
        assertEquals("周八", loginInfo("newcourier", "654321", "2").get("nickName").getAsString());

        // The role choice stays open after the courier screen finishes, so the second sign-up
        // starts from the same screen.
        roles.findViewById(R.id.ll_sales_person_sign_up).performClick();
        CommonContainActivity sales = open(roles);
        assertEquals("市场人员注册", ((TextView) sales.findViewById(R.id.tv_title)).getText().toString());
        // The sales person form has no invite code row.
        assertEquals(View.GONE, sales.findViewById(R.id.ll_invite_code).getVisibility());
        pickFromAlbum(sales, R.id.iv_avatar);
        type(sales, R.id.et_nick_name, "吴九");
        type(sales, R.id.et_username, "newsales");
        type(sales, R.id.et_password, "654321");
        sales.findViewById(R.id.btn_sign_up).performClick();
        waitUntil("sales signed up", sales::isFinishing);
        assertEquals("吴九", loginInfo("newsales", "654321", "3").get("nickName").getAsString());
    }

    @Test
    public void sellerFormRefusesMissingAgreementPasswordAndAccount() {
        MainActivity login = accountLogin();
        login.findViewById(R.id.btn_sign_up).performClick();
        CommonContainActivity screen = open(login);
        View signUp = screen.findViewById(R.id.btn_sign_up);

        // The checks run in a fixed order, agreement, then password, then username; each step
        // fixes the previous fault so the next check is reached.
        type(screen, R.id.et_username, "newshop");
        type(screen, R.id.et_password, "654321");
        signUp.performClick();
        assertEquals("请阅读并同意《注册协议》", toast());

        ((CheckBox) screen.findViewById(R.id.ck_sign_up_agreement)).setChecked(true);
        type(screen, R.id.et_password, "");
        signUp.performClick();
        assertEquals("请输入密码", toast());

        type(screen, R.id.et_password, "654321");
        type(screen, R.id.et_username, "");
        signUp.performClick();
        assertEquals("请输入用户名", toast());
        // The backend still refuses the login, so none of the refused attempts created the
        // account.
        assertEquals("用户不存在/密码错误",
                call("POST", "appLogin", null, "{\"username\":\"newshop\",\"password\":\"654321\"}").get("msg").getAsString());
    }
}
