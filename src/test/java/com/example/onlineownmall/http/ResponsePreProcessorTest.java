/*
 * Checks that ResponsePreProcessor, composed onto a stream of one ResponseBody, hands on the raw
 * JSON text when its code is 200. Any other code ends the stream with a typed exception whose
 * message is the server's msg.
 */
package com.example.onlineownmall.http;

import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.exception.NotInOrderTimeException;
import com.example.onlineownmall.http.exception.ServerBackException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponsePreProcessorTest {

    /**
     * Wraps json as an application/json ResponseBody, runs it through a new ResponsePreProcessor
     * and returns the subscribed TestObserver, so each call is an independent run.
     */
    private static TestObserver<String> run(String json) {
        return Observable.just(ResponseBody.create(json, MediaType.parse("application/json")))
                .compose(new ResponsePreProcessor())
                .test();
    }

    @Test
    public void code200PassesTheBodyOn() {
        String body = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"a\":1}}";
        // The value must equal the whole input text, data and all, and the stream must complete.
        run(body).assertValue(body).assertComplete();
    }

    @Test
    public void otherCodesBecomeTypedErrorsWithTheServersMessage() {
        run("{\"code\":401,\"msg\":\"登录过期\"}")
                .assertError(e -> e instanceof ForceLogoutException && "登录过期".equals(e.getMessage()));
        // Code 401 gives ForceLogoutException, code 5001 gives NotInOrderTimeException and code
        // 500 gives ServerBackException, each carrying the msg text.
        run("{\"code\":5001,\"msg\":\"不在下单时间\"}")
                .assertError(e -> e instanceof NotInOrderTimeException && "不在下单时间".equals(e.getMessage()));
        run("{\"code\":500,\"msg\":\"失败\"}")
                .assertError(e -> e instanceof ServerBackException && "失败".equals(e.getMessage()));
    }
}
