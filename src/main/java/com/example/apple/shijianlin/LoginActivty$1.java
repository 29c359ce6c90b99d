/*
 * Click handler that opens RegistActivty from the login activity, without finishing the login
 * activity.
 */
package com.example.apple.shijianlin;

import android.content.Intent;
import android.view.View;

public class LoginActivty$1 implements View.OnClickListener {

    public final LoginActivty activty;
    
    public LoginActivty$1(final LoginActivty activty) {
        this.activty = activty;
    }
    
    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(activty, RegistActivty.class);
        activty.startActivity(intent);
    }
}
