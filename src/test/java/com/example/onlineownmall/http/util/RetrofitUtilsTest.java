/*
 * Checks that a service from RetrofitUtils.getService is refused with code 401 until
 * createRetrofit is given a token. The token comes from the appLogin call, and afterwards the same
 * role-list request answers 200.
 */
package com.example.onlineownmall.http.util;

import static org.junit.Assert.assertEquals;

import com.example.onlineownmall.AppTestSupport;
import com.example.onlineownmall.http.service_.RetroService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilsTest extends AppTestSupport {

    /**
     * Blocks for the first role-list response and reads the code field from its JSON; a body
     * without code throws NullPointerException.
     */
    private static int code(RetroService service) throws Exception {
        String body = service.getChangeRoleList().blockingFirst().string();
        return new Gson().fromJson(body, JsonObject.class).get("code").getAsInt();
    }

    @Test
    public void theBearerTokenIsSentOnlyAfterCreateRetrofit() throws Exception {
        assertEquals(401, code(RetrofitUtils.getService(RetroService.class)));

        String token = call("POST", "appLogin", null, "{\"username\":\"seller\",\"password\":\"123456\"}")
                .get("token").getAsString();
        // This must come before the next getService call for that service to send the token.
        RetrofitUtils.createRetrofit(token);
        assertEquals(200, code(RetrofitUtils.getService(RetroService.class)));
    }
}
