/*
 * Handles the response to the new-member request sent by RegistActivty$5$1. A code of "0" shows a
 * success toast, opens LoginActivty and finishes the registration activity. Any other code, or a
 * JSONException, shows a failure toast. The loading dialog is dismissed afterwards on each of
 * these paths.
 */
package com.example.apple.shijianlin;

import android.content.Intent;
import android.widget.Toast;

import com.example.apple.request.RequestEetity;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistActivty$5$1$1 implements RequestEetity.OnResponsePareseListener {
    public final RegistActivty$5$1 responseListener;

    public RegistActivty$5$1$1(RegistActivty$5$1 responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onParese(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // The value is compared through toString(), so both a numeric 0 and a string "0" count
            // as success; a missing code key throws JSONException and is handled below.
            if (jsonObject.get("code").toString().equals("0")) {
                Toast.makeText(responseListener.clickListener.activity, "注册成功", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(responseListener.clickListener.activity, LoginActivty.class);
                responseListener.clickListener.activity.startActivity(intent);
                responseListener.clickListener.activity.finish();
            } else {
                Toast.makeText(responseListener.clickListener.activity, "注册失败", Toast.LENGTH_LONG).show();

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(responseListener.clickListener.activity, "注册失败", Toast.LENGTH_LONG).show();
        }
        // This is the dismiss that RegistActivty$5$1 skips when it returns after sending the
        // request.
        responseListener.clickListener.activity.dismiss();


    }
}
