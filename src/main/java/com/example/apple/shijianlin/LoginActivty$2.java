/*
 * Login button handler. When access$000 allows it, it shows a loading dialog and starts a
 * RequestThread for an HTTP GET whose URL carries the name and password. It attaches a
 * LoginActivty$2$1 listener to handle the reply.
 */
package com.example.apple.shijianlin;

import android.net.Uri;
import android.view.View;

import com.example.apple.appdata.AppConfig;
import com.example.apple.request.RequestEetity;
import com.example.apple.request.RequestThread;

public class LoginActivty$2 implements View.OnClickListener {

    public final LoginActivty activty;

    public LoginActivty$2(final LoginActivty activty) {
        this.activty = activty;
    }

    @Override
    public void onClick(final View v) {
        // When access$000 returns false, no dialog is shown and no request is sent.
        if (!LoginActivty.access$000(activty)) {
            return;
        }else {
            activty.ShowLoadingDialog("请等待。。。");
            final RequestEetity request = new RequestEetity();
            request.setResponsePareseListener(new LoginActivty$2$1(this));
            final String name = LoginActivty.access$100(activty).getText().toString().trim();
            final String password = LoginActivty.access$200(activty).getText().toString().trim();
            final RequestThread requestThread = new RequestThread("http", "get", activty, activty.mApp.getMainHandle());
            // Only the password is encoded. For example, name "bob" and password "a b" give
            // TestHost + AppLogin + "bob/a%20b".
            requestThread.setUrlString(AppConfig.TestHost + AppConfig.AppLogin + name + "/" + Uri.encode(password));
            requestThread.setRequest(request);
            // The URL and request are set before start.
            requestThread.start();
        }
    }
}
