/*
 * Shared Robolectric setup. Each test gets a new BackendStub and points AppConfig.TestHost at its
 * port. The helpers register a member directly through NetUtil, log in by filling LoginActivty's
 * fields and clicking its button, and wait for request threads with settle.
 */
package com.example.apple.shijianlin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.apple.appdata.AppConfig;
import com.example.apple.net.NetUtil;
import com.example.apple.request.RequestThread;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ydh.BackendStub;

// Each test talks over HTTP to a fresh backend stand-in on 127.0.0.1
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub(0);
        // TestHost is static and is reset before each test, so every URL built from it reaches
        // this test's stub.
        AppConfig.TestHost = "http://127.0.0.1:" + backend.port() + "/";
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    // Lets the request threads finish and the main looper run what they posted, until neither has more to do
    static void settle() throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // Only these two thread classes are waited for; other background threads are ignored.
            boolean busy = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t instanceof RequestThread || t instanceof RegistActivty$6$1);
            if (!busy && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            Thread.sleep(25);
            // Each pass runs what the threads posted, which can start further requests, so the
            // loop checks both conditions again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 400 passes of 25 ms give up after about ten seconds.
        fail("the requests did not finish");
    }

    static String register(String phone, String pwd) {
        return NetUtil.sendByParam("get", AppConfig.TestHost + AppConfig.AppFirstLogin + "weixin/" + pwd
                + "/uid" + phone + "/gh" + phone + "/" + phone, null);
    }

    static LoginActivty login(String phone, String pwd) {
        LoginActivty activity = Robolectric.buildActivity(LoginActivty.class).setup().get();
        LoginActivty.access$100(activity).setText(phone);
        LoginActivty.access$200(activity).setText(pwd);
        activity.findViewById(com.dalvobex.apple.shijianlin.R.id.btn_login).performClick();
        return activity;
    }
}
