package com.example.onlineownmall.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.AppTestSupport;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.UserMainActivity;



/** Base of the seller's job tests: the seller's home and the screens opened from it, closed after each test. */
public abstract class SellerScreensTest extends AppTestSupport {
    protected String token;

    /** The seller's home, which restores the stored user for every later screen. */
    protected UserMainActivity home(String account) {
        token = storeUser(account, "商家").getAccessToken();
        return launch(UserMainActivity.class, null);
    }

    /** The screen the intent starts. */
    protected CommonContainActivity open(Intent intent) {
        assertEquals(CommonContainActivity.class.getName(), intent.getComponent().getClassName());
        return launch(CommonContainActivity.class, intent);
    }

    /** The row at position of a list, after a layout pass; null while it has none there. */
    protected static View rowOrNull(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }


    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
