/*
 * Login screen that fills the phone field from its own preferences and wires the register and
 * login buttons to LoginActivty$1 and $2, which use the static accessors to run checkInput and
 * read both fields. checkInput toasts the first empty field, phone before password, and returns
 * false.
 */
package com.example.apple.shijianlin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.dalvobex.apple.shijianlin.R;

public class LoginActivty extends BaseActivity {
    SharedPreferences sp;
    private EditText et_phone;
    private EditText et_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // getPreferences belongs to this activity, so the saved phone is seen by every later
        // LoginActivty and not by other screens.
        sp = getPreferences(MODE_PRIVATE);
        et_phone = findViewById(R.id.et_phone);
        et_pwd = findViewById(R.id.et_pwd);
        // The phone of the last good login
        et_phone.setText(sp.getString("phone", ""));
        findViewById(R.id.btn_regist).setOnClickListener(new LoginActivty$1(this));
        findViewById(R.id.btn_login).setOnClickListener(new LoginActivty$2(this));
    }

    private boolean checkInput() {
        String missing = null;
        // trim makes a field of only spaces count as empty, so " " as a password is rejected.
        if (et_phone.getText().toString().trim().equals("")) {
            missing = "请输入手机号码";
        } else if (et_pwd.getText().toString().trim().equals("")) {
            missing = "请输入密码";
        }
        if (missing != null) {
            Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
        }
        return missing == null;
    }

    static boolean access$000(LoginActivty activty) {
        return activty.checkInput();
    }

    static EditText access$100(LoginActivty activty) {
        return activty.et_phone;
    }

    static EditText access$200(LoginActivty activty) {
        return activty.et_pwd;
    }
}
