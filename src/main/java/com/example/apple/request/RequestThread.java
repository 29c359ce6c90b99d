/*
 * Background thread that sends one BaseRequest body to urlString with the given HTTP method and
 * sorts the outcome into a RequestResult. It then posts that result, together with itself, to the
 * handler, so hanlderResult later runs on that handler's thread. setUrlString and setRequest must
 * be called before start.
 */
package com.example.apple.request;

import android.content.Context;
import android.os.Handler;

import com.example.apple.net.NetUtil;

public class RequestThread extends Thread {
    private final String method;
    private final Context context;
    private final Handler handler;
    private String urlString;
    private BaseRequest request;
    private String response;

    public RequestThread(String type, String method, Context context, Handler handler) {
        this.method = method;
        this.context = context;
        this.handler = handler;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    public void setRequest(BaseRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        BaseRequest.RequestResult result;
        if (!NetUtil.isNetworkAvailable(context)) {
            result = BaseRequest.RequestResult.RESULT_NO_NET;
        } else {
            response = NetUtil.sendByParam(method, urlString, request.getBody());
            // The literal "error" and an empty answer both count as failure, so the request never
            // parses them.
            if (response.equals("error") || response.equals("")) {
                result = BaseRequest.RequestResult.RESULT_FAIL;
            } else {
                result = BaseRequest.RequestResult.RESULT_SUCCESS;
            }
        }
        // arg1 carries the result's ordinal and obj carries this thread, so the receiver gets both
        // the result and the thread whose hanlderResult it calls.
        handler.obtainMessage(16, result.ordinal(), 0, this).sendToTarget();
    }

    // Called on the main thread by ClientApp's handler; the request parses the answer on success only
    public void hanlderResult(BaseRequest.RequestResult result) {
        if (result == BaseRequest.RequestResult.RESULT_SUCCESS) {
            request.onJasonParese(response);
        }
    }
}
