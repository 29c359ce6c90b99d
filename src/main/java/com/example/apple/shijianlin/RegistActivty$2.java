/*
 * Click handler that opens ProtocolActivity from the registration screen; the registration
 * activity is not finished, so Back returns to it.
 */
package com.example.apple.shijianlin;

import android.content.Intent;
import android.view.View;

public class RegistActivty$2 implements View.OnClickListener {
    public final RegistActivty activity;

    public RegistActivty$2(RegistActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ProtocolActivity.class);
        activity.startActivity(intent);
    }
}
