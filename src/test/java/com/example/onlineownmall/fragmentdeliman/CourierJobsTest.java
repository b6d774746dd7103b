/*
 * Drives the courier's screens through Robolectric against the test backend. Each test stores a
 * courier login and builds the home activity. It then reaches a CommonContainDeliActivity screen,
 * either by a click on home or by an intent carrying a type extra. It waits for lists to load and
 * checks both the views and the backend state, read back through call with the courier token.
 * Every test begins with openHome or openMine, because the helpers share the home and token
 * fields. Several tests then recreate the screen to check that its content loads again after a
 * rotation.
 */
package com.example.onlineownmall.fragmentdeliman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.onlineownmall.AppTestSupport;
import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.MainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.room.AppDataBase;
import com.example.onlineownmall.util.MyConstant;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The courier's waybills, items, baskets, materials, vehicles and stock confirmations. */
@RunWith(RobolectricTestRunner.class)
public class CourierJobsTest extends AppTestSupport {
    /**
     * Application context, used to build intents, grant permissions and read the clipboard.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Set by openHome; openNext launches screens from the intents this activity's clicks queue.
     */
    private UserMainActivity home;
    /**
     * Courier access token from openHome, reused to ask the backend about state after UI actions.
     */
    private String token;

    @Test
    public void waybillsByStatusOpenTheirItems() {
        openHome();
        // Under Robolectric the click only queues the started intent; openNext takes it and
        // launches the screen.
        home.findViewById(R.id.ll_delivery_order).performClick();
        CommonContainDeliActivity waybills = openNext(home);

        RecyclerView all = pageList(waybills, 0);
        // Tab position 0 lists every waybill; the wait ends once its adapter holds three, with
        // 5003 expected in row 0.
        waitUntil("all waybills", () -> count(all) == 3);
        View newest = row(all, 0);
        assertEquals("5003", text(newest, R.id.tv_delivery_id));
        assertEquals("订单编号：YD202506050001", text(newest, R.id.tv_order_id));
        assertEquals("待配送", text(newest, R.id.tv_status));

        ((TabLayout) waybills.findViewById(R.id.tab_layout)).getTabAt(3).select();
        RecyclerView done = pageList(waybills, 3);
        waitUntil("finished waybills", () -> count(done) == 1);
        assertEquals("已完成", text(row(done, 0), R.id.tv_status));
        row(done, 0).performClick();
        // The row click starts type 30004 with the row's waybill id, the same extras the items
        // test passes to open directly.
        Intent items = shadowOf(waybills).getNextStartedActivity();
        assertEquals(30004, items.getIntExtra(MyConstant.BUNDLE.TYPE_DELI, -1));
        assertEquals("5001", items.getStringExtra(MyConstant.BUNDLE.DELIVERY_ID));

        // The lists are looked up again on the rebuilt activity, since the earlier fragments
        // belong to the destroyed one.
        CommonContainDeliActivity rotated = recreate(waybills);
        waitUntil("finished waybills after a rotation", () -> count(pageList(rotated, 3)) == 1);
    }

