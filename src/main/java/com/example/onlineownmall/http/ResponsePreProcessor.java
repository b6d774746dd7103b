/*
 * Turns each raw HTTP body into its text, which passes downstream only when the JSON has no "code"
 * field or a code of 200. Other codes become errors carrying the "msg" text: 401 a
 * ForceLogoutException, 5001 a NotInOrderTimeException, any other a ServerBackException. Read or
 * parse failures are emitted as errors too.
 */
package com.example.onlineownmall.http;

import com.example.onlineownmall.http.exception.ForceLogoutException;
import com.example.onlineownmall.http.exception.NotInOrderTimeException;
import com.example.onlineownmall.http.exception.ServerBackException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 响应预处理器
 */
public class ResponsePreProcessor implements ObservableTransformer<ResponseBody, String> {
    @Override
    public ObservableSource<String> apply(Observable<ResponseBody> upstream) {
        return upstream.flatMap(responseBody -> {
            try {
                // string() drains the body, so it can be read only this once.
                String response = responseBody.string();
                JSONObject jsonObject = new JSONObject(response);
                // For example, {"code":500,"msg":"x"} becomes ServerBackException("x"), while a
                // body with no "code" key passes unchanged.
                if (jsonObject.has("code") && jsonObject.getInt("code") != 200) {
                    // If "msg" is missing, getString throws, and the catch emits a JSONException
                    // instead of a typed error.
                    String msg = jsonObject.getString("msg");
                    int errorCode = jsonObject.getInt("code");
                    if (errorCode == 401) {
                        return Observable.error(new ForceLogoutException(msg));
                    } else if (errorCode == 5001) {
                        return Observable.error(new NotInOrderTimeException(msg));
                    }
                    return Observable.error(new ServerBackException(msg));
                }
                return Observable.just(response);
            } catch (Exception e) {
                // Non-JSON text and top-level JSON arrays also end here, because JSONObject cannot
                // parse them.
                return Observable.error(e);
            }


        });
    }
}
