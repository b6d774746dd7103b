/*
 * Drives the sales role's screens. openHome stores a sales user and builds UserMainActivity,
 * keeping its controller in home so a test can recreate it; openMine then switches to the Mine
 * tab. Each test clicks an entry and checks the intent that click queued, passing the expected
 * target class to next. It then launches the target screen and compares what it shows with backend
 * answers, read through call with the stored token.
 */
package com.example.onlineownmall.fragmentsales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.onlineownmall.AppTestSupport;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.CommonContainSalesActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.room.AppDataBase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The sales (市场) jobs from the sales home and Mine pages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SalesJobsTest extends AppTestSupport {

    /**
     * Access token of the stored sales user, used for direct backend calls.
     */
    private String token;
    /**
     * The controller is kept, not only the activity, so the invite test can call recreate on it.
     */
    private ActivityController<UserMainActivity> home;

    private UserMainActivity openHome() {
        token = storeUser("sales", "市场").getAccessToken();
        home = Robolectric.buildActivity(UserMainActivity.class).setup();
        UserMainActivity main = home.get();
        // The invite entry appears once the sales home has loaded.
        waitUntil("the sales home", () -> main.findViewById(R.id.ll_invite_user) != null);
        return main;
    }

    private UserMainActivity openMine() {
        UserMainActivity main = openHome();
        ((BottomNavigationView) main.findViewById(R.id.bottom_menu)).setSelectedItemId(R.id.menu_mine);
        // The team entry lies on the Mine page, so its presence shows the switch has finished.
        waitUntil("the Mine page", () -> main.findViewById(R.id.ll_my_team) != null);
        return main;
    }




    /** The invite opens the seller sign-up with my code locked, and the new seller joins my team. */
    @Test
    public void invitedSellerSignsUpIntoMyTeam() {
        UserMainActivity main = openHome();
        main.findViewById(R.id.ll_invite_user).performClick();
        // Type 10002 with the seller kind and the invite code opens the sign-up screen.
        Intent signUp = next(main, CommonContainActivity.class);
        assertEquals(10002, signUp.getIntExtra("type", 0));
        assertEquals("商家", signUp.getStringExtra("sign_up_type"));
        assertEquals("SALES001", signUp.getStringExtra("invite_code"));
        // The home rebuilt after a rotation opens no second sign-up by itself.
        UserMainActivity rotated = home.recreate().get();
        waitUntil("the rebuilt sales home", () -> rotated.findViewById(R.id.ll_invite_user) != null);
        // A null next intent shows that the rebuilt home started nothing on its own.
        assertNull(shadowOf(rotated).getNextStartedActivity());

        // The sign-up screen is recreated before use, so the locked code is checked after a
        // rotation.
        CommonContainActivity screen = recreate(launch(CommonContainActivity.class, signUp));
        EditText code = screen.findViewById(R.id.et_invite_code);
        assertEquals("SALES001", code.getText().toString());
        // The code field is disabled, so the inviter's code cannot be edited.
        assertFalse(code.isEnabled());
        ((EditText) screen.findViewById(R.id.et_nick_name)).setText("新邀商店");
        ((EditText) screen.findViewById(R.id.et_username)).setText("newshop");
        ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
        ((CheckBox) screen.findViewById(R.id.ck_sign_up_agreement)).setChecked(true);
        screen.findViewById(R.id.btn_sign_up).performClick();
        // isFinishing is polled because the screen closes only after the backend answers.
        waitUntil("the sign-up screen closes", screen::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // The new seller must be the first row of the sales user's team.
        JsonArray team = call("GET", "box/details/selectMyTeam?pageNum=1&pageSize=10", token, null).getAsJsonArray("rows");
        assertEquals("新邀商店", team.get(0).getAsJsonObject().get("merchantName").getAsString());
    }

    /** My invite code as text and as a QR image that reads back the code; copy puts it on the clipboard. */
    @Test
    public void myInviteCodeShowsQrAndCopies() throws Exception {
        UserMainActivity main = openMine();
        main.findViewById(R.id.ll_my_invite_code).performClick();
        Intent intent = next(main, CommonContainSalesActivity.class);
        // type_sales 50001 opens the invite-code screen.
        assertEquals(50001, intent.getIntExtra("type_sales", 0));

        CommonContainSalesActivity screen = Robolectric.buildActivity(CommonContainSalesActivity.class, intent).setup().get();
        TextView code = screen.findViewById(R.id.tv_invite_code);
        waitUntil("the invite code", () -> code.getText().toString().contains("SALES001"));
        assertEquals("邀请码：    SALES001", code.getText().toString());
        // The QR bitmap is 400 by 400; its pixels are decoded with ZXing's QRCodeReader to confirm
        // the image really encodes the code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        assertEquals(400, qr.getWidth());
        int[] pixels = new int[400 * 400];
        qr.getPixels(pixels, 0, 400, 0, 0, 400, 400);
        assertEquals("SALES001", new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(400, 400, pixels)))).getText());

        screen.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SALES001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    /** My team page by page with each member's commission total, then one member's commission rows. */
    @Test
    public void myTeamPagesAndMemberCommissions() {
        // Ten sellers are added with this invite code; together with the existing members they
        // make twelve rows over two pages, with the last one added, 店10, listed first.
        for (int i = 1; i <= 10; i++) {
            call("POST", "system/user/addBusiness", null, "{\"userName\":\"shop" + i + "\",\"password\":\"123456\","
                    + "\"nickName\":\"店" + i + "\",\"userType\":\"1\",\"inviteCode\":\"SALES001\"}");
        }
        UserMainActivity main = openMine();
        main.findViewById(R.id.ll_my_team).performClick();
        Intent intent = next(main, CommonContainSalesActivity.class);
        assertEquals(50002, intent.getIntExtra("type_sales", 0));

        CommonContainSalesActivity team = Robolectric.buildActivity(CommonContainSalesActivity.class, intent).setup().get();
        RecyclerView list = team.findViewById(R.id.rlv_list);
        assertEquals("店10", text(row(list, 0), R.id.tv_merchant_name));
        // Scrolling to row 9 loads the second page, whose last row, 11, is the existing member.
        list.scrollToPosition(9);
        View member = row(list, 11);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("张三超市", text(member, R.id.tv_merchant_name));
        assertEquals("已分佣：4.1￥", text(member, R.id.tv_amount_commission));

        member.performClick();
        Intent details = next(team, CommonContainSalesActivity.class);
        assertEquals(50003, details.getIntExtra("type_sales", 0));
        // The member's box user id 1001 goes to the commission screen along with type 50003.
        assertEquals("1001", details.getStringExtra("box_user_id"));
        CommonContainSalesActivity detail = recreate(launch(CommonContainSalesActivity.class, details));
        // After recreation the member's name still titles the commission screen.
        assertEquals("张三超市", text(detail.getWindow().getDecorView(), R.id.tv_title));
        View commission = row(detail.findViewById(R.id.rlv_list), 0);
        assertEquals("202506030001", text(commission, R.id.tv_merchant_name));
        assertEquals("已分佣：4.1￥", text(commission, R.id.tv_amount_commission));
    }

    /** An expired login on the sales home (hosted by UserMainActivity) logs out to the login screen. */
    @Test
    public void expiredLoginOnInviteLogsOut() {
        UserMainActivity main = openHome();
        // The account is cancelled directly through call, so the invite click's request is made
        // with a login the backend no longer accepts.
        call("GET", "box/user/cancelAccount", token, null);
        main.findViewById(R.id.ll_invite_user).performClick();
        // The click must lead to MainActivity, with the stored user cleared and the home
        // finishing.
        next(main, MainActivity.class);
        assertEquals("登录状态已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().recentUser());
        assertTrue(main.isFinishing());
    }
}
