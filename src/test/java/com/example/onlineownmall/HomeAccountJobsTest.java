/*
 * Covers two behaviors of UserMainActivity against the test backend. With GPS and network location
 * both off, a warehouse home shows a 开启定位服务 dialog. Its agree button opens the location source
 * settings and closes the dialog, and a pause and resume then brings up a new dialog. For the
 * seller, sales and courier roles, the Mine page shows the balance. After a withdrawal of 1 at the
 * backend, the refresh button shows the lower balance and saves it to the stored user.
 */
package com.example.onlineownmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.example.onlineownmall.room.AppDataBase;
import com.example.onlineownmall.room.bean.UserRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The location-service prompt of every role's home and the balance on the Mine pages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeAccountJobsTest extends AppTestSupport {

    @Test
    public void homeAsksToTurnOnLocationWhenItIsOff() {
        LocationManager lm = (LocationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are off, so no location source is on when the home starts.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        storeUser("ware", "仓库");
        ActivityController<UserMainActivity> home = Robolectric.buildActivity(UserMainActivity.class).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("开启定位服务", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        prompt.findViewById(R.id.tv_agree).performClick();
        // Agreeing must start the system location settings screen, which is matched by intent
        // action rather than by class.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home.get()).getNextStartedActivity().getAction());
        assertFalse(prompt.isShowing());

        // Back from the settings page with location still off, the home asks again.
        home.pause().resume();
        // The resumed home must show a fresh dialog rather than reshow the dismissed one, hence
        // assertNotSame.
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(prompt, again);
        assertTrue(again.isShowing());
    }

    @Test
    public void minePagesShowAndRefreshTheBalance() {
        // Each role maps to an account, the expected balance and the balance after withdrawing 1,
        // e.g. sales 88.6 - 1 = 87.6 and seller 2000 - 1 = 1999.
        Map<String, String[]> roles = Map.of("商家", new String[]{"seller", "2000", "1999"},
                "市场", new String[]{"sales", "88.6", "87.6"}, "配送", new String[]{"courier", "320.5", "319.5"});
        for (Map.Entry<String, String[]> role : roles.entrySet()) {
            String[] v = role.getValue();
            UserRoom user = storeUser(v[0], role.getKey());
            UserMainActivity home = Robolectric.buildActivity(UserMainActivity.class).setup().get();
            home.findViewById(R.id.menu_mine).performClick();
            waitUntil("Mine page", () -> home.findViewById(R.id.ll_refresh_balance) != null);
            TextView balance = home.findViewById(R.id.tv_balance);
            waitUntil(role.getKey() + " balance", () -> v[1].contentEquals(balance.getText()));

            // The withdrawal is made directly at the backend, not through the page, so the shown
            // balance can only change through the refresh click.
            call("POST", "box/BoxUserWithdrawal", user.getAccessToken(), "{\"boxUserId\":\"" + user.getBoxUserId()
                    + "\",\"withdrawalAmount\":\"1\",\"withdrawalBankCard\":\"6222021234567890\"}");
            home.findViewById(R.id.ll_refresh_balance).performClick();
            waitUntil(role.getKey() + " refreshed balance", () -> v[2].contentEquals(balance.getText()));
            // The refreshed balance must also be written to the most recent stored user, not only
            // shown on screen.
            assertEquals(v[2], AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().recentUser().getBalance());
        }
    }
}
