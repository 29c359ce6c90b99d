/*
 * Worker started by the SMS button's listener. Its constructor draws the code and stores the phone
 * and code on the activity. run then posts both to the backend's SendSms endpoint and sends either
 * the backend's msg text or a failure text to the activity's handler.
 */
package com.example.apple.shijianlin;

import android.os.Message;

import com.example.apple.appdata.AppConfig;
import com.example.apple.net.NetUtil;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistActivty$6$1 extends Thread {
    public final RegistActivty$6 clickListener;
    public final String phone;
    private final String code;

    public RegistActivty$6$1(RegistActivty$6 clickListener, String phone) {
        this.clickListener = clickListener;
        this.phone = phone;
        // A fresh 6-digit code, kept on the activity for the form check
        code = String.format("%06d", new SecureRandom().nextInt(1000000));
        // These are set before the thread runs, so checkInput compares against this code even if
        // sending fails; %06d keeps leading zeros, so a draw of 42 becomes 000042.
        clickListener.activity.smsPhone = phone;
        clickListener.activity.smsCode = code;
    }

    @Override
    public void run() {
        // The backend texts the code to the phone
        String result = NetUtil.sendByParam("post", AppConfig.TestHost + AppConfig.SendSms, "phone=" + phone + "&code=" + code);
        Message msg = RegistActivty.access$200(clickListener.activity).obtainMessage();
        // A reply that is not JSON, or that has no msg key, ends in the failure text.
        try {
            msg.obj = new JSONObject(result).get("msg").toString();
        } catch (JSONException e) {
            msg.obj = "验证码发送失败";
        }
        msg.sendToTarget();
    }
}
