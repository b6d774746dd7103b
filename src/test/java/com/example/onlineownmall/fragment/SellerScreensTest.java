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

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Base of the seller's job tests: the seller's home and the screens opened from it, closed after each test. */
public abstract class SellerScreensTest extends AppTestSupport {
    protected final List<ActivityController<?>> opened = new ArrayList<>();
    protected String token;

    /** Destroys the screens built here, so that their EventBus subscriptions and sticky events end with the test. */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    /** The seller's home, which restores the stored user for every later screen. */
    protected UserMainActivity home(String account) {
        token = storeUser(account, "商家").getAccessToken();
        ActivityController<UserMainActivity> main = Robolectric.buildActivity(UserMainActivity.class).setup();
        opened.add(main);
        return main.get();
    }

    /** The screen the intent starts. */
    protected CommonContainActivity open(Intent intent) {
        assertEquals(CommonContainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CommonContainActivity> screen = Robolectric.buildActivity(CommonContainActivity.class, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /** The row at position of a list, after a layout pass; null while it has none there. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
