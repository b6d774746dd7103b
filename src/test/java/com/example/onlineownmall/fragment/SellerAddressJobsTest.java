/*
 * Walks the seller's address book from start to finish. A new address is filled from a fake
 * contacts provider and a keyword place search, then saved. A second address is then edited by
 * picking a spot on the map and made the default. Contacts is registered under the system contacts
 * authority, and READ_CONTACTS is granted so the picker can read it. Each screen opens from the
 * intent the previous one started, and results are checked on screen, in toasts, after the list
 * screen is paused and resumed, and finally against the backend through address().
 */
package com.example.onlineownmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SellerAddressJobsTest extends SellerScreensTest {

    /** The phone's contacts: one person whose number is stored with hyphens. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // addRow needs exactly as many values as the projection has columns, so a contacts
            // query with a different projection would throw. The three values fill the columns by
            // position.
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor people = new MatrixCursor(projection);
                people.addRow(new Object[]{"7", "李四", 1});
                return people;
            }
            // Any other URI is answered as the phone lookup: one DATA1 column, with a row only
            // when the first selection argument is "7". args must hold at least one element; a
            // lookup for anyone else gets an empty cursor.
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DATA1});
            if ("7".equals(args[0])) phones.addRow(new Object[]{"139-0000-1111"});
            return phones;
        }

        /**
         * The provider is read-only: these methods return null or 0 and change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Reads one stored address straight from the backend with the seller token and keeps only its
     * data object, so saved fields can be compared.
     */
    private JsonObject address(String addressId) {
        return call("GET", "box/address/" + addressId, token, null).getAsJsonObject("data");
    }

    @Test
    public void addAnAddressFromContactsAndKeywordSearchThenMakeAnotherDefaultFromTheMap() {
        // Both the provider and the permission are set up before any screen opens, so the contact
        // picker reads this provider without asking for permission.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
        UserMainActivity main = home("seller");
        main.findViewById(R.id.menu_mine).performClick();
        waitUntil("the mine page", () -> main.findViewById(R.id.ll_my_loc_manage) != null);
        main.findViewById(R.id.ll_my_loc_manage).performClick();
        CommonContainActivity list = open(shadowOf(main).getNextStartedActivity());
        // The list screen's controller is kept so it can be paused and resumed later; the test
        // relies on that to reload the list.
        ActivityController<?> listScreen = screens.get(screens.size() - 1);
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        waitUntil("the addresses", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("张三  13800000001", text(rowOrNull(rows, 0), R.id.tv_user_info));
        // The detail starts with two spaces in front of the region text.
        assertEquals("  山东省济南市泉城路1号", text(rowOrNull(rows, 0), R.id.tv_loc_detail));

        list.findViewById(R.id.btn_add_location).performClick();
        CommonContainActivity form = open(shadowOf(list).getNextStartedActivity());
        form.findViewById(R.id.tv_contact).performClick();
        CommonContainActivity contacts = open(shadowOf(form).getNextStartedActivity());
        rowOrNull(contacts.findViewById(R.id.rlv_contact), 0).findViewById(R.id.ll_contact).performClick();
        contacts.findViewById(R.id.btn_confirm_choose).performClick();
        assertEquals("李四", text(form, R.id.et_receiver_name));
        // The picker stores the number without the hyphens it has in the contact: "139-0000-1111"
        // becomes "13900001111".
        assertEquals("13900001111", text(form, R.id.et_receiver_phone));

        form.findViewById(R.id.ll_region).performClick();
        // Recreated straight after opening, so the search screen is used only after a
        // configuration change.
        CommonContainActivity search = recreate(open(shadowOf(form).getNextStartedActivity()));
        ((TextView) search.findViewById(R.id.et_find)).setText("泉城");
        RecyclerView tips = search.findViewById(R.id.rlv_loc_hint);
        waitUntil("the input tips", () -> tips.getAdapter().getItemCount() > 0);
        assertEquals("泉城广场", text(rowOrNull(tips, 0), R.id.tv_search_poi_hint_name));
        rowOrNull(tips, 0).findViewById(R.id.ll_search_poi_hint).performClick();
        // Tapping a tip closes the search screen and starts the results screen for that keyword.
        assertTrue(search.isFinishing());
        CommonContainActivity results = recreate(open(shadowOf(search).getNextStartedActivity()));
        RecyclerView places = results.findViewById(R.id.rlv_shop);
        waitUntil("the places found", () -> rowOrNull(places, 0) != null);
        // A row chosen before a new search is not taken as chosen in the new list.
        rowOrNull(places, 0).findViewById(R.id.ll_search_poi_hint).performClick();
        ((TextView) results.findViewById(R.id.et_find)).setText("趵突泉");
        results.findViewById(R.id.ll_search).performClick();
        waitUntil("the new places", () -> text(rowOrNull(places, 0), R.id.tv_search_poi_hint_name).equals("趵突泉"));
        // Nothing is chosen in the new list, so btn_choose leaves the screen open.
        results.findViewById(R.id.btn_choose).performClick();
        assertFalse(results.isFinishing());
        ((TextView) results.findViewById(R.id.et_find)).setText("泉城广场");
        results.findViewById(R.id.ll_search).performClick();
        waitUntil("the places again", () -> text(rowOrNull(places, 0), R.id.tv_search_poi_hint_name).equals("泉城广场"));
        rowOrNull(places, 0).findViewById(R.id.ll_search_poi_hint).performClick();
        // Choosing a row of the repeated search and confirming fills the district and the detail
        // in the form.
        results.findViewById(R.id.btn_choose).performClick();
        assertEquals("历下区", text(form, R.id.et_district));
        assertEquals("泺源大街与黑虎泉西路交叉口泉城广场", text(form, R.id.et_detail_loc));

        form.findViewById(R.id.btn_save).performClick();
        waitUntil("the new address saved", form::isFinishing);
        assertEquals("新增地址成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming reloads the list, and the new address shows up as the third row.
        listScreen.pause().resume();
        waitUntil("the new address listed", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("李四  13900001111", text(rowOrNull(rows, 2), R.id.tv_user_info));
        assertEquals("泺源大街与黑虎泉西路交叉口泉城广场", text(rowOrNull(rows, 2), R.id.tv_loc_detail));

        // The row's edit icon opens the form, which loads that address's detail and region before
        // anything is changed.
        rowOrNull(rows, 1).findViewById(R.id.iv_edit).performClick();
        CommonContainActivity edit = open(shadowOf(list).getNextStartedActivity());
        waitUntil("the address to edit", () -> text(edit, R.id.et_detail_loc).equals("经四路88号"));
        assertEquals("山东省济南市", text(edit, R.id.tv_region));
        edit.findViewById(R.id.tv_map_drag_select).performClick();
        CommonContainActivity map = open(shadowOf(edit).getNextStartedActivity());
        ((MapView) map.findViewById(R.id.map)).getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(36.6607, 117.0145), 16));
        RecyclerView near = map.findViewById(R.id.rlv_list);
        waitUntil("the places around the marker", () -> rowOrNull(near, 0) != null);
        assertEquals("趵突泉", text(rowOrNull(near, 0), R.id.tv_title));
        rowOrNull(near, 0).performClick();
        // Tapping a nearby place closes the map and writes its address into the edit form.
        assertTrue(map.isFinishing());
        assertEquals("趵突泉南路1号趵突泉", text(edit, R.id.et_detail_loc));
        ((CompoundButton) edit.findViewById(R.id.sw)).setChecked(true);
        edit.findViewById(R.id.btn_save).performClick();
        waitUntil("the edit saved", edit::isFinishing);
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast());

        listScreen.pause().resume();
        // After the reload the default address is listed first, with the region in front of its
        // detail.
        waitUntil("the new default first", () -> text(rowOrNull(rows, 0), R.id.tv_loc_detail).equals("  山东省济南市趵突泉南路1号趵突泉"));
        assertEquals("1", address("4002").get("isDefault").getAsString());
        // geoHash is stored as longitude,latitude, the reverse of LatLng's order: LatLng(36.6607,
        // 117.0145) comes back as "117.0145,36.6607".
        assertEquals("117.0145,36.6607", address("4002").get("geoHash").getAsString());
        // Making 4002 the default took the flag off 4001.
        assertEquals("0", address("4001").get("isDefault").getAsString());
    }
}
