/*
 * Holds process-wide mutable static settings: session fields that start empty, a platform default,
 * and a host plus relative endpoint paths that callers are expected to join into request URLs.
 */
package com.example.apple.appdata;

import com.android.tools.fd.runtime.IncrementalChange;

public class AppConfig {
    public static volatile IncrementalChange $change;
    public static String memberIdx = "";//id
    public static String platform = "weixin";
    public static String open_id = "";
    public static String token = "";
    public static String nickname = "";
    public static String TestHost = "http://dev.service.example/";
    public static String findByPhone = "ydh_api/findByPhone/";
    public static String UpdateAppPwd = "ydh_api/UpdateAppPwd/";
    public static String AppLogin = "ydh_api/AppLogin/";
    public static String AppFirstLogin = "ydh_api/AppFirstLogin/";
    public static String SendSms = "ydh_api/SendSms/";

    /**
     * Unlike the relative paths above, this is a complete URL whose route sits in the query
     * string, so it is used without TestHost.
     */
    public static String MIAN_URL = "http://www.service.example/?s=/addon/TimeMoney/TimeMoney/";

}
