/*
 * Checks the account details screen against the backend. A seller first makes nine withdrawals
 * through call, then opens the list from the Mine page. The test drives a load-more through a
 * backend outage and checks that the missing page arrives once service returns.
 */
package com.example.onlineownmall.fragmentsales;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.AppTestSupport;
import com.example.onlineownmall.CommonContainSalesActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;
import com.example.onlineownmall.room.bean.UserRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The account details: the balance changes of the user, a page at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountDetailJobTest extends AppTestSupport {

    /**
     * Reads one text field of the row at position; the view holder must already be laid out, so
     * each call follows a wait for it.
     */
    private static String row(RecyclerView list, int position, int viewId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void accountDetailsListBalanceChangesPageByPage() {
        UserRoom user = storeUser("seller", "商家");
        // Nine withdrawals of 1 make eleven entries in all, one more than a page of ten.
        for (int i = 0; i < 9; i++) {
            call("POST", "box/BoxUserWithdrawal", user.getAccessToken(), "{\"boxUserId\":\"1001\",\"withdrawalAmount\":\"1\","
                    + "\"withdrawalBankCard\":\"6222021234567890\"}");
        }
        UserMainActivity home = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        home.findViewById(R.id.menu_mine).performClick();
        waitUntil("Mine page", () -> home.findViewById(R.id.ll_account_details) != null);
        home.findViewById(R.id.ll_account_details).performClick();
        CommonContainSalesActivity details = Robolectric.buildActivity(CommonContainSalesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        RecyclerView list = details.findViewById(R.id.rlv_list);
        // The first page holds ten rows; the newest withdrawal is in row 0 and shows -1.
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 10);
        waitUntil("rows laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("提现", row(list, 0, R.id.tv_merchant_name));
        assertEquals("-1", row(list, 0, R.id.tv_amount_commission));

        // A load-more that fails while the backend is down asks for the same page once it is back.
        server.setUnavailable(true);
        list.scrollToPosition(9);
        waitUntil("the failed load-more", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 503"));
        server.setUnavailable(false);
        // Scrolling up and down again triggers load-more once more, this time for the page that
        // failed.
        list.scrollToPosition(0);
        waitUntil("back at the top", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.scrollToPosition(9);
        // Eleven rows: the ten from page one plus the one remaining entry, the oldest, at position
        // 10.
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        waitUntil("last row", () -> list.findViewHolderForAdapterPosition(10) != null);
        assertEquals("余额充值", row(list, 10, R.id.tv_merchant_name));
        assertEquals("2500", row(list, 10, R.id.tv_amount_commission));
        assertEquals("2025-05-30 12:00:00", row(list, 10, R.id.tv_create_time));
        assertEquals("消费", row(list, 9, R.id.tv_merchant_name));
    }
}
