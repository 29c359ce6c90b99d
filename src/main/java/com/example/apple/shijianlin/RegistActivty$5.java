/*
 * When access$300 returns true, shows a loading dialog and sends an HTTP GET to
 * AppConfig.findByPhone with the trimmed phone text; otherwise the click does nothing.
 */
package com.example.apple.shijianlin;

import android.view.View;

import com.example.apple.appdata.AppConfig;
import com.example.apple.request.RequestEetity;
import com.example.apple.request.RequestThread;

public class RegistActivty$5 implements View.OnClickListener {
    public final RegistActivty activity;

    public RegistActivty$5(RegistActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (RegistActivty.access$300(activity)) {
            // Nothing in this class dismisses this dialog; RegistActivty$5$1 or its follow-up
            // listeners do.
            activity.ShowLoadingDialog("请等待。。。");
            final String phone = RegistActivty.access$400(activity).getText().toString().trim();
            RequestEetity requestEetity = new RequestEetity();
            // The phone is handed to RegistActivty$5$1 so that its follow-up requests use the same
            // value that was looked up.
            requestEetity.setResponsePareseListener(new RegistActivty$5$1(this, phone));
            RequestThread requestThread = new RequestThread("http", "get", activity, activity.mApp.getMainHandle());
            requestThread.setUrlString(AppConfig.TestHost + AppConfig.findByPhone + phone);
            requestThread.setRequest(requestEetity);
            requestThread.start();

        }
    }

}
