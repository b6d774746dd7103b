/*
 * Exercises the warehouse screens, all hosted by CommonContainWareActivity and chosen by the
 * type_ware extra. Each test logs in a stored warehouse user through openHome, which also keeps
 * that user's access token for direct backend checks. The count flows go from a home entry to the
 * count screen to the courier chooser and back, then compare the submitted record with what the
 * backend lists; the records, scan and detail screens are opened by type code and checked the same
 * way. Several tests recreate a screen to check that its state and its single nested fragment
 * survive. The last two tests cancel the account first and check that the app logs out.
 */
package com.example.onlineownmall.fragment_warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.onlineownmall.AppTestSupport;
import com.example.onlineownmall.CommonContainWareActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.room.AppDataBase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The warehouse (仓库) jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WareJobsTest extends AppTestSupport {

    /**
     * Set by openHome; any test that reads it must open the home, directly or through openByType,
     * first.
     */
    private String token;

    /** A new app process holds no sticky courier choice from an earlier test. */
    @Before
    public void noStickyChoice() {
        // EventBus.getDefault is one static bus for the whole test run, so a sticky event posted
        // in one test would otherwise still be delivered in the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The warehouse home, as the app opens it for the stored warehouse user. */
    private UserMainActivity openHome() {
        // Stores the warehouse user as the logged-in account before the home starts, so the home
        // opens for that user.
        token = storeUser("ware", "仓库").getAccessToken();
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        // The warehouse entries are not there right after setup, so the test waits until
        // ll_ware_in can be found.
        waitUntil("the warehouse home", () -> main.findViewById(R.id.ll_ware_in) != null);
        return main;
    }

    /** A warehouse screen that nothing opens, started by its type extra once the app is logged in. */
    private CommonContainWareActivity openByType(int type, String wareType, String confirmationId) {
        // Logs in and sets token first; wareType may be null, as the detail test passes it.
        openHome();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommonContainWareActivity.class)
                .putExtra("type_ware", type).putExtra("ware_type", wareType)
                .putExtra("MATERIAL_CONFIRMATION_ID", confirmationId);
        return launch(CommonContainWareActivity.class, intent);
    }




    /** Home entry → count screen → courier chooser (row tap hands the courier back) → count screen. */
    private CommonContainWareActivity chooseCourier(UserMainActivity main, int homeEntry, String typeLabel, String quantity) {
        main.findViewById(homeEntry).performClick();
        Intent intent = next(main, CommonContainWareActivity.class);
        // Both home entries open the count screen with type code 60001.
        assertEquals(60001, intent.getIntExtra("type_ware", 0));
        CommonContainWareActivity count = launch(CommonContainWareActivity.class, intent);

        count.findViewById(R.id.ll_choose_deli_man).performClick();
        Intent choose = next(count, CommonContainWareActivity.class);
        assertEquals(60002, choose.getIntExtra("type_ware", 0));
        // The chooser is recreated before use, so the row tap runs on the rebuilt instance.
        CommonContainWareActivity chooser = recreate(launch(CommonContainWareActivity.class, choose));
        View courier = row(chooser.findViewById(R.id.rlv_list), 0);
        assertEquals("王五", text(courier, R.id.tv_delivery_name));
        assertEquals(typeLabel, text(courier, R.id.tv_type));
        courier.performClick();
        assertEquals(true, chooser.isFinishing());
        // The chosen courier reaches the count screen after the chooser finishes, so the test
        // waits for the name instead of reading it at once.
        waitUntil("the chosen courier", () -> "王五".equals(text(count.getWindow().getDecorView(), R.id.tv_deli_man)));
        // The needed quantity depends on the entry: "20" for stock in and "3" for stock out in
        // these tests.
        assertEquals("需要数量：" + quantity, text(count.getWindow().getDecorView(), R.id.tv_need_num));
        return count;
    }

    /** The newest count record the courier has to confirm. */
    private JsonObject newestForCourier() {
        // Logs in as the courier and reads the newest type-1 record, the kind the courier
        // confirms.
        String courier = call("POST", "appLogin", null, "{\"username\":\"courier\",\"password\":\"123456\"}").get("token").getAsString();
        return call("GET", "box/confirmationCount/selectListByDistribution?type=1&currentPage=1&pageSize=10", courier, null)
                .getAsJsonArray("rows").get(0).getAsJsonObject();
    }

    /** Stock in a typed count for a chosen courier; the warehouse gets a type-2 record to confirm. */
    @Test
    public void stockInByCountForCourier() {
        CommonContainWareActivity count = chooseCourier(openHome(), R.id.ll_ware_in, "类型：入库", "20");
        assertEquals("入库", text(count.getWindow().getDecorView(), R.id.tv_title));
        EditText field = count.findViewById(R.id.tv_buy_count);
        field.setText("3");
        count.findViewById(R.id.btn_start_ware).performClick();
        waitUntil("the answer", () -> "已提交入库3个，等待仓库确认".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful submit the count field is reset to "1".
        waitUntil("the count back at 1", () -> "1".equals(field.getText().toString()));

        // The newest type-2 record of the warehouse user carries the chosen courier's id, the
        // typed count of 3 and the unconfirmed state "0".
        JsonObject record = call("GET", "box/confirmationCount/selectListByDistribution?type=2&currentPage=1&pageSize=10",
                token, null).getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("1002", record.get("logisticsBoxUserId").getAsString());
        assertEquals("3", record.get("totalQuantity").getAsString());
        assertEquals("0", record.get("logisticsConfirmed").getAsString());
        // No hand-over: the courier's newest record to confirm is still the seeded one.
        assertEquals("9002", newestForCourier().get("materialQuantityConfirmationId").getAsString());

        // The title survives recreation of the count screen.
        assertEquals("入库", text(recreate(count).getWindow().getDecorView(), R.id.tv_title));
    }

    /** Stock out, counted with the step buttons; without a courier nothing is sent. */
    @Test
    public void stockOutByCountForCourier() {
        UserMainActivity main = openHome();
        main.findViewById(R.id.ll_ware_out).performClick();
        // Opened without choosing a courier, so the start button stops at the courier check.
        CommonContainWareActivity empty = Robolectric.buildActivity(CommonContainWareActivity.class,
                next(main, CommonContainWareActivity.class)).setup().get();
        empty.findViewById(R.id.btn_start_ware).performClick();
        assertEquals("请选择配送人员", ShadowToast.getTextOfLatestToast());

        CommonContainWareActivity count = chooseCourier(main, R.id.ll_ware_out, "类型：出库", "3");
        assertEquals("开始出库", text(count.getWindow().getDecorView(), R.id.btn_start_ware));
        EditText field = count.findViewById(R.id.tv_buy_count);
        // The count starts at 1: two adds make it 3 and one minus makes it 2, the quantity
        // submitted.
        count.findViewById(R.id.tv_add).performClick();
        waitUntil("count 2", () -> "2".equals(field.getText().toString()));
        count.findViewById(R.id.tv_add).performClick();
        waitUntil("count 3", () -> "3".equals(field.getText().toString()));
        count.findViewById(R.id.tv_minus).performClick();
        waitUntil("count 2", () -> "2".equals(field.getText().toString()));
        count.findViewById(R.id.btn_start_ware).performClick();
        waitUntil("the answer", () -> "已提交2个，等待配送人员确认".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("2", newestForCourier().get("totalQuantity").getAsString());
    }

    /** The stock records with their state; confirming one moves the stock and the row shows 已确认. */
    @Test
    public void stockRecordsConfirm() {
        UserMainActivity main = openHome();
        ((BottomNavigationView) main.findViewById(R.id.bottom_menu)).setSelectedItemId(R.id.menu_mine);
        waitUntil("the Mine page", () -> main.findViewById(R.id.ll_ware_in_out_record) != null);
        main.findViewById(R.id.ll_ware_in_out_record).performClick();
        Intent intent = next(main, CommonContainWareActivity.class);
        // The record list is type code 60004.
        assertEquals(60004, intent.getIntExtra("type_ware", 0));
        CommonContainWareActivity records = Robolectric.buildActivity(CommonContainWareActivity.class, intent).setup().get();

        RecyclerView list = records.findViewById(R.id.rlv_list);
        View record = row(list, 0);
        assertEquals("来自：王五", text(record, R.id.tv_order_num));
        assertEquals("入库数量：5", text(record, R.id.tv_delivery_name));
        assertEquals("未确认", text(record, R.id.tv_status));
        record.findViewById(R.id.btn_confirm).performClick();
        // The row is read again through row, since the list may rebind after the confirm.
        waitUntil("the row confirmed", () -> "已确认".equals(text(row(list, 0), R.id.tv_status)));

        JsonObject stored = call("GET", "box/confirmationCount/selectListByDistribution?type=2&currentPage=1&pageSize=10",
                token, null).getAsJsonArray("rows").get(0).getAsJsonObject();
        // The backend now stores the record's logisticsConfirmed as "1".
        assertEquals("1", stored.get("logisticsConfirmed").getAsString());
    }

    /** A scanned code (QR stand-in) moves that material in against the confirmation; then finish. */
    @Test
    public void scanMaterialInThenFinish() {
        // Granted here because this test alone opens the scanner.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Type code 60003 with ware_type "1" opens the scan screen for stock in, against
        // confirmation 9101.
        CommonContainWareActivity scan = openByType(60003, "1", "9101");
        View screen = scan.getWindow().getDecorView();
        assertEquals("入库", text(screen, R.id.tv_reveive_basket));

        scan.findViewById(R.id.tv_reveive_basket).performClick();
        Intent toScanner = next(scan, CaptureActivity.class);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, toScanner).setup().get();
        ((EditText) scanner.findViewById(android.R.id.edit)).setText("M0007");
        scanner.findViewById(android.R.id.button1).performClick();
        // The scanner's result is passed back by hand, as the sign-up tests do for their
        // started-for-result screens.
        shadowOf(scan).receiveResult(toScanner, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitUntil("the scan answer", () -> "入库扫码成功".equals(ShadowToast.getTextOfLatestToast()));
        View scanned = row(scan.findViewById(R.id.rlv_list), 0);
        assertEquals("物料编号 ：M0007", text(scanned, R.id.tv_material_num));
        assertEquals("出入类型 ：入", text(scanned, R.id.tv_type));

        scan.findViewById(R.id.btn_start_ware).performClick();
        waitUntil("finished", () -> "已完成".equals(text(screen, R.id.btn_start_ware)));
        // held is ORed over every listed material, so M0007 counts wherever it stands in the list.
        boolean held = false;
        for (JsonElement m : call("GET", "box/material/selectListByUserId?pageNum=1&pageSize=50", token, null).getAsJsonArray("rows")) {
            held |= "M0007".equals(m.getAsJsonObject().get("materialId").getAsString());
        }
        assertEquals(true, held);
        // Finishing the scan leaves confirmation 9101 unconfirmed on the logistics side.
        JsonArray confirmations = call("GET", "box/confirmation/selectConfirmationByUser", token, null).getAsJsonArray("rows");
        for (JsonElement c : confirmations) {
            if ("9101".equals(c.getAsJsonObject().get("materialConfirmationId").getAsString())) {
                assertEquals("0", c.getAsJsonObject().get("logisticsConfirmed").getAsString());
            }
        }

        CommonContainWareActivity rotatedScan = recreate(scan);
        // After recreation the host holds one nested fragment, and the scanned row is still
        // listed.
        assertEquals(1, nestedFragments(rotatedScan));
        View rotated = rotatedScan.getWindow().getDecorView();
        assertEquals("入库", text(rotated, R.id.tv_reveive_basket));
        assertEquals("物料编号 ：M0007", text(row(rotated.findViewById(R.id.rlv_list), 0), R.id.tv_material_num));
    }

    /** The scanned materials of one record. */
    @Test
    public void scannedMaterialsOfRecord() {
        // Type code 60005 lists the scanned materials of confirmation 9102; the newest entry is
        // the first row.
        CommonContainWareActivity detail = openByType(60005, null, "9102");
        RecyclerView list = detail.findViewById(R.id.rlv_list);
        View newest = row(list, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("物料编号 ：M0008", text(newest, R.id.tv_material_num));
        assertEquals("出入日期 ：2025-06-05 05:41:00", text(newest, R.id.tv_create_time));
        assertEquals("出入类型 ：出", text(newest, R.id.tv_type));

        CommonContainWareActivity rotatedDetail = recreate(detail);
        assertEquals(1, nestedFragments(rotatedDetail));
        View rotated = row(rotatedDetail.findViewById(R.id.rlv_list), 0);
        assertEquals("物料编号 ：M0008", text(rotated, R.id.tv_material_num));
    }

    /** An expired login on the scan screen (hosted by CommonContainWareActivity) logs out to the login screen. */
    @Test
    public void expiredLoginOnScanScreenLogsOut() {
        CommonContainWareActivity scan = openByType(60003, "2", "9101");
        // Cancelling the account makes the stored token fail on the screen's next backend call.
        call("GET", "box/user/cancelAccount", token, null);
        scan.findViewById(R.id.btn_start_ware).performClick();
        next(scan, MainActivity.class);
        assertEquals("登录状态已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // Logging out also removes the stored user, so recentUser returns null.
        assertNull(AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().recentUser());
    }

    /** An expired login on the scanned-materials list logs out from the warehouse host too. */
    @Test
    public void expiredLoginOnScannedListLogsOut() {
        openHome();
        // Cancelled before the list opens, so the failure comes while the list loads during setup,
        // with no tap needed.
        call("GET", "box/user/cancelAccount", token, null);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommonContainWareActivity.class)
                .putExtra("type_ware", 60005).putExtra("MATERIAL_CONFIRMATION_ID", "9102");
        CommonContainWareActivity detail = Robolectric.buildActivity(CommonContainWareActivity.class, intent).setup().get();
        next(detail, MainActivity.class);
        assertNull(AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().recentUser());
    }
}
