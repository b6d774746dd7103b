/*
 * Runs the seller's order screens against the backend. sellerMine logs in as the seller, keeps the
 * access token in a field and shows the Mine page. open clicks a view and builds the container
 * that the click started. orderDetail builds the detail screen straight from an intent carrying
 * the type code, order id and status, as an order row would. Tests compare the screens with
 * backend data read through call with that token, so sellerMine must run before any call that
 * needs it. Several tests also recreate a screen to check that it reloads.
 */
package com.example.onlineownmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.example.onlineownmall.AppTestSupport;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.service.MyLocateService;
import com.example.onlineownmall.util.MyConstant;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The seller's order jobs: lists by status, details, refund, arrival and tracking. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SellerOrderJobsTest extends AppTestSupport {

    /**
     * Set by sellerMine; null until it has run in the current test.
     */
    private String token;

    /** Logged in as the seller, then the Mine page. */
    private UserMainActivity sellerMine() {
        token = storeUser("seller", "商家").getAccessToken();
        UserMainActivity home = launch(UserMainActivity.class, null);
        ((BottomNavigationView) home.findViewById(R.id.bottom_menu)).setSelectedItemId(R.id.menu_mine);
        // The ll_wait_sent entry exists only once the Mine fragment is inflated, so it marks the
        // page as ready.
        waitUntil("the Mine page", () -> home.findViewById(R.id.ll_wait_sent) != null);
        return home;
    }

    /** Clicks the view and builds the container the click started. */
    private CommonContainActivity open(Activity from, View view) {
        view.performClick();
        // Reads the intent queue of the activity that was clicked, so the container built is the
        // one that click started.
        Intent next = shadowOf(from).getNextStartedActivity();
        return launch(CommonContainActivity.class, next);
    }

    /** Builds the order detail screen as an order row opens it. */
    private CommonContainActivity orderDetail(FragmentType type, String orderId, String status) {
        // Called only for its side effects: the stored user, the token, and a running home
        // underneath the detail.
        sellerMine();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonContainActivity.class);
        // The type code picks which detail fragment the container shows; the order id and status
        // travel in the extras named in MyConstant.BUNDLE.
        intent.putExtra("type", type.getCode());
        intent.putExtra(MyConstant.BUNDLE.ORDER_ID, orderId);
        intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, status);
        return launch(CommonContainActivity.class, intent);
    }



    /** The order list of the open tab. */
    private static RecyclerView shownList(Activity a) {
        // A ViewPager2's first child is its internal RecyclerView, with one item per page. So the
        // current page is the row at getCurrentItem(), and its rlv_list is the order list.
        ViewPager2 pager = a.findViewById(R.id.vp_order_list);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return row(pages, pager.getCurrentItem()).findViewById(R.id.rlv_list);
    }

    @Test
    public void ordersByStatusOpenOnTheTabOfTheMineEntryAndTheTabsFilter() {
        UserMainActivity home = sellerMine();
        CommonContainActivity orders = open(home, home.findViewById(R.id.ll_wait_sent));

        ViewPager2 pager = orders.findViewById(R.id.vp_order_list);
        // Opened from the 待发货 entry, the pager starts on tab index 2.
        assertEquals(2, pager.getCurrentItem());
        waitUntil("the 待发货 orders", () -> shownList(orders).getAdapter().getItemCount() == 1);
        View order = row(shownList(orders), 0);
        assertEquals("土鸡蛋 30枚", text(order, R.id.tv_product_name));
        assertEquals("x3", text(order, R.id.tv_quantity));
        assertEquals("待发货", text(order, R.id.tv_order_status));

        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(0).select();
        // Tab 0 (全部) lists all six of the seller's orders.
        waitUntil("every order", () -> shownList(orders).getAdapter().getItemCount() == 6);
        View spinach = row(shownList(orders), 1);
        assertEquals("配送中", text(spinach, R.id.tv_order_status));
        // 8.5 × 4 plus 2 × 4 freight: a price that is not a whole number still gives the row its total.
        assertEquals("有机菠菜 500g", text(spinach, R.id.tv_product_name));
        assertEquals("合计￥42", text(spinach, R.id.tv_total_price));

        spinach.performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        // The row of an order in delivery opens the WAIT_RECEIVE detail type and carries the order
        // id.
        assertEquals(FragmentType.ORDER_DETAIL_WAIT_RECEIVE_FRAGMENT.getCode().intValue(), detail.getIntExtra("type", 0));
        assertEquals("202506040001", detail.getStringExtra(MyConstant.BUNDLE.ORDER_ID));
        // 我的订单 opens on 全部.
        assertEquals(0, ((ViewPager2) open(home, home.findViewById(R.id.ll_order_total)).findViewById(R.id.vp_order_list)).getCurrentItem());

        // The pager was left on tab 0, so all six orders are expected again after recreation.
        CommonContainActivity rotated = recreate(orders);
        waitUntil("every order after a rotation", () -> shownList(rotated).getAdapter().getItemCount() == 6);
    }

    @Test
    public void orderDetailShowsTheOrderAndCopiesItsNumber() {
        // With status "5" the dispatch detail shows the closed title and hides the refund button.
        CommonContainActivity detail = orderDetail(FragmentType.ORDER_DETAIL_WAIT_DISPATCH_FRAGMENT, "202506010002", "5");

        // The order loads asynchronously; the id field containing the number shows it has arrived.
        waitUntil("the order", () -> text(detail.getWindow().getDecorView(), R.id.tv_order_id).contains("202506010002"));
        View screen = detail.getWindow().getDecorView();
        assertEquals("已关闭", text(screen, R.id.tv_title));
        assertEquals("红皮鸡蛋 360枚整箱", text(screen, R.id.tv_product_name));
        assertEquals("支付方式： 支付宝支付", text(screen, R.id.tv_payment_method));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_refund).getVisibility());

        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the whole label text, prefix included, not just the number.
        assertEquals("订单编号： 202506010002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        View rotated = recreate(detail).getWindow().getDecorView();
        waitUntil("the order after a rotation", () -> text(rotated, R.id.tv_order_id).contains("202506010002"));
        assertEquals("已关闭", text(rotated, R.id.tv_title));
    }

    /** A member pays 7.9 for a bag of spinach; the detail shows 3 bags as cents, without a rounding tail. */
    @Test
    public void theOrderDetailShowsTheSubtotalInCents() {
        sellerMine();
        // Membership is opened before the order is placed, so the order below is priced at the
        // member price.
        call("GET", "box/member/openMembership?memberLevel=1", token, null);
        // insertOrder returns the new order's id as its data, and the detail is then opened for
        // that id.
        String orderId = call("POST", "box/order/insertOrder", token,
                "{\"productId\":\"2003\",\"quantity\":\"3\",\"addressId\":\"4001\",\"methodType\":\"2\"}").get("data").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonContainActivity.class);
        intent.putExtra("type", FragmentType.ORDER_DETAIL_WAIT_DISPATCH_FRAGMENT.getCode());
        intent.putExtra(MyConstant.BUNDLE.ORDER_ID, orderId);
        intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, "2");
        CommonContainActivity detail = launch(CommonContainActivity.class, intent);
        waitUntil("the order", () -> text(detail.getWindow().getDecorView(), R.id.tv_order_id).contains(orderId));
        // 3 × 7.9 = 23.7, with a space after ￥ as part of the text.
        assertEquals("￥ 23.7", text(detail.getWindow().getDecorView(), R.id.tv_raw_total_balance));
    }

    @Test
    public void refundingAnOrderAwaitingShipmentRefreshesTheOrderList() {
        UserMainActivity home = sellerMine();
        CommonContainActivity orders = open(home, home.findViewById(R.id.ll_wait_sent));
        waitUntil("the 待发货 order", () -> shownList(orders).getAdapter().getItemCount() == 1);
        CommonContainActivity detail = open(orders, row(shownList(orders), 0));

        // The refund button opens a dialog of reasons; tapping the second reason copies its text
        // into the reason field.
        detail.findViewById(R.id.btn_refund).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.rlv_pay_method_type);
        row(reasons, 1).findViewById(R.id.ll_total).performClick();
        assertEquals("不想要了", ((TextView) dialog.findViewById(R.id.et_refund_reason)).getText().toString());
        // tv_agree submits the refund with the reason in the field.
        dialog.findViewById(R.id.tv_agree).performClick();

        // The button label changes once the refund succeeds; the toast and the closed dialog are
        // checked after that.
        waitUntil("the refund", () -> "已提交退款".equals(((TextView) detail.findViewById(R.id.btn_refund)).getText().toString()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The list screen underneath refreshes without being resumed, so its single
        // awaiting-shipment order drops out.
        waitUntil("the emptied 待发货 list", () -> shownList(orders).getAdapter().getItemCount() == 0);
        JsonObject order = call("GET", "box/order/selectOrderByOrderId?orderId=202506050001",
                token, null).getAsJsonObject("data");
        // The backend now holds status 6, with the chosen reason as refundRemark.
        assertEquals("6", order.get("orderStatus").getAsString());
        assertEquals("不想要了", order.get("refundRemark").getAsString());
    }

    @Test
    public void confirmingArrivalGreysTheButton() {
        // With status "4" the detail offers the arrival confirmation button.
        CommonContainActivity detail = orderDetail(FragmentType.ORDER_DETAIL_WAIT_DISPATCH_FRAGMENT, "202506030001", "4");
        TextView confirm = detail.findViewById(R.id.btn_confirm_arrive);
        waitUntil("the order", () -> text(detail.getWindow().getDecorView(), R.id.tv_order_id).contains("202506030001"));
        assertEquals("确认送达", confirm.getText().toString());

        confirm.performClick();

        // The same button is reused: its label changes after the request, and the backend records
        // confirmType 1.
        waitUntil("the confirmation", () -> "已送达".equals(confirm.getText().toString()));
        JsonObject order = call("GET", "box/order/selectOrderByOrderId?orderId=202506030001",
                token, null).getAsJsonObject("data");
        assertEquals("1", order.get("confirmType").getAsString());
    }

    @Test
    public void trackingAnOrderInDeliveryDrawsTheRouteAndCallsTheCourier() {
        // Status "3" with the WAIT_RECEIVE type opens the tracking screen with a map.
        CommonContainActivity track = orderDetail(FragmentType.ORDER_DETAIL_WAIT_RECEIVE_FRAGMENT, "202506040001", "3");
        AMap map = ((MapView) track.findViewById(R.id.map)).getMap();

        // The route loads asynchronously, and exactly one polyline is expected.
        waitUntil("the route", () -> map.getPolylines().size() == 1);
        List<Marker> markers = map.getMapScreenMarkers();
        // Two screen markers in a fixed order, each compared to within 1e-6 degrees.
        assertEquals(2, markers.size());
        assertEquals(36.66, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(117.02, markers.get(0).getPosition().longitude, 1e-6);
        assertEquals(36.6512, markers.get(1).getPosition().latitude, 1e-6);
        assertEquals(117.1201, markers.get(1).getPosition().longitude, 1e-6);
        // More than two points, so the route is not just a straight segment between the two
        // markers.
        assertTrue(map.getPolylines().get(0).getPoints().size() > 2);
        assertEquals("配送人员： 王五", ((TextView) track.findViewById(R.id.tv_logistics_staff_name)).getText().toString());

        track.findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(track).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the courier's number as a tel: URI.
        assertEquals("tel:13900000002", dial.getDataString());

        CommonContainActivity rotated = recreate(track);
        // Recreation must load the order again and show the courier's name.
        waitUntil("the courier after a rotation", () -> "配送人员： 王五".equals(text(rotated.getWindow().getDecorView(), R.id.tv_logistics_staff_name)));
    }

    /** The locate service that the tracking screen binds keeps the user's position current while bound. */
    @Test
    public void theBoundLocateServiceKeepsThePositionCurrent() {
        Application app = ApplicationProvider.getApplicationContext();
        // Permission and an enabled GPS provider are set up before the service is created and
        // bound, so both are in place when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ServiceController<MyLocateService> service = Robolectric.buildService(MyLocateService.class).create().bind();

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.6543);
        here.setLongitude(117.0432);
        here.setTime(System.currentTimeMillis());
        // The simulated fix goes to the location manager's listeners, and the test expects it to
        // reach DynamicUser.
        shadowOf(locationManager).simulateLocation(here);
        // Exact double equality is used because the value is expected to arrive unchanged.
        waitUntil("the position", () -> DynamicUser.getDynamicUser().getLatitude() == 36.6543);
        assertEquals(117.0432, DynamicUser.getDynamicUser().getLongitude(), 1e-9);
        // Unbinds and destroys the service so it does not outlive this test.
        service.unbind().destroy();
    }
}
