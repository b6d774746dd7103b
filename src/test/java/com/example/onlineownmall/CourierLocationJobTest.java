/*
 * Checks that a courier's home asks for fine location and that, once the permission is granted, a
 * simulated GPS fix reaches the backend. The test stores a courier user, turns GPS on, builds
 * UserMainActivity and answers its permission request by hand. It then polls the backend until the
 * stored position equals the fix.
 */
package com.example.onlineownmall;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A courier's home asks for the location permission, then uploads each position the device reports. */
@RunWith(RobolectricTestRunner.class)
public class CourierLocationJobTest extends AppTestSupport {

    @Test
    public void courierHomeAsksForLocationAndUploadsEachPosition() {
        String token = storeUser("courier", "配送").getAccessToken();
        Application app = ApplicationProvider.getApplicationContext();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched on before the home is built. With every provider off, the home shows a
        // turn-on-location prompt instead, as HomeAccountJobsTest checks.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        UserMainActivity home = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);

        // Robolectric shows no permission dialog. The grant is therefore set on the application
        // first, so a permission check inside the callback passes, and the callback is then called
        // with the request code the home used.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.6789);
        here.setLongitude(117.0123);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);

        // What the seller's tracking reads for this courier.
        waitUntil("the courier's position at the backend", () -> {
            // The lookup is polled because the upload reaches the backend on other threads. The
            // stored latitude and longitude are compared as text with the values of the fix.
            JsonObject loc = call("GET", "box/personnel/selectLocationByBoxUserId?boxUserId=1002", token, null)
                    .getAsJsonObject("data");
            return "36.6789".equals(loc.get("latitude").getAsString())
                    && "117.0123".equals(loc.get("longitude").getAsString());
        });
    }
}
