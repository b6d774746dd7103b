/*
 * Drives the shared account screens through the UI against the backend. Each test stores a user
 * with a role, opens that role's home, waits for the drawer to unlock and taps an entry in its
 * header. It then builds the container activity from the intent the tap started. Results are
 * checked three ways: what the screen shows or toasts, the intent it starts next, and what the
 * backend (through call) or the Room user table now holds. Entry ids are used as they stand;
 * tv_change_password is the one that opens customer service.
 */
package com.example.onlineownmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.example.onlineownmall.AppTestSupport;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.room.AppDataBase;
import com.example.onlineownmall.room.bean.UserRoom;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/** The account jobs every role reaches from the drawer of its home and the role switch. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountJobsTest extends AppTestSupport {

    /** Opens the drawer of the stored user's home; returns its entry of that id. */
    private View drawerEntry(String account, String role, int entryId) {
        // Stored before the home is built, so the home starts as this account and role.
        storeUser(account, role);
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        main.openDrawer();
        DrawerLayout dl = main.findViewById(R.id.dl);
        // Entries are read only after the home has unlocked the END-side drawer.
        waitUntil("drawer unlocked", () -> dl.getDrawerLockMode(GravityCompat.END) == DrawerLayout.LOCK_MODE_UNLOCKED);
        // The entries sit in the navigation view's first header, not in its menu, so they are
        // found through getHeaderView(0).
        return ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(entryId);
    }

    /** Taps one of the drawer's shown entries; returns the screen it opens. */
    private CommonContainActivity openFromDrawer(String account, String role, int entryId) {
        View entry = drawerEntry(account, role, entryId);
        // performClick works on a hidden view too, so visibility is asserted first to show a user
        // could actually tap the entry.
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        // The started intent is passed unchanged to the builder, so the container receives the
        // same extras a real launch would.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        return Robolectric.buildActivity(CommonContainActivity.class, next).setup().get();
    }

    private static String toast() {
        // String.valueOf turns a missing toast (null) into the text "null", so the equals
        // comparisons never throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceShowsTheConfiguredNumberAndDialsIt() {
        CommonContainActivity screen = openFromDrawer("courier", "配送", R.id.tv_change_password);
        TextView tel = screen.findViewById(R.id.tv_tel);
        // The number arrives asynchronously, and the whole text is compared, including the three
        // spaces after the label.
        waitUntil("number", () -> tel.getText().toString().equals("全国客服   400-800-1234"));
        assertEquals("客服中心", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        screen.findViewById(R.id.btn_phone).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number as a tel: URI, hyphens kept, exactly as it is shown
        // on screen.
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void deregisterCancelsTheAccountAndLogsOut() {
        CommonContainActivity screen = openFromDrawer("sales", "市场", R.id.tv_log_off);
        // Deregistering asks for confirmation first; only tv_agree in that dialog goes on with it.
        screen.findViewById(R.id.btn_log_off).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认注销", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_agree).performClick();
        // The screen finishes once deregistering succeeds; the toast, the start of MainActivity,
        // the refused login and the emptied user table are all checked after that.
        waitUntil("logged out", screen::isFinishing);
        assertEquals("注销成功", toast());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The backend side of the check: logging in again with the deregistered account is
        // refused.
        assertEquals("用户不存在/密码错误",
                call("POST", "appLogin", null, "{\"username\":\"sales\",\"password\":\"123456\"}").get("msg").getAsString());
        // A null recentUser shows that the locally stored user was removed as well.
        assertNull(AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().recentUser());
    }

    @Test
    public void feedbackIsCountedSubmittedAndNotRepeated() throws Exception {
        CommonContainActivity screen = openFromDrawer("ware", "仓库", R.id.tv_feed_back);
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13812345678");
        ((EditText) screen.findViewById(R.id.et_suggestion)).setText("送货很及时");
        TextView count = screen.findViewById(R.id.tv_count_sign);
        // The counter counts characters: a suggestion of five Chinese characters gives 5/100.
        waitUntil("word count", () -> "5/100".contentEquals(count.getText()));
        screen.findViewById(R.id.btn_submit).performClick();
        waitUntil("reply", () -> "提交成功，感谢您的反馈".equals(toast()));
        screen.findViewById(R.id.btn_submit).performClick();
        // The screen's own toast ends in "~". The direct call below shows that the backend also
        // refuses the same phone and text a second time.
        assertEquals("请勿重复提交~", toast());
        // The stored access token authorises the direct request, and the text is URL-encoded as
        // UTF-8 because it goes into a query string.
        String token = AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().recentUser().getAccessToken();
        assertEquals("请勿重复提交", call("GET", "box/user/feedback?phone=13812345678&text="
                + URLEncoder.encode("送货很及时", "UTF-8"), token, null).get("msg").getAsString());
    }

    @Test
    public void feedbackChecksPhoneAndLength() {
        CommonContainActivity screen = openFromDrawer("seller", "商家", R.id.tv_feed_back);
        EditText phone = screen.findViewById(R.id.et_phone);
        EditText text = screen.findViewById(R.id.et_suggestion);
        View submit = screen.findViewById(R.id.btn_submit);
        TextView count = screen.findViewById(R.id.tv_count_sign);

        // Both numbers have 11 digits, yet the one starting 12 is refused and the one starting 13
        // passes, so the check looks at more than length.
        phone.setText("12812345678");
        text.setText("送货很及时");
        submit.performClick();
        assertEquals("请输入有效手机号", toast());

        phone.setText("13812345678");
        // A single character is refused as too short.
        text.setText("好");
        submit.performClick();
        assertEquals("意见过短~", toast());

        // new char[101] is 101 '\0' characters, each replaced, so the text has 101 characters.
        // That is one over the limit: the counter shows 101/100 in red and submit refuses it.
        text.setText(new String(new char[101]).replace('\0', '好'));
        waitUntil("word count", () -> "101/100".contentEquals(count.getText()));
        assertEquals(screen.getColor(R.color.red_600), count.getCurrentTextColor());
        submit.performClick();
        assertEquals("意见过长~", toast());
    }

    @Test
    public void switchingRoleRestartsTheHomeInTheChosenRole() {
        // An account with one role has nothing to switch to.
        assertEquals(View.GONE, drawerEntry("seller", "商家", R.id.tv_change_role).getVisibility());
        // The multi account is stored as the seller, so the delivery and sales cards appear while
        // the seller and warehouse cards do not.
        CommonContainActivity screen = openFromDrawer("multi", "商家", R.id.tv_change_role);
        View deli = screen.findViewById(R.id.cv_go_deli);
        waitUntil("role cards", () -> deli.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cv_go_sales).getVisibility());
        // Asserted as not VISIBLE rather than GONE, so either INVISIBLE or GONE passes.
        assertFalse(screen.findViewById(R.id.cv_go_seller).getVisibility() == View.VISIBLE);
        assertFalse(screen.findViewById(R.id.cv_go_ware).getVisibility() == View.VISIBLE);

        // Choosing delivery rewrites the stored user's role and box user id before the home
        // restarts. The home built from that intent takes the new role into DynamicUser and stays
        // open.
        deli.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserMainActivity.class.getName(), next.getComponent().getClassName());
        UserRoom user = AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().recentUser();
        assertEquals("配送", user.getType());
        assertEquals("1012", user.getBoxUserId());
        UserMainActivity home = Robolectric.buildActivity(UserMainActivity.class, next).setup().get();
        assertEquals("配送", DynamicUser.getDynamicUser().getType());
        assertFalse(home.isFinishing());
    }
}
