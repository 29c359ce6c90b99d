/*
 * Switches the view returned by access$000 as the agreement checkbox changes: checked enables it
 * with the "get SMS code" label, unchecked disables it and asks the user to confirm the user
 * agreement.
 */
package com.example.apple.shijianlin;

import android.widget.CompoundButton;

public class RegistActivty$1 implements CompoundButton.OnCheckedChangeListener {
    public final RegistActivty activity;

    public RegistActivty$1(RegistActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The SMS code button is only usable once the user agreement is accepted
        if (isChecked) {
            RegistActivty.access$000(activity).setEnabled(true);
            RegistActivty.access$000(activity).setText("获取短信验证码");
        } else {
            // A disabled view ignores clicks, so no code can be requested until the box is checked
            // again.
            RegistActivty.access$000(activity).setEnabled(false);
            RegistActivty.access$000(activity).setText("确认用户协议");
        }
    }
}
