/*
 * Opens screens from the seller's Mine page and checks what they show: the materials list and the
 * urgent replenishment contact screen. The replenishment screen must keep its title and number
 * after it is recreated. fromMine switches the home to the Mine tab, waits until the entry's view
 * is inflated, taps it and builds the container from the started intent.
 */
package com.example.onlineownmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.UserMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SellerMineJobsTest extends SellerScreensTest {

    /** The screen that the seller's Mine page opens through the entry with that id. */
    private CommonContainActivity fromMine(int entry) {
        UserMainActivity main = home("seller");
        main.findViewById(R.id.menu_mine).performClick();
        // The entry's view is null until the Mine page has been inflated after the tab click.
        waitUntil("the mine page", () -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void myMaterialsListTheMaterialsTheSellerHolds() {
        CommonContainActivity materials = fromMine(R.id.ll_my_material);
        RecyclerView rows = materials.findViewById(R.id.rlv_list);
        // Two materials are expected, and rows are checked by position, so the order the adapter
        // gives matters.
        waitUntil("the materials", () -> rows.getAdapter().getItemCount() == 2);
        View first = rowOrNull(rows, 0);
        assertEquals("蛋托箱", text(first, R.id.tv_material_name));
        assertEquals("M0010", text(first, R.id.tv_material_id));
        assertEquals("50x35x25cm", text(first, R.id.tv_specification));
        assertEquals("M0011", text(rowOrNull(rows, 1), R.id.tv_material_id));
    }

    @Test
    public void urgentReplenishmentShowsAndDialsItsNumber() {
        CommonContainActivity replenish = fromMine(R.id.ll_now_replenish);
        assertEquals("紧急补货", text(replenish, R.id.tv_title));
        // The tooltip is INVISIBLE, not GONE, so it still takes up its space in the layout.
        assertEquals(View.INVISIBLE, replenish.findViewById(R.id.tv_tooltip).getVisibility());
        // The number is loaded asynchronously and compared whole, including the spaces after the
        // label.
        waitUntil("the number", () -> text(replenish, R.id.tv_tel).equals("全国客服   400-800-5678"));
        replenish.findViewById(R.id.btn_phone).performClick();
        Intent dial = shadowOf(replenish).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-5678", dial.getDataString());

        // After recreation, the title and number are checked again on the new instance.
        CommonContainActivity rotated = recreate(replenish);
        assertEquals("紧急补货", text(rotated, R.id.tv_title));
        waitUntil("the number after a rotation", () -> text(rotated, R.id.tv_tel).equals("全国客服   400-800-5678"));
    }
}
