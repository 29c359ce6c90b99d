package com.example.apple.request;

public abstract class BaseRequest {
    // Sent to the main handler by ordinal, in Message.arg1
    public enum RequestResult {
        RESULT_SUCCESS, RESULT_FAIL, RESULT_NO_NET
    }

    public abstract String getBody();

    public abstract void onJasonParese(String responseStr);
}
