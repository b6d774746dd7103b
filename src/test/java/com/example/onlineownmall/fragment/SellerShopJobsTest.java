/*
 * Robolectric tests that walk a seller through the shop: the home's banners and product-type tabs,
 * a product's detail, the buy sheet, and the confirm-order screen with its address and coupon
 * choosers and payment outcomes. Each test logs in with home, which stores the token, and then
 * opens CommonContainActivity screens with intents. Each intent carries a fragment "type" code and
 * the bundle extras the real screens send. Loads arrive asynchronously, so every check on loaded
 * data waits with waitUntil first. Results are read from views, from intents captured by the
 * activity shadow, and from the backend through call. Most screens are also recreated to check
 * that they load again after a rotation.
 */
package com.example.onlineownmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.util.MyConstant;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Runs the activities inside the JVM, so an activity a click starts is only recorded by its shadow
 * and is never launched unless a test passes that intent to open.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerShopJobsTest extends SellerScreensTest {

    /**
     * Builds the intent the goods list starts for a product, as the click check in the home test
     * confirms. It returns only once the monthly-sales text begins with "月售", so callers read
     * fields that are already filled.
     */
    private CommonContainActivity detail(String productId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommonContainActivity.class);
        intent.putExtra("type", FragmentType.GOODS_DETAIL_FRAGMENT.getCode());
        intent.putExtra(MyConstant.BUNDLE.SELECTED_PRODUCT_ID, productId);
        CommonContainActivity detail = open(intent);
        waitUntil("the product detail", () -> text(detail, R.id.tv_monthly_sales).startsWith("月售"));
        return detail;
    }

    /** The confirm-order screen as the buy sheet opens it. */
    private CommonContainActivity confirm(int count, String notes, String specification) {
        // Same extras as the buy sheet puts on its intent, with the product always "2001". The
        // wait on the goods name keeps assertions from running before the order is loaded.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommonContainActivity.class);
        intent.putExtra("type", FragmentType.CONFIRM_ORDER_FRAGMENT.getCode());
        intent.putExtra(MyConstant.BUNDLE.BUY_COUNT, count);
        intent.putExtra(MyConstant.BUNDLE.SELECTED_PRODUCT_ID, "2001");
        intent.putExtra(MyConstant.BUNDLE.NOTES_INSTANT_BUY, notes);
        intent.putExtra(MyConstant.BUNDLE.CHOOSE_SPECIFICATION, specification);
        CommonContainActivity confirm = open(intent);
        waitUntil("the order to confirm", () -> text(confirm, R.id.tv_goods_name).equals("土鸡蛋 30枚"));
        return confirm;
    }

    /**
     * Reads the seller's balance (userType=1) straight from the backend with the token that home
     * stored, so payments are checked against what the server kept rather than what a screen
     * shows.
     */
    private String balance() {
        return call("GET", "box/user/selectBoxUserByUserType?userType=1", token, null)
                .getAsJsonObject("data").get("balance").getAsString();
    }

    @Test
    public void theHomeShowsBannersAndOneGoodsTabPerProductType() {
        UserMainActivity main = home("seller");
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tabs are filled only after the product types arrive, and this account's data has
        // three.
        waitUntil("the product type tabs", () -> tabs.getTabCount() == 3);
        ViewPager2 banners = main.findViewById(R.id.carousel_view_pager);
        waitUntil("the banners", () -> banners.getAdapter().getItemCount() == 2);

        RecyclerView eggs = main.findViewById(R.id.rlv_goods_list);
        // The first tab's list holds the two egg products. rowOrNull lays the list out first,
        // because no view holder exists before a layout pass.
        waitUntil("the eggs", () -> eggs.getAdapter().getItemCount() == 2);
        View first = rowOrNull(eggs, 0);
        assertEquals("土鸡蛋 30枚", text(first, R.id.tv_product_name));
        assertEquals("市场价：￥36", text(first, R.id.tv_normal_price));
        assertEquals("新鲜|当日达", text(first, R.id.tv_tag));

        assertEquals("蔬菜", tabs.getTabAt(1).getText().toString());
        // Selecting the tab moves the pager to page 1, whose own list must load before showsGoods
        // sees its single product.
        tabs.getTabAt(1).select();
        ViewPager2 pages = main.findViewById(R.id.vp_list);
        waitUntil("the vegetables", () -> showsGoods(pages, 1, 1, "有机菠菜 500g"));

        // The row taken before the tab switch keeps its click listener, so it still starts the
        // detail of product 2001.
        first.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // getCode returns a boxed Integer. intValue makes both arguments primitive, so the
        // assertEquals(long, long) overload is the one chosen.
        assertEquals(FragmentType.GOODS_DETAIL_FRAGMENT.getCode().intValue(), next.getIntExtra("type", 0));
        assertEquals("2001", next.getStringExtra(MyConstant.BUNDLE.SELECTED_PRODUCT_ID));

        // The product types load again and replace the pages, which reopen on the first tab.
        UserMainActivity rotated = recreate(main);
        waitUntil("the eggs after a rotation", () -> showsGoods(rotated.findViewById(R.id.vp_list), 0, 2, "土鸡蛋 30枚"));
    }

    /** Whether the goods tab at position lists count goods, the first of them the named product. */
    private static boolean showsGoods(ViewPager2 pages, int position, int count, String product) {
        // A ViewPager2 keeps its pages in an internal RecyclerView at child 0. The page or its
        // list can be missing while loading, and this method returns false instead of throwing so
        // that waitUntil can keep polling.
        View page = rowOrNull((RecyclerView) pages.getChildAt(0), position);
        RecyclerView goods = page == null ? null : page.findViewById(R.id.rlv_goods_list);
        return goods != null && goods.getAdapter().getItemCount() == count
                && text(rowOrNull(goods, 0), R.id.tv_product_name).equals(product);
    }

    @Test
    public void theDetailShowsTheProductWithItsPictures() {
        home("seller");
        CommonContainActivity detail = detail("2001");
        assertEquals("土鸡蛋 30枚", text(detail, R.id.tv_product_name));
        assertEquals("月售152", text(detail, R.id.tv_monthly_sales));
        assertEquals("市场价: ￥36", text(detail, R.id.tv_original_price));
        assertEquals("银会员: ￥33", text(detail, R.id.tv_vip_price));
        assertEquals("金会员: ￥30", text(detail, R.id.tv_vip_price_gold));
        assertEquals("产地直供，散养土鸡蛋，每枚约50克。", text(detail, R.id.tv_detail).trim());
        ViewGroup tags = detail.findViewById(R.id.flex_container);
        // The tag row lays out one view per tag, and its last child is the last part of the home
        // row's "新鲜|当日达".
        assertEquals("当日达", ((TextView) tags.getChildAt(tags.getChildCount() - 1)).getText().toString());

        ViewPager2 pictures = detail.findViewById(R.id.vp_carousel);
        // This product has one picture, and both it and the small image load asynchronously, so
        // the check waits until both have drawables.
        assertEquals(1, pictures.getAdapter().getItemCount());
        waitUntil("the pictures", () -> {
            View main = rowOrNull((RecyclerView) pictures.getChildAt(0), 0);
            return main != null && ((ImageView) main.findViewById(R.id.iv_detail_pic)).getDrawable() != null
                    && ((ImageView) detail.findViewById(R.id.iv_image1)).getDrawable() != null;
        });

        CommonContainActivity rotated = recreate(detail);
        waitUntil("the product after a rotation", () -> text(rotated, R.id.tv_product_name).equals("土鸡蛋 30枚"));
    }

    @Test
    public void theBuySheetTakesSpecificationQuantityAndNotesToTheOrder() {
        home("seller");
        CommonContainActivity detail = detail("2001");
        // The buy button shows a DialogFragment under the tag "MyBottomCommentDialog". The
        // fragment manager adds it after the click, which is why the test polls for it before
        // taking its dialog.
        detail.findViewById(R.id.btn_instant_buy).performClick();
        waitUntil("the buy sheet", () -> detail.getSupportFragmentManager().findFragmentByTag("MyBottomCommentDialog") != null);
        Dialog sheet = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("MyBottomCommentDialog")).getDialog();
        assertEquals("￥36", ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
        // Before any choice the summary joins the product name with the first entry of each
        // specification list, "蛋托" and "箱".
        assertEquals("选购商品信息：土鸡蛋 30枚,蛋托,箱", ((TextView) sheet.findViewById(R.id.tv_specifi_total)).getText().toString());

        RecyclerView units = sheet.findViewById(R.id.rlv_specifi2);
        // Choosing row 1 of the second list replaces only that part of the summary and turns only
        // that row red.
        rowOrNull(units, 1).performClick();
        assertEquals("选购商品信息：土鸡蛋 30枚,蛋托,托", ((TextView) sheet.findViewById(R.id.tv_specifi_total)).getText().toString());
        int red = ContextCompat.getColor(detail, R.color.red_600);
        assertEquals(red, ((TextView) rowOrNull(units, 1).findViewById(R.id.tv_specification)).getCurrentTextColor());
        assertNotEquals(red, ((TextView) rowOrNull(units, 0).findViewById(R.id.tv_specification)).getCurrentTextColor());

        // A count too long for an int is not taken, and the buttons go on from the count before.
        ((TextView) sheet.findViewById(R.id.et_buy_count)).setText("99999999999");
        // Trace: the oversized text is rejected, so the buttons start again from 1 and go 1 → 2 →
        // 3 → 2, which is the "2" asserted.
        sheet.findViewById(R.id.tv_plus).performClick();
        sheet.findViewById(R.id.tv_plus).performClick();
        sheet.findViewById(R.id.tv_minus).performClick();
        assertEquals("2", ((TextView) sheet.findViewById(R.id.et_buy_count)).getText().toString());
        ((TextView) sheet.findViewById(R.id.et_notes)).setText("上午送");
        sheet.findViewById(R.id.btn_submit_order).performClick();

        // These extras are the ones confirm builds its intent with, so that helper starts the
        // screen just as this submit does.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FragmentType.CONFIRM_ORDER_FRAGMENT.getCode().intValue(), next.getIntExtra("type", 0));
        assertEquals(2, next.getIntExtra(MyConstant.BUNDLE.BUY_COUNT, 0));
        assertEquals("2001", next.getStringExtra(MyConstant.BUNDLE.SELECTED_PRODUCT_ID));
        assertEquals("上午送", next.getStringExtra(MyConstant.BUNDLE.NOTES_INSTANT_BUY));
        assertEquals("土鸡蛋 30枚,蛋托,托", next.getStringExtra(MyConstant.BUNDLE.CHOOSE_SPECIFICATION));

        // The dialog fragment comes back after recreation, but the summary shows the default "箱"
        // again, so the specification chosen before the rotation is not kept.
        Dialog rotated = ((DialogFragment) recreate(detail).getSupportFragmentManager().findFragmentByTag("MyBottomCommentDialog")).getDialog();
        assertEquals("选购商品信息：土鸡蛋 30枚,蛋托,箱", ((TextView) rotated.findViewById(R.id.tv_specifi_total)).getText().toString());
    }

    @Test
    public void confirmWithAnotherAddressAndCouponPaysFromTheBalance() {
        home("seller");
        CommonContainActivity confirm = confirm(2, "上午送", "土鸡蛋 30枚,蛋托,托");
        // The default address and the default coupon fill in without any choice, and the notes
        // arrive from the intent extra.
        assertEquals("张三  13800000001", text(confirm, R.id.tv_recv_user_info));
        assertEquals("鸡蛋满减券", text(confirm, R.id.tv_coupon_name));
        assertEquals("上午送", text(confirm, R.id.et_order_remark));

        confirm.findViewById(R.id.ll_loc_info).performClick();
        // The chooser is opened from the intent the click recorded. After the second address is
        // chosen, it finishes and hands the address back, so the confirm screen shows its detail.
        CommonContainActivity addresses = open(shadowOf(confirm).getNextStartedActivity());
        RecyclerView addressList = addresses.findViewById(R.id.rlv_list);
        waitUntil("the addresses", () -> addressList.getAdapter().getItemCount() == 2);
        rowOrNull(addressList, 1).performClick();
        addresses.findViewById(R.id.btn_confirm_choose).performClick();
        assertTrue(addresses.isFinishing());
        assertEquals("经四路88号", text(confirm, R.id.tv_loc_detail));

        confirm.findViewById(R.id.ll_coupon_info).performClick();
        Intent couponIntent = shadowOf(confirm).getNextStartedActivity();
        // The coupon status travels as the string "1", not as an int, so it is read with
        // getStringExtra.
        assertEquals("1", couponIntent.getStringExtra(MyConstant.BUNDLE.COUPON_STATUS));
        // The coupon chooser is recreated before any choice, so the choices below run on a list
        // that was loaded again.
        CommonContainActivity coupons = recreate(open(couponIntent));
        RecyclerView couponList = coupons.findViewById(R.id.rlv_list);
        waitUntil("the usable coupons", () -> couponList.getAdapter().getItemCount() == 2);
        assertEquals("通用优惠券", text(rowOrNull(couponList, 1), R.id.tv_coupon_name));
        // A second tap unchecks the coupon, and none is then chosen.
        rowOrNull(couponList, 1).performClick();
        rowOrNull(couponList, 1).performClick();
        coupons.findViewById(R.id.btn_confirm_choose).performClick();
        assertEquals("请选择优惠券", ShadowToast.getTextOfLatestToast());
        // One more tap checks the coupon again, and confirming then carries its name back to the
        // confirm screen.
        rowOrNull(couponList, 1).performClick();
        coupons.findViewById(R.id.btn_confirm_choose).performClick();
        assertEquals("通用优惠券", text(confirm, R.id.tv_coupon_name));

        // tv_add raises the count from 2 to 3, and the total and the coupon count follow that
        // quantity.
        confirm.findViewById(R.id.tv_add).performClick();
        waitUntil("three boxes", () -> text(confirm, R.id.tv_buy_count).equals("3"));
        // 3 x 36, less 3 x 1 of the coupon, plus 3 x 5 freight.
        assertEquals("合计：￥120.0", text(confirm, R.id.tv_total_price));
        assertEquals("x 3", text(confirm, R.id.tv_coupon_count));

        confirm.findViewById(R.id.btn_payment_now).performClick();
        // peekNextStartedActivity leaves the intent in the shadow's queue, so
        // getNextStartedActivity below still returns it.
        waitUntil("the order list", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        Intent orders = shadowOf(confirm).getNextStartedActivity();
        assertEquals(FragmentType.ORDER_LIST_FRAGMENT.getCode().intValue(), orders.getIntExtra("type", 0));
        assertEquals(0, ((ViewPager2) open(orders).findViewById(R.id.vp_order_list)).getCurrentItem());
        // Trace: the seller starts with 2000, and the order total of 120 is taken from the
        // balance, so 2000 − 120 = 1880.
        assertEquals("1880", balance());
        JsonObject order = call("GET", "box/order/selectOrderListByStatus?orderStatus=2&pageNum=1&pageSize=1", token, null)
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        // The newest order with status 2 carries the address and coupon picked in the choosers,
        // the raised quantity, and both remarks.
        assertEquals("4002", order.get("addressId").getAsString());
        assertEquals("3002", order.get("couponId").getAsString());
        assertEquals("3", order.get("quantity").getAsString());
        assertEquals("上午送", order.get("orderRemark").getAsString());
        assertEquals("土鸡蛋 30枚,蛋托,托", order.get("purchasingRemark").getAsString());
    }

    /** The chooser asks for its first page twice on opening; both failures are told, and a refresh then loads the pages. */
    @Test
    public void aFailedLoadOfTheAddressesToChooseIsToldAndARefreshLoadsThem() {
        // Logged in as the login screen leaves it, with no home whose own requests would fail too.
        token = storeUser("seller", "商家").getAccessToken();
        // With no home screen launched, the HTTP client has to be built with the token here.
        RetrofitUtils.createRetrofit(token);
        // Nine addresses are added on top of the account's own. After the refresh, a first page of
        // 10 items and a second page that brings the list to 11 make the last one added the 11th
        // row.
        for (int i = 1; i <= 9; i++) {
            call("POST", "box/address", token, "{\"consignee\":\"收货人" + i + "\",\"mobile\":\"1390000000" + i + "\",\"detail\":\"经十路" + i + "号\"}");
        }
        // Every request now fails with HTTP 503 until the flag is cleared, and each of the two
        // failed first-page loads shows its own toast.
        server.setUnavailable(true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommonContainActivity.class);
        intent.putExtra("type", FragmentType.CHOOSE_LOCATION_FRAGMENT.getCode());
        CommonContainActivity chooser = open(intent);
        RecyclerView list = chooser.findViewById(R.id.rlv_list);
        waitUntil("both failed loads told", () -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP 503"));
        assertEquals(0, list.getAdapter().getItemCount());

        server.setUnavailable(false);
        // As a pull down on the list does.
        ((PageRefreshLayout) chooser.findViewById(R.id.page)).refresh();
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the last row of the first page triggers the load of the next page.
        list.scrollToPosition(9);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 11);
        assertEquals("经十路9号", text(rowOrNull(list, 10), R.id.tv_loc_detail));
    }

    @Test
    public void theConfirmScreenMarksTheDefaultRefusesWechatAndNoAddressPaysShortBalanceWithAlipayAndSendsLateOrdersToReplenishment() {
        home("seller");
        CommonContainActivity confirm = confirm(1, "", "土鸡蛋 30枚,蛋托,箱");
        // A chosen default address keeps its mark, the image over the first of two leading spaces.
        confirm.findViewById(R.id.ll_loc_info).performClick();
        CommonContainActivity addresses = open(shadowOf(confirm).getNextStartedActivity());
        waitUntil("the addresses", () -> rowOrNull(addresses.findViewById(R.id.rlv_list), 0) != null);
        rowOrNull(addresses.findViewById(R.id.rlv_list), 0).performClick();
        addresses.findViewById(R.id.btn_confirm_choose).performClick();
        CharSequence detail = ((TextView) confirm.findViewById(R.id.tv_loc_detail)).getText();
        assertEquals("  泉城路1号", detail.toString());
        assertEquals(1, ((Spanned) detail).getSpans(0, 1, ImageSpan.class).length);

        // At a count of 1 the minus button leaves the count at 1.
        confirm.findViewById(R.id.tv_minus).performClick();
        waitUntil("the count", () -> text(confirm, R.id.tv_buy_count).equals("1"));

        RecyclerView methods = confirm.findViewById(R.id.rlv_pay_method_type);
        // Row 0 of the payment methods is refused before any request is sent, which is why its
        // toast is checked without waiting. Row 1 is then chosen for the rest of the test.
        rowOrNull(methods, 0).findViewById(R.id.ll_total).performClick();
        confirm.findViewById(R.id.btn_payment_now).performClick();
        assertEquals("尚未开通微信支付", ShadowToast.getTextOfLatestToast());
        rowOrNull(methods, 1).findViewById(R.id.ll_total).performClick();

        // 60 boxes cost more than the balance of 2000: the order waits for Alipay, which answers unpaid.
        ((TextView) confirm.findViewById(R.id.tv_buy_count)).setText("60");
        confirm.findViewById(R.id.btn_payment_now).performClick();
        waitUntil("the payment's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The unpaid order leaves the balance at 2000, and the backend lists it among the orders
        // with status 1.
        assertEquals("2000", balance());
        assertEquals(2, call("GET", "box/order/selectOrderListByStatus?orderStatus=1", token, null).get("total").getAsInt());

        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HH:mm");
        // The ordering window now starts one hour from now and ends two hours from now. The
        // current time therefore falls outside it, and the screen sends a new order to the
        // replenishment page instead of paying.
        server.setOrderTime(LocalTime.now().plusHours(1).format(hhmm), LocalTime.now().plusHours(2).format(hhmm));
        ((TextView) confirm.findViewById(R.id.tv_buy_count)).setText("1");
        confirm.findViewById(R.id.btn_payment_now).performClick();
        waitUntil("the replenishment page", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        CommonContainActivity replenish = open(shadowOf(confirm).getNextStartedActivity());
        assertEquals("紧急补货", text(replenish, R.id.tv_title));
        assertTrue(text(replenish, R.id.tv_tooltip).startsWith("提示信息:当前不在下单时间"));

        // The new business account is registered without a token. Logging it in then gives an
        // account with no address, so paying is refused with a toast.
        call("POST", "system/user/addBusiness", null,
                "{\"userName\":\"newshop\",\"password\":\"123456\",\"userType\":\"1\"}");
        home("newshop");
        CommonContainActivity noAddress = confirm(1, "", "土鸡蛋 30枚,蛋托,箱");
        noAddress.findViewById(R.id.btn_payment_now).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        CommonContainActivity rotated = recreate(noAddress);
        waitUntil("the order after a rotation", () -> text(rotated, R.id.tv_goods_name).equals("土鸡蛋 30枚"));
        // Unlike the buy sheet's summary, this text has a space after the colon.
        assertEquals("选购商品信息： 土鸡蛋 30枚,蛋托,箱", text(rotated, R.id.tv_specification));
    }
}
