/*
 * Robolectric tests of the Mine page's wallet jobs for a seller and for a sales account: bank
 * cards, coupon tabs, VIP purchase and renewal, recharge, and withdrawal with its records. mine
 * logs in with a role, shows the Mine tab and waits for the expected balance. open clicks an entry
 * and launches the container activity that the click recorded, so each chain of screens is built
 * one intent at a time. Screen text is checked against backend state fetched through get with the
 * token that mine stored. Several tests switch the backend off and back on to check failure toasts
 * and reloads.
 */
package com.example.onlineownmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.onlineownmall.AppTestSupport;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The seller's wallet jobs: bank cards, coupons, VIP, recharge and withdrawal. */
@RunWith(RobolectricTestRunner.class)
/* A phone's height, so that the recharge screen's payment methods are on screen. */
@Config(sdk = 35, qualifiers = "w360dp-h780dp")
public class SellerWalletJobsTest extends AppTestSupport {

    /**
     * Set by mine for the account logged in last and used by every get, so each backend read
     * belongs to that account.
     */
    private String token;

    /** Logged in as the account in the role, then its Mine page, once the balance is refreshed. */
    private UserMainActivity mine(String account, String role, String balance) {
        // Stores the user under the given role before the home is launched, so the home starts
        // logged in as that account.
        token = storeUser(account, role).getAccessToken();
        UserMainActivity home = launch(UserMainActivity.class, null);
        ((BottomNavigationView) home.findViewById(R.id.bottom_menu)).setSelectedItemId(R.id.menu_mine);
        // The Mine page's views exist only after its tab is shown, so the wait checks for the
        // balance view before it reads the balance text.
        waitUntil("the balance", () -> home.findViewById(R.id.tv_balance) != null
                && text(home.findViewById(R.id.tv_balance)).contains(balance));
        return home;
    }

