/*
 * Login tests against the BackendStub. A good login fills AppConfig, saves the phone and opens
 * MainActivity. A wrong password shows the backend's message, and an empty field stops at a toast.
 */
package com.example.apple.shijianlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalvobex.apple.shijianlin.R;
import com.example.apple.appdata.AppConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivtyTest extends AppTestBase {
    @Test
    public void goodLoginOpensWebApp() throws Exception {
        register("13800000001", "secret");
        LoginActivty activity = login("13800000001", "secret");
        settle();
        // open_id and token echo the uid and gh segments that register put in its path.
        assertEquals("1", AppConfig.memberIdx);
        assertEquals("uid13800000001", AppConfig.open_id);
        assertEquals("gh13800000001", AppConfig.token);
        assertEquals("13800000001", AppConfig.nickname);
        assertEquals("13800000001", activity.sp.getString("phone", null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The login screen finishes itself after starting the web app.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsBackendMessage() throws Exception {
        register("13800000001", "secret");
        LoginActivty activity = login("13800000001", "wrong");
        settle();
        // The dialog shows the backend's own msg text, not a fixed string.
        assertEquals("手机号或密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldSendsNothing() {
        login("", "secret");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // A password of one space counts as empty after trim.
        LoginActivty activity = login("13800000001", " ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // No alert dialog means neither login attempt reached a request.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.findViewById(R.id.btn_regist).performClick();
        assertEquals(RegistActivty.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
