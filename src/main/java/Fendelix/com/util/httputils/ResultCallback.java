/*
 * Receives an OkHttp request's outcome: onError with the failed request and exception, or
 * onResponse.
 */
package Fendelix.com.util.httputils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求结果的回调封装类
 */
public interface ResultCallback {

    void onError(Request request, final Exception e);

    void onResponse(Response response) throws IOException;
}