    /** Clicks the view and builds the container the click started. */
    private CommonContainActivity open(Activity from, View view) {
        // The click only records the intent in the shadow. The container is built from that
        // recorded intent, which passes on exactly the extras the screen set.
        view.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        return launch(CommonContainActivity.class, next);
    }


    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }


    /**
     * Puts the text into the field directly, as if the user had typed it.
     */
    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private JsonObject get(String path) {
        return call("GET", path, token, null);
    }

    @Test
    public void bankCardsAreListedAddedAndEdited() {
        UserMainActivity home = mine("seller", "商家", "2000");
        CommonContainActivity cards = open(home, home.findViewById(R.id.ll_credit_card));
        RecyclerView list = cards.findViewById(R.id.rlv_list);
        // The account's own card is the default, and its number is shown masked except for its
        // last four digits.
        View card = row(list, 0);
        assertEquals("中国银行", text(card, R.id.tv_bank));
        assertEquals("************7890", text(card, R.id.tv_bank_card_number));
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_default).getVisibility());

        CommonContainActivity add = open(cards, cards.findViewById(R.id.btn_add_card));
        type(add, R.id.et_bank_name, "工商银行");
        type(add, R.id.et_branch, "济南泉城支行");
        type(add, R.id.et_bank_card_number, "6212261234560001");
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_phone, "13800000001");
        ((CompoundButton) add.findViewById(R.id.sw)).setChecked(true);
        add.findViewById(R.id.btn_save).performClick();
        waitUntil("the new card", add::isFinishing);
        assertEquals("新增银行卡成功", ShadowToast.getTextOfLatestToast());
        // Saving the new card as the default clears the old card's flag on the backend, so the
        // first row turns to "0" and the new second row is "1".
        JsonArray rows = get("box/card/list").getAsJsonArray("rows");
        assertEquals("0", rows.get(0).getAsJsonObject().get("isDefault").getAsString());
        assertEquals("工商银行", rows.get(1).getAsJsonObject().get("bankName").getAsString());
        assertEquals("1", rows.get(1).getAsJsonObject().get("isDefault").getAsString());

        // The edit form opened from the first card shows its full number, and after saving the
        // backend keeps the new branch for that card.
        CommonContainActivity edit = open(cards, card.findViewById(R.id.iv_edit));
        assertEquals("6222021234567890", text(edit.findViewById(R.id.et_bank_card_number)));
        assertTrue(((CompoundButton) edit.findViewById(R.id.sw)).isChecked());
        type(edit, R.id.et_branch, "济南高新支行");
        edit.findViewById(R.id.btn_save).performClick();
        waitUntil("the edit", edit::isFinishing);
        assertEquals("修改银行卡信息成功", ShadowToast.getTextOfLatestToast());
        assertEquals("济南高新支行", get("box/card/list").getAsJsonArray("rows").get(0).getAsJsonObject().get("branch").getAsString());
        CommonContainActivity addAgain = open(cards, cards.findViewById(R.id.btn_add_card));
        // A new add form starts empty, with nothing carried over from the edit.
        assertEquals("", text(addAgain.findViewById(R.id.et_bank_card_number)));
    }

    @Test
    public void couponsAreListedByStatus() {
        UserMainActivity home = mine("seller", "商家", "2000");
        CommonContainActivity coupons = open(home, home.findViewById(R.id.ll_coupon));
        ViewPager2 pager = coupons.findViewById(R.id.vp_list);

        // The first tab lists four coupons. Tabs 2 and 3 each load their own list when they are
        // selected.
        View first = row(shownList(pager), 0);
        assertEquals("鸡蛋满减券", text(first, R.id.tv_coupon_name));
        assertEquals("￥2", text(first, R.id.tv_discount_value));
        assertEquals("x3", text(first, R.id.tv_count));
        assertEquals(4, shownList(pager).getAdapter().getItemCount());

        TabLayout tabs = coupons.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        assertEquals("新人券", text(row(shownList(pager), 0), R.id.tv_coupon_name));
        tabs.getTabAt(3).select();
        assertEquals("春节券", text(row(shownList(pager), 0), R.id.tv_coupon_name));

        // After recreation the pager shows tab 3 again, because the list read is the one under the
        // current item.
        CommonContainActivity rotated = recreate(coupons);
        assertEquals("春节券", text(row(shownList(rotated.findViewById(R.id.vp_list)), 0), R.id.tv_coupon_name));
    }

    /**
     * Returns the list on the pager's current page once that page exists and holds at least one
     * row. A tab with no rows makes the wait fail.
     */
    private static RecyclerView shownList(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        waitUntil("page " + pager.getCurrentItem(), () -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null
                && ((RecyclerView) pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView
                .findViewById(R.id.rlv_list)).getAdapter().getItemCount() > 0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.rlv_list);
    }

    @Test
    public void vipIsBoughtWithBalanceAndAlipayRenewalStaysUnpaid() {
        UserMainActivity home = mine("seller", "商家", "2000");
        CommonContainActivity noVip = open(home, home.findViewById(R.id.ll_vip));
        assertEquals("会员价", text(row(noVip.findViewById(R.id.rlv_vip_rights), 0), R.id.tv_benefitName));
        // The upgrade offers appear only after they load, and the payment dialog opens from the
        // latest shown dialog.
        waitUntil("the offers", () -> noVip.findViewById(R.id.ll_upgrade_silver).getVisibility() == View.VISIBLE);
        noVip.findViewById(R.id.ll_upgrade_silver).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("白银会员", text(pay.findViewById(R.id.tv_vip_name)));
        pay.findViewById(R.id.tv_agree).performClick();
        waitUntil("the membership", noVip::isFinishing);
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        // Trace: buying the silver membership takes the payment from the balance, which drops from
        // 2000 to 1901.
        assertEquals("1901", get("box/user/selectBoxUserByUserType?userType=1").getAsJsonObject("data").get("balance").getAsString());

        CommonContainActivity vip = open(home, home.findViewById(R.id.ll_vip));
        // A reopened VIP screen shows the membership period and offers the gold upgrade.
        waitUntil("the membership", () -> text(vip.findViewById(R.id.tv_time)).contains("-"));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.ll_upgrade_gold).getVisibility());
        vip.findViewById(R.id.ll_renew).performClick();
        Dialog renew = ShadowDialog.getLatestDialog();
        assertEquals("白银会员", text(renew.findViewById(R.id.tv_vip_name)));
        // Row 1 chooses the other payment method for the renewal. Its unpaid answer shows "续费失败"
        // and leaves the balance at 1901.
        row(renew.findViewById(R.id.rlv_pay_method_type), 1).findViewById(R.id.ll_total).performClick();
        renew.findViewById(R.id.tv_agree).performClick();
        waitUntil("the unpaid answer", () -> "续费失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1901", get("box/user/selectBoxUserByUserType?userType=1").getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void rechargeWithAlipayStaysUnpaidAndWeChatIsNotOpen() {
        UserMainActivity home = mine("seller", "商家", "2000");
        CommonContainActivity recharge = open(home, home.findViewById(R.id.ll_recharge));
        // The recharge screen starts with row 1's method checked.
        ImageView alipayCheck = row(recharge.findViewById(R.id.rlv_pay_method_type), 1).findViewById(R.id.iv_check);
        assertEquals(R.drawable.ic_checked, shadowOf(alipayCheck.getDrawable()).getCreatedFromResId());

        // Row 2 of the recharge options fills in the amount of 100, and the payment that follows
        // answers unpaid.
        row(recharge.findViewById(R.id.rlv_recharge_option), 2).findViewById(R.id.ll_recharge_num_total).performClick();
        assertEquals("100", text(recharge.findViewById(R.id.et_recharge_num)));
        recharge.findViewById(R.id.btn_recharge).performClick();
        waitUntil("the unpaid answer", () -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));

        type(recharge, R.id.et_recharge_num, "35");
        // Row 0 is refused on the screen without any request, so the toast is checked at once and
        // the balance stays at 2000.
        row(recharge.findViewById(R.id.rlv_pay_method_type), 0).findViewById(R.id.ll_total).performClick();
        recharge.findViewById(R.id.btn_recharge).performClick();
        assertEquals("尚未开通微信支付", ShadowToast.getTextOfLatestToast());
        assertEquals("2000", get("box/user/selectBoxUserByUserType?userType=1").getAsJsonObject("data").get("balance").getAsString());
    }

    /** Chooses the account's card through the chooser the entry opens. */
    private void chooseCard(CommonContainActivity withdraw, int entry, String bank) {
        // The entry that opens the chooser differs by account, and the card chosen in row 0 is
        // confirmed by its bank name appearing on the withdraw screen.
        CommonContainActivity choose = open(withdraw, withdraw.findViewById(entry));
        row(choose.findViewById(R.id.rlv_list), 0).performClick();
        choose.findViewById(R.id.btn_confirm_choose).performClick();
        waitUntil("the chosen card", () -> bank.equals(text(withdraw.findViewById(R.id.tv_bank_name))));
        assertTrue(choose.isFinishing());
    }

    @Test
    public void withdrawalGoesToTheChosenCardAndShowsInTheRecords() {
        // The sales account, with a balance of 88.6, has its card chosen through its own entry.
        UserMainActivity home = mine("sales", "市场", "88.6");
        CommonContainActivity withdraw = open(home, home.findViewById(R.id.ll_withdraw));
        chooseCard(withdraw, R.id.ll_choose_bank_card, "建设银行");
        assertEquals("88.6", text(withdraw.findViewById(R.id.tv_can_withdraw)));
        waitUntil("the tips", () -> text(withdraw.findViewById(R.id.tv_withdraw_tips)).startsWith("提现申请提交后"));
        assertEquals("6217001234560003", text(withdraw.findViewById(R.id.tv_bank_card_number)));

        type(withdraw, R.id.et_withdraw_num, "50");
        withdraw.findViewById(R.id.btn_confirm_withdraw).performClick();
        waitUntil("the withdrawal", () -> "提现申请已提交，请等待处理".equals(ShadowToast.getTextOfLatestToast()));
        // Trace: 88.6 − 50 leaves 38.6 on this account's record, which is read with userType=3.
        assertEquals("38.6", get("box/user/selectBoxUserByUserType?userType=3").getAsJsonObject("data").get("balance").getAsString());

        CommonContainActivity records = open(withdraw, withdraw.findViewById(R.id.tv_withdraw_record));
        RecyclerView list = records.findViewById(R.id.rlv_list);
        // The records list the newest first: the unprocessed 50 comes before an older record that
        // has a handler.
        View newest = row(list, 0);
        assertEquals("建设银行", text(newest, R.id.tv_order_num));
        assertEquals("提现金额:￥50", text(newest, R.id.tv_status));
        assertEquals("尚未处理", text(newest, R.id.tv_create_time));
        assertEquals("经办人:财务小刘", text(row(list, 1), R.id.tv_create_time));
    }

    @Test
    public void aFailedLoadMoreOfTheWithdrawalRecordsLoadsTheSamePageOnceTheBackendIsBack() {
        UserMainActivity home = mine("sales", "市场", "88.6");
        // Ten more withdrawals plus the account's earlier record make 11, so a first page of 10
        // leaves one row for the second page.
        for (int i = 0; i < 10; i++) {
            call("POST", "box/BoxUserWithdrawal", token, "{\"withdrawalAmount\":\"1\",\"withdrawalBankCard\":\"6217001234560003\"}");
        }
        CommonContainActivity withdraw = open(home, home.findViewById(R.id.ll_withdraw));
        RecyclerView list = open(withdraw, withdraw.findViewById(R.id.tv_withdraw_record)).findViewById(R.id.rlv_list);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 10);

        server.setUnavailable(true);
        // Reaching the end of the list asks for the second page while the backend is down, and
        // that load fails with a 503 toast.
        list.scrollToPosition(9);
        waitUntil("the failed load-more", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 503"));
        server.setUnavailable(false);
        // Scrolling back to the top and laying out row 0 takes the list away from its end, so the
        // scroll that follows reaches the end again and asks for the second page anew.
        list.scrollToPosition(0);
        row(list, 0);
        list.scrollToPosition(9);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 11);
        // Row 10 is the account's oldest record, which has a handler, so the failed page was
        // loaded again and not skipped.
        assertEquals("经办人:财务小刘", text(row(list, 10), R.id.tv_create_time));
    }

    @Test
    public void sellersWithdrawalChecksOfTheScreenAndRefusalsOfTheBackend() {
        UserMainActivity home = mine("seller", "商家", "2000");
        CommonContainActivity withdraw = open(home, home.findViewById(R.id.ll_withdraw));
        View confirm = withdraw.findViewById(R.id.btn_confirm_withdraw);
        // The amount is checked on the screen in order: empty, not a number, more than the 2000
        // balance, and no card chosen. Each refusal shows a toast without any request being sent.
        confirm.performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_withdraw_num, "5元");
        confirm.performClick();
        assertEquals("请输入正确格式的提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_withdraw_num, "2000.01");
        confirm.performClick();
        assertEquals("提现金额不得大于余额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_withdraw_num, "10");
        confirm.performClick();
        assertEquals("请选择银行卡信息", ShadowToast.getTextOfLatestToast());

        chooseCard(withdraw, R.id.ll_withdraw_method, "中国银行");
        // Zero is refused with the same format message as text that is not a number.
        type(withdraw, R.id.et_withdraw_num, "0");
        confirm.performClick();
        assertEquals("请输入正确格式的提现金额", ShadowToast.getTextOfLatestToast());

        // 1990 is withdrawn elsewhere meanwhile, so the balance the screen knows is stale.
        call("POST", "box/BoxUserWithdrawal", token, "{\"withdrawalAmount\":\"1990\",\"withdrawalBankCard\":\"6222021234567890\"}");
        // The withdraw-all button fills in the 2000 the screen still holds. The backend refuses
        // it, keeps only the 1990 withdrawal, and leaves 2000 − 1990 = 10.
        withdraw.findViewById(R.id.tv_withdraw_total).performClick();
        assertEquals("2000", text(withdraw.findViewById(R.id.et_withdraw_num)));
        confirm.performClick();
        waitUntil("the refusal of a stale balance", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, get("box/BoxUserWithdrawal/list").getAsJsonArray("rows").size());
        assertEquals("10", get("box/user/selectBoxUserByUserType?userType=1").getAsJsonObject("data").get("balance").getAsString());
    }
}
