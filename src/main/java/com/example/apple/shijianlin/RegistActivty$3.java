/*
 * Runnable that counts down once per second on the view from access$000, posting itself again on
 * the handler from access$200 until the counter from access$100 reaches zero.
 */
package com.example.apple.shijianlin;

public class RegistActivty$3 implements Runnable {
    public final RegistActivty activity;

    public RegistActivty$3(RegistActivty activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (RegistActivty.access$100(activity) > 0) {
            RegistActivty.access$110(activity);
            // If the counter starts at 5, the labels read 4s, 3s, 2s, 1s, 0s, and the next run
            // shows the resend label and makes the view clickable again.
            RegistActivty.access$200(activity).postDelayed(this, 1000);
            RegistActivty.access$000(activity).setText(RegistActivty.access$100(activity) + "s");
        } else {
            RegistActivty.access$000(activity).setClickable(true);
            RegistActivty.access$000(activity).setText("重新发送验证码");
        }
    }
}
