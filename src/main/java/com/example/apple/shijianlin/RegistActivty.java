/*
 * Registration screen. The agreement checkbox gates the SMS button, RegistActivty$6 starts
 * RegistActivty$6$1 to send a code, and RegistActivty$5 submits the form. The time field,
 * countDown and handler drive the button's countdown and are shared with the numbered listeners
 * through the access methods. checkInput passes only with a valid phone equal to the phone of the
 * last code, the matching code and a non-empty password; otherwise it shows the first failure in
 * tv_error.
 */
package com.example.apple.shijianlin;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvobex.apple.shijianlin.R;
import com.example.apple.util.BaseUtil;

public class RegistActivty extends BaseActivity {
    private Button btn_sms;
    private EditText et_phone;
    private EditText et_code;
    private EditText et_pwd;
    private TextView tv_error;
    /**
     * Seconds left on the SMS button; access$110 reads it and then decrements it, and access$102
     * sets it.
     */
    private int time;
    private final Handler handler = new RegistActivty$4(this);
    private final Runnable countDown = new RegistActivty$3(this);
    // The phone and code of the last SMS, set by RegistActivty$6$1
    String smsPhone;
    String smsCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        btn_sms = findViewById(R.id.btn_sms);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        et_pwd = findViewById(R.id.et_pwd);
        tv_error = findViewById(R.id.tv_error);
        CheckBox cb_agree = findViewById(R.id.cb_agree);
        RegistActivty$1 agreeListener = new RegistActivty$1(this);
        // The SMS button starts as the unchecked agreement leaves it
        agreeListener.onCheckedChanged(cb_agree, false);
        cb_agree.setOnCheckedChangeListener(agreeListener);
        findViewById(R.id.tv_protocol).setOnClickListener(new RegistActivty$2(this));
        findViewById(R.id.btn_submit).setOnClickListener(new RegistActivty$5(this));
        btn_sms.setOnClickListener(new RegistActivty$6(this));
    }

    private boolean checkInput() {
        String phone = et_phone.getText().toString().trim();
        String error = null;
        if (phone.equals("")) {
            error = "手机号码不能为空";
        } else if (!BaseUtil.isMobileNO(phone)) {
            error = "手机号码不合法";
        } else if (!phone.equals(smsPhone) || !et_code.getText().toString().trim().equals(smsCode)) {
            error = "验证码错误";
        } else if (et_pwd.getText().toString().trim().equals("")) {
            error = "密码不能为空";
        }
        // On success a null text and GONE hide the message. The first failing rule wins, so a bad
        // phone hides a missing password.
        tv_error.setVisibility(error == null ? View.GONE : View.VISIBLE);
        tv_error.setText(error);
        return error == null;
    }

    static Button access$000(RegistActivty activity) {
        return activity.btn_sms;
    }

    static int access$100(RegistActivty activity) {
        return activity.time;
    }

    static int access$110(RegistActivty activity) {
        // Post-decrement: with time 5 this returns 5 and leaves 4.
        return activity.time--;
    }

    static int access$102(RegistActivty activity, int time) {
        return activity.time = time;
    }

    static Handler access$200(RegistActivty activity) {
        return activity.handler;
    }

    static boolean access$300(RegistActivty activity) {
        return activity.checkInput();
    }

    static EditText access$400(RegistActivty activity) {
        return activity.et_phone;
    }

    static EditText access$500(RegistActivty activity) {
        return activity.et_pwd;
    }

    static TextView access$600(RegistActivty activity) {
        return activity.tv_error;
    }

    static Runnable access$700(RegistActivty activity) {
        return activity.countDown;
    }
}
