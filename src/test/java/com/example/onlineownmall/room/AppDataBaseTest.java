/*
 * Checks the Room user store from AppDataBase.getInstance. After two inserts, recentUser returns
 * the second one; deleteUser then leaves recentUser returning null.
 */
package com.example.onlineownmall.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import com.example.onlineownmall.room.bean.UserRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    /**
     * Builds a complete UserRoom whose box id and nickname are derived from userId, for example
     * "b7" and "n7". Two users therefore differ in each id field.
     */
    private static UserRoom user(String userId, String token) {
        UserRoom userRoom = new UserRoom();
        userRoom.setUserId(userId);
        userRoom.setBoxUserId("b" + userId);
        userRoom.setAccessToken(token);
        userRoom.setNickName("n" + userId);
        userRoom.setAvatarPicUrl("");
        userRoom.setType("1");
        userRoom.setBalance("10");
        userRoom.setVipStatus("0");
        return userRoom;
    }

    @Test
    public void recentUserIsTheNewestAndDeleteEmptiesTheStore() {
        UserDao dao = AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).userDao();
        dao.insert(user("7", "old"));
        dao.insert(user("8", "new"));

        // The test expects the user inserted last ("8" with token "new"), not the earlier one.
        UserRoom recent = dao.recentUser();
        assertEquals("8", recent.getUserId());
        assertEquals("new", recent.getAccessToken());

        dao.deleteUser();
        // On an empty table, recentUser returns null rather than throwing.
        assertNull(dao.recentUser());
    }
}
