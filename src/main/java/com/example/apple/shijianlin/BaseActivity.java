/*
 * Common base for the app's screens. It caches the ClientApp and registers a fresh OK-only
 * AlertDialog with it on every resume, so request errors appear over whichever screen is in front.
 * It also offers a cancelable loading dialog and a plain message dialog.
 */
package com.example.apple.shijianlin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.example.apple.appdata.ClientApp;

public class BaseActivity extends Activity {
    public ClientApp mApp;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApp = (ClientApp) getApplication();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Request errors show in a dialog of the screen in front
        mApp.setDialog(new AlertDialog.Builder(this).setPositiveButton("确定", null).create());
    }

    public void ShowLoadingDialog(String text) {
        // The dialog is indeterminate and cancelable; the field keeps only the latest one, which
        // is the only dialog dismiss can close.
        loadingDialog = ProgressDialog.show(this, null, text, true, true);
    }

    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("确定", null).show();
    }
}
