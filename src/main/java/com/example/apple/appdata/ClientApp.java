/*
 * Application that owns one Handler on the main looper, whose callback ClientApp$1 receives what
 * RequestThread posts, and the AlertDialog the front screen registers for request errors, which
 * access$000 hands to that callback.
 */
package com.example.apple.appdata;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ClientApp extends Application {
    private AlertDialog dialog;
    private Handler mainHandle;

    @Override
    public void onCreate() {
        super.onCreate();
        mainHandle = new Handler(Looper.getMainLooper(), new ClientApp$1(this));
    }

    public Handler getMainHandle() {
        return mainHandle;
    }

    // The screen in front hands over the dialog that request errors show in
    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    static AlertDialog access$000(ClientApp clientApp) {
        return clientApp.dialog;
    }
}
