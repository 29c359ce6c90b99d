/*
 * Robolectric tests of app-wide behaviour against the BackendStub. They cover the launch screen
 * and its saved phone, how RequestThread results reach ClientApp's error dialog, the NetUtil calls
 * and the BaseUtil rules.
 */
package com.example.apple.shijianlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dalvobex.apple.shijianlin.R;
import com.example.apple.appdata.AppConfig;
import com.example.apple.appdata.ClientApp;
import com.example.apple.net.NetUtil;
import com.example.apple.request.RequestEetity;
import com.example.apple.request.RequestThread;
import com.example.apple.util.BaseUtil;

import java.net.InetAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

public class AppTest extends AppTestBase {
    @Test
    public void startsFromLauncherWithLastPhone() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ClientApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivty.class.getName(), launch.getComponent().getClassName());
        // setup runs onCreate through onResume, so the phone field has already been read from
        // preferences here.
        LoginActivty first = Robolectric.buildActivity(LoginActivty.class, launch).setup().get();
        assertEquals("", LoginActivty.access$100(first).getText().toString());
        // The second LoginActivty reads the same activity preferences, so a value written through
        // the first one shows up in it.
        first.sp.edit().putString("phone", "13800000001").commit();
        LoginActivty next = Robolectric.buildActivity(LoginActivty.class, launch).setup().get();
        assertEquals("13800000001", LoginActivty.access$100(next).getText().toString());
    }

    @Test
    public void requestErrorsShowDialogAndSkipListener() throws Exception {
        register("13800000001", "secret");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, the login ends with the no_net_work message in the dialog that
        // onResume registered with ClientApp.
        shadowOf(manager).setActiveNetworkInfo(null);
        LoginActivty activity = login("13800000001", "secret");
        settle();
        assertEquals(activity.getString(R.string.no_net_work), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        shadowOf(manager).setActiveNetworkInfo(network);
        // The network is back but the stub is stopped, so the next request fails instead of
        // reporting no network.
        backend.stop();
        boolean[] parsed = {false};
        RequestEetity request = new RequestEetity();
        // parsed flips only if the answer reaches the listener; it must stay false because
        // hanlderResult parses only on success.
        request.setResponsePareseListener(response -> parsed[0] = true);
        // This is ClientApp's main-looper handler, so settle must idle the main looper before the
        // dialog shows.
        RequestThread thread = new RequestThread("http", "get", activity, activity.mApp.getMainHandle());
        thread.setUrlString(AppConfig.TestHost + AppConfig.findByPhone + "13800000001");
        thread.setRequest(request);
        thread.start();
        settle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(activity.getString(R.string.failed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(parsed[0]);
        // A failed request starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void netUtilCalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(NetUtil.isNetworkAvailable(app));
        // A phone the stub does not know comes back with code 1 and its user-does-not-exist
        // message.
        assertEquals("{\"code\":\"1\",\"msg\":\"用户不存在\"}",
                NetUtil.sendByParam("get", AppConfig.TestHost + AppConfig.findByPhone + "13800000001", null));
        // An unknown path returns the literal error, the same value RequestThread treats as
        // failure.
        assertEquals("error", NetUtil.sendByParam("get", AppConfig.TestHost + "ydh_api/none", null));
        NetUtil.sendByParam("post", AppConfig.TestHost + AppConfig.SendSms, "phone=13800000001&code=123456");
        // The outbox holds the text sent to each phone, with the code embedded.
        assertEquals("您的验证码是123456", backend.outbox.get("13800000001"));

        WifiInfo info = ShadowWifiInfo.newInstance();
        // getLocalIpAdress is checked against the address set on the shadow Wi-Fi connection info.
        shadowOf(info).setInetAddress(InetAddress.getByName("10.0.2.15"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        assertEquals("10.0.2.15", NetUtil.getLocalIpAdress(app));
    }

    @Test
    public void baseUtilRules() throws Exception {
        assertTrue(BaseUtil.isMobileNO("13800138000"));
        assertTrue(BaseUtil.isMobileNO("19912345678"));
        // Rejected in turn: empty, too short, second digit 2, 10 digits, 12 digits, and a trailing
        // letter.
        for (String bad : new String[] {"", "123", "12800138000", "1380013800", "138001380001", "1380013800a"}) {
            assertFalse(bad, BaseUtil.isMobileNO(bad));
        }
        // abc is the standard MD5 test vector.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", BaseUtil.getMD5("abc"));
        assertEquals("02e74f10e0327ad868d138f2b4fdd6f0", BaseUtil.getMD5("27"));
    }
}
