/*
 * On click, validates the trimmed phone text and either shows an error in the view from access$600
 * or starts sending the code: it sets the counter through access$102, makes the access$000 view
 * unclickable, posts the access$700 Runnable on the access$200 handler, and starts
 * RegistActivty$6$1 with the phone.
 */
package com.example.apple.shijianlin;

import android.view.View;

import com.example.apple.util.BaseUtil;

public class RegistActivty$6 implements View.OnClickListener {
    public final RegistActivty activity;

    public RegistActivty$6(RegistActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = RegistActivty.access$400(activity).getText().toString().trim();
        // Blank or whitespace-only input becomes "" after trim and takes this branch.
        if (phone == null || phone.equals("")) {
            RegistActivty.access$600(activity).setVisibility(View.VISIBLE);
            RegistActivty.access$600(activity).setText("手机号码不能为空");
        } else if (!BaseUtil.isMobileNO(phone)) {

            RegistActivty.access$600(activity).setVisibility(View.VISIBLE);
            RegistActivty.access$600(activity).setText("手机号码不合法");

        } else {
            // GONE hides any earlier error and also frees its layout space.
            RegistActivty.access$600(activity).setVisibility(View.GONE);


            // Start the resend countdown and send the SMS in the background
            RegistActivty.access$102(activity, 5);
            RegistActivty.access$000(activity).setClickable(false);
            RegistActivty.access$200(activity).post(RegistActivty.access$700(activity));
            // Runs as a separate Thread, so the click handler returns right away.
            Thread sendSmsThread = new RegistActivty$6$1(this, phone);
            sendSmsThread.start();

        }
    }
}
