/*
 * Handler that shows each message it receives as a long Toast on the registration activity;
 * senders must set msg.obj, since its toString() is the text shown.
 */
package com.example.apple.shijianlin;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class RegistActivty$4 extends Handler {
    public final RegistActivty activity;

    public RegistActivty$4(RegistActivty activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
    }
}