    @Test
    public void waybillItemsOpenTheirDetailAndTheWholeWaybillStarts() {
        openHome();
        // Opening type 30004 with a waybill id shows that waybill's items, and the id becomes the
        // screen title.
        CommonContainDeliActivity goods = open(30004, MyConstant.BUNDLE.DELIVERY_ID, "5003");
        assertEquals("5003", text(goods, R.id.tv_title));
        RecyclerView all = pageList(goods, 0);
        waitUntil("the waybill's items", () -> count(all) == 1);
        assertEquals("张三超市", text(row(all, 0), R.id.tv_merchant_name));
        assertEquals("待配送", text(row(all, 0), R.id.tv_status));
        row(all, 0).performClick();
        Intent detail = shadowOf(goods).getNextStartedActivity();
        assertEquals(30005, detail.getIntExtra(MyConstant.BUNDLE.TYPE_DELI, -1));
        // The item's id and its status, as a string, are the extras the single-item test passes to
        // open type 30005.
        assertEquals("6003", detail.getStringExtra(MyConstant.BUNDLE.ORDER_DETAILED_ID));
        assertEquals("1", detail.getStringExtra(MyConstant.BUNDLE.ORDER_STATUS_DELI));

        // Starting the whole waybill is checked by the button text and then by the backend, where
        // 5003's status must now be 2.
        goods.findViewById(R.id.btn_start_deli).performClick();
        waitUntil("the waybill started", () -> "已开始配送".equals(text(goods, R.id.btn_start_deli)));
        assertEquals(View.GONE, goods.findViewById(R.id.v_mask).getVisibility());
        // rowOf searches the first page of waybills of every status for deliveryId 5003.
        assertEquals("2", rowOf(call("GET", "box/deliveryOrder/selectDeliveryOrderByUserId?currentPage=1&pageSize=10&status=",
                token, null), "deliveryId", "5003").get("status").getAsString());
        // A waybill starts once; the mask comes down on a refusal too.
        goods.findViewById(R.id.btn_start_deli).performClick();
        waitUntil("the refusal", () -> "该运单已开始配送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, goods.findViewById(R.id.v_mask).getVisibility());

        // After recreation the title still comes from the intent extra.
        CommonContainDeliActivity rotated = recreate(goods);
        assertEquals("5003", text(rotated, R.id.tv_title));
        waitUntil("the waybill's items after a rotation", () -> count(pageList(rotated, 0)) == 1);
    }

    @Test
    public void oneItemIsCalledCopiedNavigatedStartedAndFinished() {
        openHome();
        // Extras are passed as key/value pairs; status 1 means the item has not started, so the
        // finish button first shows the start label.
        CommonContainDeliActivity detail = open(30005, MyConstant.BUNDLE.ORDER_DETAILED_ID, "6003",
                MyConstant.BUNDLE.ORDER_STATUS_DELI, "1");
        // The detail loads asynchronously; the consignee line being filled is the signal that the
        // fields are ready.
        waitUntil("the item's details", () -> "联系人：张三".equals(text(detail, R.id.tv_consignee)));
        assertEquals("配送地址： 山东省济南市历下区泉城路1号", text(detail, R.id.tv_loc));
        LinearLayout lines = detail.findViewById(R.id.ll_goods_container);
        // This item has a single goods line, whose quantity reads x3.
        assertEquals(1, lines.getChildCount());
        assertEquals("x3", text(lines.getChildAt(0), R.id.tv_quantity));

        detail.findViewById(R.id.btn_call).performClick();
        // The call button starts an intent whose data is a tel: URI with the consignee's phone
        // number.
        assertEquals("tel:13800000001", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the bare order number 202506050001 on the clipboard.
        assertEquals("202506050001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        detail.findViewById(R.id.btn_go_gaode).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        // The map intent names the map app's package, and its data URI carries the item's
        // coordinates as lat and lon.
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertTrue(map.getDataString(), map.getDataString().contains("&lat=36.66&lon=117.02&"));

        TextView button = detail.findViewById(R.id.btn_finish_deli);
        assertEquals("开始配送", button.getText().toString());
        // One button does both steps: the first click starts the item and the second finishes it,
        // and the label changes only after the backend answers.
        button.performClick();
        waitUntil("the item started", () -> "配送完成".equals(button.getText().toString()));
        assertEquals("已开始配送", ShadowToast.getTextOfLatestToast());
        button.performClick();
        waitUntil("the item delivered", () -> "已完成".equals(button.getText().toString()));
        assertEquals("已配送完成", ShadowToast.getTextOfLatestToast());
        // The item's status goes from 1 before the clicks to 3 after finishing, read back from the
        // backend's item list for waybill 5003.
        assertEquals("3", rowOf(call("GET", "box/deliveryDetailed/selectDetailedListByDeliveryId?currentPage=1&pageSize=10&status=&deliveryId=5003",
                token, null), "orderDetailedId", "6003").get("status").getAsString());

        // The materials link passes the order id and the detail id, the same extras the basket
        // test uses to open type 30006.
        detail.findViewById(R.id.tv_go_material).performClick();
        Intent materials = shadowOf(detail).getNextStartedActivity();
        assertEquals(30006, materials.getIntExtra(MyConstant.BUNDLE.TYPE_DELI, -1));
        assertEquals("202506050001", materials.getStringExtra(MyConstant.BUNDLE.ORDER_ID_DELI));
        assertEquals("6003", materials.getStringExtra(MyConstant.BUNDLE.ORDER_DETAILED_ID));

        CommonContainDeliActivity rotated = recreate(detail);
        waitUntil("the item after a rotation", () -> "联系人：张三".equals(text(rotated, R.id.tv_consignee)));
    }

    @Test
    public void basketsAreScannedInAndOutAndACountIsTakenBack() {
        openHome();
        // Both permissions are granted before any scan button is pressed, so the click goes
        // straight on to the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommonContainDeliActivity mana = open(30006, MyConstant.BUNDLE.ORDER_ID_DELI, "202506050001",
                MyConstant.BUNDLE.ORDER_DETAILED_ID, "6003");
        Fragment screen = mana.getSupportFragmentManager().findFragmentById(R.id.fcv);
        // The records list sits in a fragment nested inside the screen's fragment; both containers
        // have the id fcv.
        RecyclerView records = screen.getChildFragmentManager().findFragmentById(R.id.fcv).getView().findViewById(R.id.rlv_list);

        // The scan-in of M0010 adds one record; the scan-out below moves to row 0, so the newest
        // record is listed first.
        scan(mana, R.id.tv_reveive_basket, "M0010");
        waitUntil("the scan-in record", () -> count(records) == 1);
        assertEquals("入场扫码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("物料编号 ：M0010", text(row(records, 0), R.id.tv_material_num));
        assertEquals("出入类型 ：入", text(row(records, 0), R.id.tv_type));
        scan(mana, R.id.tv_out_bucket, "M0007");
        waitUntil("the scan-out record", () -> count(records) == 2);
        assertEquals("出入类型 ：出", text(row(records, 0), R.id.tv_type));
        // The backend's material list for user 1002 now contains M0010, which was scanned in, and
        // no longer contains M0007, which was scanned out.
        JsonObject mine = call("GET", "box/material/selectListByUserId?pageNum=1&pageSize=20&boxUserId=1002", token, null);
        assertEquals("M0010", rowOf(mine, "materialId", "M0010").get("materialId").getAsString());
        assertNull(rowOf(mine, "materialId", "M0007"));

        // The count starts at 1; one tap of add makes it 2, and a successful take-back reports 2
        // and resets it to 1.
        mana.findViewById(R.id.tv_add).performClick();
        waitUntil("a count of 2", () -> "2".equals(text(mana, R.id.tv_buy_count)));
        mana.findViewById(R.id.btn_material_back).performClick();
        waitUntil("the count taken back", () -> "回收成功，共2个".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the count reset", () -> "1".equals(text(mana, R.id.tv_buy_count)));

        CommonContainDeliActivity rotatedMana = recreate(mana);
        // The rebuilt screen must hold exactly one nested fragment, not a restored one plus a
        // newly added one.
        assertEquals(1, nestedFragments(rotatedMana));
        Fragment rotated = rotatedMana.getSupportFragmentManager().findFragmentById(R.id.fcv);
        RecyclerView again = rotated.getChildFragmentManager().findFragmentById(R.id.fcv).getView().findViewById(R.id.rlv_list);
        waitUntil("the records after a rotation", () -> count(again) == 2);
    }

    @Test
    public void myMaterialsAndAOneClickStockIn() {
        openMine();
        home.findViewById(R.id.ll_material_manage).performClick();
        CommonContainDeliActivity materials = openNext(home);
        RecyclerView rows = materials.findViewById(R.id.rlv_list);
        // The courier holds three materials before any scanning; row 0 is expected to be M0007.
        waitUntil("my materials", () -> count(rows) == 3);
        assertEquals("M0007", text(row(rows, 0), R.id.tv_material_id));
        assertEquals("周转箱", text(row(rows, 0), R.id.tv_material_name));
        row(rows, 2);

        // The dialog opens pre-filled with 9 and is changed to 5, so the submitted number can be
        // told apart from the default.
        materials.findViewById(R.id.btn_one_click_ware_in).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText count = dialog.findViewById(R.id.et_back_count);
        assertEquals("9", count.getText().toString());
        count.setText("5");
        dialog.findViewById(R.id.tv_agree).performClick();
        waitUntil("the stock-in sent", () -> "已提交入库5个，等待仓库确认".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the dialog closed", () -> !dialog.isShowing());
        // The warehouse account logs in on its own; its first type 2 confirmation must carry the 5
        // and the courier's user id 1002.
        JsonObject forWarehouse = call("GET", "box/confirmationCount/selectListByDistribution?type=2&currentPage=1&pageSize=10",
                login("ware"), null).getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("5", forWarehouse.get("totalQuantity").getAsString());
        assertEquals("1002", forWarehouse.get("logisticsBoxUserId").getAsString());
    }

    @Test
    public void aFailedLoadMoreOfMyMaterialsLoadsTheSamePageOnceTheBackendIsBack() {
        openMine();
        // The courier scans in the other nine materials, so that it holds twelve: two pages.
        for (String m : new String[]{"M0001", "M0002", "M0003", "M0004", "M0005", "M0006", "M0010", "M0011", "M0012"}) {
            // These scans go straight to the backend through call, not through the scanner screen.
            call("GET", "box/material/scanEnterExiMaterials?type=1&orderDetailedId=6003&materialId=" + m, token, null);
        }
        home.findViewById(R.id.ll_material_manage).performClick();
        RecyclerView rows = openNext(home).findViewById(R.id.rlv_list);
        // A page holds ten rows, so twelve materials leave two rows for the second page.
        waitUntil("the first page", () -> count(rows) == 10);

        // With the backend answering 503, scrolling to the last row triggers load-more, which
        // fails and shows the HTTP error as a toast.
        server.setUnavailable(true);
        rows.scrollToPosition(9);
        waitUntil("the failed load-more", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 503"));
        server.setUnavailable(false);
        // Scrolling back to the top and down again triggers load-more once more; the list must ask
        // for page two again, ending at twelve rows.
        rows.scrollToPosition(0);
        row(rows, 0);
        rows.scrollToPosition(9);
        waitUntil("the second page", () -> count(rows) == 12);
        // Row 10 is the first row of the second page.
        assertEquals("M0011", text(row(rows, 10), R.id.tv_material_id));
    }

    // The picked photo is shown through ImageView.setImageURI, whose ImageDecoder needs real graphics.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myVehiclesAndAddingOneWithItsPhoto() {
        openMine();
        home.findViewById(R.id.ll_my_cars).performClick();
        CommonContainDeliActivity cars = openNext(home);
        RecyclerView rows = cars.findViewById(R.id.rlv_list);
        waitUntil("my vehicles", () -> count(rows) == 1);
        assertEquals("车牌号：鲁A12345", text(row(rows, 0), R.id.tv_license_plate));

        // Storage permission is granted before the photo is picked.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cars.findViewById(R.id.tv_add).performClick();
        CommonContainDeliActivity add = openNext(cars);
        add.findViewById(R.id.iv_car).performClick();
        // The picker is started for a result; the test builds it from that intent, clicks its
        // first entry and hands the result back to the add screen.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        ((ViewGroup) picker.findViewById(android.R.id.list)).getChildAt(0).performClick();
        shadowOf(add).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) add.findViewById(R.id.et_car_name)).setText("金杯海狮");
        // With a name but no plate, saving is refused with a toast asking for the plate.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写车牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_license_plate)).setText("鲁A88888");
        // Saving is refused until the photo's upload has answered.
        waitUntil("the photo uploaded", () -> {
            // The toast is cleared before each try, so a null toast after the click means the save
            // was not refused.
            ShadowToast.reset();
            add.findViewById(R.id.btn_save).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        waitUntil("the vehicle saved", () -> "新增汽车成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save finishes the add screen.
        assertTrue(add.isFinishing());
        JsonObject added = rowOf(call("GET", "box/vehicle/list?pageNum=1&pageSize=10", token, null), "licensePlate", "鲁A88888");
        assertEquals("金杯海狮", added.get("driverName").getAsString());
        // The uploaded photo's URL is stored in remark and points at the local test backend's
        // files path on its port.
        assertTrue(added.get("remark").getAsString().startsWith("http://127.0.0.1:" + port + "/box-api/files/"));
    }

    @Test
    public void theWarehouseStockRecordsAreConfirmed() {
        openMine();
        home.findViewById(R.id.ll_ware_in_out_confirm).performClick();
        CommonContainDeliActivity confirm = openNext(home);
        RecyclerView rows = confirm.findViewById(R.id.rlv_list);
        // Two stock records load; row 0 is an unconfirmed outgoing record of 10.
        waitUntil("the stock records", () -> count(rows) == 2);
        assertEquals("出库数量：10", text(row(rows, 0), R.id.tv_delivery_name));
        assertEquals("未确认", text(row(rows, 0), R.id.tv_status));
        // The row's own confirm button updates that row's status in place once the backend
        // answers.
        row(rows, 0).findViewById(R.id.btn_confirm).performClick();
        waitUntil("the record confirmed", () -> "已确认".equals(text(row(rows, 0), R.id.tv_status)));

        // Nothing opens a scanned confirmation's detail: it is started by its type extra.
        CommonContainDeliActivity detail = open(30009, MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID, "9102",
                MyConstant.BUNDLE.LOGISTICS_CONFIRMED, "0");
        // The scanned materials list is nested two fragments deep, as on the basket screen.
        RecyclerView scanned = detail.getSupportFragmentManager().findFragmentById(R.id.fcv)
                .getChildFragmentManager().findFragmentById(R.id.fcv).getView().findViewById(R.id.rlv_list);
        waitUntil("the scanned materials", () -> count(scanned) == 2);
        TextView button = detail.findViewById(R.id.btn_confirm);
        button.performClick();
        waitUntil("the confirmation confirmed", () -> "已确认".equals(button.getText().toString()));
        // Confirmation 9102 was opened with 0, and the backend now reports logisticsConfirmed 1
        // for it.
        assertEquals("1", rowOf(call("GET", "box/confirmation/selectConfirmationByUser?pageNum=1&pageSize=10", token, null),
                "materialConfirmationId", "9102").get("logisticsConfirmed").getAsString());

        CommonContainDeliActivity rotatedDetail = recreate(detail);
        assertEquals(1, nestedFragments(rotatedDetail));
        RecyclerView again = rotatedDetail.getSupportFragmentManager().findFragmentById(R.id.fcv)
                .getChildFragmentManager().findFragmentById(R.id.fcv).getView().findViewById(R.id.rlv_list);
        waitUntil("the scanned materials after a rotation", () -> count(again) == 2);
    }

    @Test
    public void aForcedLogoutOnACourierScreenGoesBackToTheLogin() {
        openHome();
        // The client is rebuilt with expired before type 30008 opens; the test then expects the
        // login screen and no stored user.
        RetrofitUtils.createRetrofit("expired");
        CommonContainDeliActivity confirm = open(30008);
        waitUntil("the login screen", () -> {
            // peek leaves the intent queued, so the condition can be checked again on each poll.
            Intent next = shadowOf(confirm).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The forced logout must also clear the stored user from Room.
        assertNull(AppDataBase.getInstance(app).userDao().recentUser());
    }

    // ------------------------------------------------------------------------------------------

    /** The courier's home, as the app opens it for the stored courier. */
    private void openHome() {
        // The stored courier's access token is kept for the direct backend calls in the tests.
        token = storeUser("courier", "配送").getAccessToken();
        home = Robolectric.buildActivity(UserMainActivity.class).setup().get();
    }

    private void openMine() {
        openHome();
        ((BottomNavigationView) home.findViewById(R.id.bottom_menu)).setSelectedItemId(R.id.menu_mine);
        waitUntil("the Mine page", () -> home.findViewById(R.id.ll_my_cars) != null);
    }

    private CommonContainDeliActivity openNext(Activity from) {
        // Takes the intent the last click queued and launches it as a delivery screen.
        return launch(CommonContainDeliActivity.class, shadowOf(from).getNextStartedActivity());
    }

    private CommonContainDeliActivity open(int type, String... extras) {
        // The TYPE_DELI extra selects which screen this activity shows.
        Intent intent = new Intent(app, CommonContainDeliActivity.class).putExtra(MyConstant.BUNDLE.TYPE_DELI, type);
        // Extras alternate keys and values, so the count must be even or extras[i + 1] throws.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return launch(CommonContainDeliActivity.class, intent);
    }

    /** Types code into the QR stand-in opened by button and hands its result back to host. */
    private static void scan(Activity host, int button, String code) {
        host.findViewById(button).performClick();
        // The same request intent is used to build the CaptureActivity and to deliver its result
        // back.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
        ((EditText) scanner.findViewById(android.R.id.edit)).setText(code);
        scanner.findViewById(android.R.id.button1).performClick();
        shadowOf(host).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** The list of the tab page at position of the screen's ViewPager2. */
    private static RecyclerView pageList(CommonContainDeliActivity host, int position) {
        Fragment screen = host.getSupportFragmentManager().findFragmentById(R.id.fcv);
        waitUntil("tab page " + position, () -> {
            // FragmentStateAdapter tags each page f followed by its item id; the wait lasts until
            // that page has a view.
            Fragment page = screen.getChildFragmentManager().findFragmentByTag("f" + position);
            return page != null && page.getView() != null;
        });
        return screen.getChildFragmentManager().findFragmentByTag("f" + position).getView().findViewById(R.id.rlv_list);
    }

    private static int count(RecyclerView list) {
        // An unset adapter counts as zero, so waits on a count keep polling until the list is
        // bound.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }


    private static String text(Object viewOrActivity, int id) {
        // Accepts either an activity or a view, so one helper reads both screen fields and row
        // fields.
        View view = viewOrActivity instanceof Activity
                ? ((Activity) viewOrActivity).findViewById(id) : ((View) viewOrActivity).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The row of a backend list answer whose key has value, or null. */
    private static JsonObject rowOf(JsonObject answer, String key, String value) {
        // Every row must have the key: otherwise get returns null and getAsString throws.
        for (JsonElement e : answer.getAsJsonArray("rows")) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String login(String account) {
        // Logs in another account with the shared password and returns the token from the answer.
        return call("POST", "appLogin", null, "{\"username\":\"" + account + "\",\"password\":\"123456\"}")
                .get("token").getAsString();
    }
}
