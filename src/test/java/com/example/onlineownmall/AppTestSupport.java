package com.example.onlineownmall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.onlineownmall.http.util.RetrofitUtils;
import com.example.onlineownmall.room.AppDataBase;
import com.example.onlineownmall.room.bean.UserRoom;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import boxapi.BoxApiServer;

/**
 * Base of the app's tests: each test gets a fresh backend replacement on 127.0.0.1, the app is
 * pointed at it, and the stored user is cleared.
 */
public abstract class AppTestSupport {
    /** The backend's userType code of each role name the app stores. */
    protected static final Map<String, String> ROLE_CODES = Map.of("商家", "1", "配送", "2", "市场", "3", "仓库", "4");

    protected BoxApiServer server;
    protected int port;
    protected final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() {
        port = BoxApiServer.start(0);
        server = BoxApiServer.instance(port);
        MyConstant.serverUrl = "http://127.0.0.1:" + port + "/box-api/";
        RetrofitUtils.createRetrofit(null);
        Utils.init(ApplicationProvider.getApplicationContext());
        AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().deleteUser();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Builds and shows the screen; it is closed after the test. */
    protected <T extends Activity> T launch(Class<T> activity, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(activity, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Recreates a launched screen as a rotation does, and returns the new activity. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> screen : screens) {
            if (screen.get() == activity) {
                return ((ActivityController<T>) screen).recreate().get();
            }
        }
        throw new AssertionError("not launched: " + activity);
    }

    /** How many fragments the screen's fragment holds in its own container (its nested list: one). */
    protected static int nestedFragments(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fcv).getChildFragmentManager().getFragments().size();
    }

    /** Closes the screens, so that none stays subscribed to EventBus into the next test. */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
    }

    /** The login screen as the app opens it, with 账号密码登录 tapped to reach the account login. */
    protected MainActivity accountLogin() {
        MainActivity login = launch(MainActivity.class, null);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the account login", () -> login.findViewById(R.id.et_username) != null);
        return login;
    }

    /** The next screen the activity started of that class (others, such as settings prompts, are passed over). */
    protected static Intent next(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        waitUntil(screen.getSimpleName() + " started", () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The row at position of a list, once a layout pass has put it there. */
    protected static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until done holds, while the backend answers on its own threads. */
    protected static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Sends one request to the backend as the app would and returns the parsed answer. */
    protected JsonObject call(String method, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(MyConstant.serverUrl + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs the account in at the backend and stores the user of the given role (商家, 配送, 市场,
     * 仓库) the way the login screen stores it, so that UserMainActivity opens that role's home.
     */
    protected UserRoom storeUser(String account, String roleName) {
        String token = call("POST", "appLogin", null,
                "{\"username\":\"" + account + "\",\"password\":\"123456\"}").get("token").getAsString();
        JsonObject user = call("GET", "appGetInfo?userType=" + ROLE_CODES.get(roleName), token, null).getAsJsonObject("user");
        UserRoom userRoom = new UserRoom();
        userRoom.setUserId(user.get("userId").getAsString());
        userRoom.setBoxUserId(user.has("boxUserId") ? user.get("boxUserId").getAsString() : "");
        userRoom.setAccessToken(token);
        userRoom.setNickName(user.get("nickName").getAsString());
        userRoom.setAvatarPicUrl("");
        userRoom.setType(roleName);
        userRoom.setBalance("0");
        userRoom.setVipStatus("0");
        AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao().insert(userRoom);
        return userRoom;
    }
}
