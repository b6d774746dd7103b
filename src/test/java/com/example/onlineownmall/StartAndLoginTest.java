/*
 * Drives the app's start against the backend that AppTestSupport runs: the splash agreement
 * dialog, the login screen, each role's home and Mine page, and logout from the drawer. Before
 * each test the stored consent is set to "", so the splash acts as on a first launch. Robolectric
 * does not start the next screen itself, so each test reads the started intent from the shadow
 * activity and builds the following screen from it. Helpers tap dialog views, fill in and submit
 * the login form, and check which home fragment a login leads to.
 */
package com.example.onlineownmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.fragment.SellerHomeFragment;
import com.example.onlineownmall.fragment.SellerPersonalFragment;
import com.example.onlineownmall.fragment.WebViewFragment;
import com.example.onlineownmall.fragment_warehouse.WareHomeFragment;
import com.example.onlineownmall.fragment_warehouse.WarePersonalFragment;
import com.example.onlineownmall.fragmentdeliman.DeliveryHomeFragment;
import com.example.onlineownmall.fragmentdeliman.DeliveryPersonalFragment;
import com.example.onlineownmall.fragmentsales.SalesHomeFragment;
import com.example.onlineownmall.fragmentsales.SalesPersonalFragment;
import com.example.onlineownmall.room.AppDataBase;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest extends AppTestSupport {

    @Before
    public void firstLaunch() {
        // "" is also what getString returns for a key never put, so the splash cannot tell this
        // from a fresh install.
        SPUtils.getInstance().put(MyConstant.SP.IS_AGREEMENT_AGREE, "");
    }

    private static Dialog shownDialog() {
        // Takes the most recently created dialog and also checks that it is still showing, which
        // catches one that was already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void tap(Dialog dialog, int id) {
        // The views are looked up through the dialog's window, which holds its content view.
        dialog.getWindow().findViewById(id).performClick();
    }

    @Test
    public void agreeingStoresConsentAndLeadsToTheLoginWhenNoUserIsStored() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = shownDialog().getWindow().findViewById(R.id.tv_1);
        assertTrue(content.getText().toString().contains("《用户协议》"));

        tap(shownDialog(), R.id.tv_agree);

        // Agreeing must store "agree" under the consent key, finish the splash and start
        // UserMainActivity.
        assertEquals("agree", SPUtils.getInstance().getString(MyConstant.SP.IS_AGREEMENT_AGREE));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserMainActivity.class.getName(), next.getComponent().getClassName());

        // No user is stored, since startBackend cleared it, so the home must finish at once and
        // start the login screen MainActivity.
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class, next).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTwiceClosesWithoutConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog first = shownDialog();
        tap(first, R.id.tv_cancel);

        // Declining once must bring up a second, different dialog with protocol_content2.
        // Declining that one too finishes the splash with consent left empty and nothing started.
        Dialog second = shownDialog();
        assertTrue(second != first);
        TextView content = second.getWindow().findViewById(R.id.tv_1);
        assertEquals(splash.getString(R.string.protocol_content2), content.getText().toString());
        tap(second, R.id.tv_cancel);

        assertTrue(splash.isFinishing());
        assertEquals("", SPUtils.getInstance().getString(MyConstant.SP.IS_AGREEMENT_AGREE));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theTitlesInTheAgreementOpenTheirLocalPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = shownDialog().getWindow().findViewById(R.id.tv_1);
        // The agreement text must carry exactly two clickable spans, and the second one is
        // expected to open the 隐私政策 page.
        ClickableSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class);
        assertEquals(2, spans.length);

        spans[1].onClick(content);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // The type extra tells CommonContainActivity to show its web view fragment. The 0 is only
        // the fallback when the extra is missing.
        assertEquals(FragmentType.WEB_VIEW_FRAGMENT.getCode().intValue(), intent.getIntExtra("type", 0));

        // The page is recreated, as a rotation would, before the checks, so its title and URL must
        // survive the restart.
        CommonContainActivity page = recreate(launch(CommonContainActivity.class, intent));
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The page must load a bundled asset file, not a remote address.
        assertEquals("file:///android_asset/yszc.html", shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    private MainActivity loginScreen(String account, String password) {
        MainActivity login = accountLogin();
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** The login screen closes into the home of the role it stored. */
    private void landsOnHome(MainActivity login, String role, Class<?> home) {
        // The login answer arrives from the backend on other threads, so the main looper is run
        // until the login screen finishes.
        waitUntil("the home of " + role, login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(UserMainActivity.class.getName(), next.getComponent().getClassName());
        // The role stored by the login must match the expected one, and the home built from the
        // next intent must show that role's home fragment first.
        assertEquals(role, AppDataBase.getInstance(login).userDao().recentUser().getType());
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class, next).setup().get();
        assertTrue(home.isInstance(topFragments(main).get(0)));
    }

    @Test
    public void backLeadsToTheEntryAndASellerAndACourierLogInToTheirHomes() {
        MainActivity entry = accountLogin();
        // Back from the account login returns to the entry view, the one with the sign-up button,
        // inside the same MainActivity, which must stay open.
        entry.getOnBackPressedDispatcher().onBackPressed();
        waitUntil("the entry screen", () -> entry.findViewById(R.id.btn_sign_up) != null);
        assertFalse(entry.isFinishing());

        // Each loginScreen call launches a new MainActivity, so after the courier's login
        // recentUser is expected to read 配送.
        landsOnHome(loginScreen("seller", "123456"), "商家", SellerHomeFragment.class);
        landsOnHome(loginScreen("courier", "123456"), "配送", DeliveryHomeFragment.class);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndSeveralRolesAskWhichOne() {
        MainActivity wrong = loginScreen("seller", "bad");
        // The toast must carry the server's message word for word.
        waitUntil("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户不存在/密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());

        // An account with several roles gets a role dialog. The wait checks for ll_deli_man so
        // that it stops only once that dialog is the latest one.
        MainActivity multi = loginScreen("multi", "123456");
        waitUntil("the role dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.ll_deli_man) != null);
        View seller = shownDialog().getWindow().findViewById(R.id.ll_seller);
        assertEquals(View.VISIBLE, seller.getVisibility());
        assertEquals(View.GONE, shownDialog().getWindow().findViewById(R.id.ll_warehouse).getVisibility());

        // Picking 市场 must finish the login with that role stored and open the sales home.
        tap(shownDialog(), R.id.ll_sales_person);
        landsOnHome(multi, "市场", SalesHomeFragment.class);
    }

    private static List<Fragment> topFragments(UserMainActivity main) {
        // These are the activity's top-level fragments; index 0 is expected to be the role's home
        // fragment.
        return main.getSupportFragmentManager().getFragments();
    }

    private UserMainActivity home(String account, String role) {
        storeUser(account, role);
        return Robolectric.buildActivity(UserMainActivity.class).setup().get();
    }

    @Test
    public void eachRoleOpensItsOwnHomeAndMinePage() {
        // Row i of pages holds the home and Mine fragments expected for row i of users, e.g.
        // courier with 配送 gives DeliveryHomeFragment and then DeliveryPersonalFragment.
        Class<?>[][] pages = {
                {SellerHomeFragment.class, SellerPersonalFragment.class},
                {SalesHomeFragment.class, SalesPersonalFragment.class},
                {DeliveryHomeFragment.class, DeliveryPersonalFragment.class},
                {WareHomeFragment.class, WarePersonalFragment.class}};
        String[][] users = {{"seller", "商家"}, {"sales", "市场"}, {"courier", "配送"}, {"ware", "仓库"}};
        for (int i = 0; i < users.length; i++) {
            UserMainActivity main = home(users[i][0], users[i][1]);
            assertTrue(pages[i][0].isInstance(topFragments(main).get(0)));
            main.findViewById(R.id.menu_mine).performClick();
            Class<?> mine = pages[i][1];
            // The Mine page may be at any index, so the wait searches the whole fragment list.
            waitUntil("the mine page of " + users[i][1], () -> topFragments(main).stream().anyMatch(mine::isInstance));
        }
    }

    @Test
    public void aLoginEndedElsewhereClearsTheStoredUserWhenTheDrawerOpens() {
        String token = storeUser("seller", "商家").getAccessToken();
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        main.findViewById(R.id.menu_mine).performClick();
        waitUntil("the mine page", () -> main.findViewById(R.id.iv_open_side_bar) != null);
        // Ends the account at the backend while the app still holds its token. Opening the drawer
        // must then clear the stored user and finish the home.
        call("GET", "box/user/cancelAccount", token, null);

        main.findViewById(R.id.iv_open_side_bar).performClick();

        waitUntil("the login screen", main::isFinishing);
        assertNull(AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().recentUser());
    }

    @Test
    public void logoutFromTheDrawerClearsTheUserAndShowsTheLogin() {
        UserMainActivity main = home("seller", "商家");
        main.findViewById(R.id.menu_mine).performClick();
        waitUntil("the mine page", () -> main.findViewById(R.id.iv_open_side_bar) != null);
        main.findViewById(R.id.iv_open_side_bar).performClick();
        DrawerLayout drawer = main.findViewById(R.id.dl);
        // The drawer is unlocked as it is opened, when the role list arrives.
        waitUntil("the drawer", () -> drawer.getDrawerLockMode(GravityCompat.END) == DrawerLayout.LOCK_MODE_UNLOCKED);

        // Logout must clear the stored user and finish the home straight away, with no wait before
        // the checks.
        main.findViewById(R.id.tv_logout).performClick();

        assertNull(AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().recentUser());
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
