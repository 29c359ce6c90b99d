/*
 * Provides static network helpers: a connectivity check, a blocking HTTP call that returns the
 * response body or the string "error", and the Wi-Fi address as dotted text. Each method first
 * hands off to $change when one is installed.
 */
package com.example.apple.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.android.tools.fd.runtime.IncrementalChange;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtil {
    public static volatile IncrementalChange $change;

    public static boolean isNetworkAvailable(Context context) {
        IncrementalChange incrementalchange = $change;
        if(incrementalchange != null) {
            return ((Boolean)incrementalchange._access$dispatch("isNetworkAvailable.(Landroid/content/Context;)Z", new Object[] {
                context
            })).booleanValue();
        }
        // Returns true whenever an active network is reported, without checking that it is
        // actually connected; no ConnectivityManager gives false.
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(manager == null)
            return false;
        return manager.getActiveNetworkInfo() != null;
    }

    /**
     * Only the exact, case-sensitive value "post" sends params as the request body; any other
     * value makes a GET and ignores params. A 200 response with an empty body returns "".
     */
    public static String sendByParam(String sendtype, String url, String params) {
        IncrementalChange incrementalchange = $change;
        if(incrementalchange != null)
            return (String)incrementalchange._access$dispatch("sendByParam.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", new Object[] {
                sendtype, url, params
            });
        String result = "";
        BufferedReader bufferedreader = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Each limit is 20000 ms, so a stalled call can block for about 40 seconds in total.
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setDoInput(true);
            if (sendtype.equals("post")) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                // Params are encoded with the platform default charset, and no content type header
                // is set.
                os.write(params.getBytes());
                os.flush();
                os.close();
            }
            System.out.println(conn.getResponseCode());
            // Any status other than 200, including other 2xx codes, yields "error" without reading
            // the body.
            if (conn.getResponseCode() != 200) {
                result = "error";
            } else {
                bufferedreader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                for(; ; ) {
                    String line = bufferedreader.readLine();
                    if(line == null)
                        break;

                    // Lines are joined with "\n" and no trailing newline, e.g. lines "a" and "b"
                    // give "a\nb".
                    if(result.equals(""))
                        result = result + line;
                    else
                        result = result + "\n" + line;
                }
            }

        } catch (Exception e) {
            // on failure the caller gets "error", not what was read so far
            result = "error";
            e.printStackTrace();
        }finally {
            // Runs on success and failure alike, so the reader and connection are released in
            // every case.
            if (bufferedreader != null)

                try {
                    bufferedreader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            if (conn != null)
                conn.disconnect();
        }
        return result;
    }

    public static String getLocalIpAdress(Context context) {
        IncrementalChange incrementalchange = $change;
        if(incrementalchange != null)
            return (String)incrementalchange._access$dispatch("getLocalIpAdress.(Landroid/content/Context;)Ljava/lang/String;", new Object[] {
                context
            });
        WifiInfo wifiinfo = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        return intToip(wifiinfo.getIpAddress());
    }

    private static String intToip(int ip) {
        IncrementalChange incrementalchange = $change;
        if(incrementalchange != null)
            return (String)incrementalchange._access$dispatch("intToip.(I)Ljava/lang/String;", new Object[] {
                new Integer(ip)
            });
        else
            return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }
}
