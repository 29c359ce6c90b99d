/*
 * Registration tests against the BackendStub. They cover the full path from SMS code to a login
 * that opens MainActivity, a password reset for a known phone and passwords with URL characters.
 * They also check the agreement and phone rules on the SMS button, the form check and the dialog
 * for an unbound member. fillForm reads the real code from the stub's outbox, so it depends on
 * RegistActivty$6$1 having sent it.
 */
package com.example.apple.shijianlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvobex.apple.shijianlin.R;
import com.example.apple.appdata.AppConfig;
import com.example.apple.net.NetUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RegistActivtyTest extends AppTestBase {
    // Accepts the agreement, has an SMS code sent to the phone and fills the form with the code from the outbox
    static RegistActivty fillForm(AppTestBase test, String phone, String pwd) throws Exception {
        RegistActivty activity = Robolectric.buildActivity(RegistActivty.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        RegistActivty.access$400(activity).setText(phone);
        // The box is checked first because the SMS button stays disabled without the agreement.
        RegistActivty.access$000(activity).performClick();
        // settle waits for RegistActivty$6$1 to finish and for the main looper to show its toast.
        settle();
        ((EditText) activity.findViewById(R.id.et_code)).setText(test.backend.outbox.get(phone).replaceAll("\\D", ""));
        RegistActivty.access$500(activity).setText(pwd);
        return activity;
    }

    static String startedClass(RegistActivty activity) {
        // getNextStartedActivity consumes the intent, so each call reads a later one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newMemberRegistersAndLogsIn() throws Exception {
        RegistActivty activity = fillForm(this, "13800000002", "newpwd");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        Button sms = RegistActivty.access$000(activity);
        // Right after sending, the button shows the seconds left and ignores clicks; five more
        // seconds end the countdown.
        assertEquals("4s", sms.getText().toString());
        assertFalse(sms.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // When the countdown ends, the button offers to resend and is clickable again.
        assertEquals("重新发送验证码", sms.getText().toString());
        assertTrue(sms.isClickable());

        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        // The new phone is registered, the screen returns to login, and the new password works
        // there.
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivty.class.getName(), startedClass(activity));
        LoginActivty login = login("13800000002", "newpwd");
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void knownMemberSetsNewPassword() throws Exception {
        // register creates the member first, so the same form resets that member's password
        // instead of adding a new one.
        register("13800000003", "oldpwd");
        RegistActivty activity = fillForm(this, "13800000003", "newpwd");
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(LoginActivty.class.getName(), startedClass(activity));
        String login = AppConfig.TestHost + AppConfig.AppLogin + "13800000003/";
        // Code 1 rejects the old password and code 0 accepts the new one.
        assertTrue(NetUtil.sendByParam("get", login + "oldpwd", null).startsWith("{\"code\":\"1\""));
        assertTrue(NetUtil.sendByParam("get", login + "newpwd", null).startsWith("{\"code\":\"0\""));
    }

    @Test
    public void passwordsWithUrlCharactersReachBackendWhole() throws Exception {
        // #, % and / have meaning in URLs; the test passes only if the password reaches the stub
        // unchanged and a login with it still works.
        RegistActivty activity = fillForm(this, "13800000006", "pw#1");
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // A second fillForm for the same phone takes the reset path for an existing member.
        activity = fillForm(this, "13800000006", "50%/off");
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(LoginActivty.class.getName(), startedClass(activity));
        LoginActivty login = login("13800000006", "50%/off");
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsButtonNeedsAgreementAndGoodPhone() {
        RegistActivty activity = Robolectric.buildActivity(RegistActivty.class).setup().get();
        Button sms = RegistActivty.access$000(activity);
        // Until the agreement is checked, the button is disabled and asks for it.
        assertFalse(sms.isEnabled());
        assertEquals("确认用户协议", sms.getText().toString());
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        assertTrue(sms.isEnabled());
        assertEquals("获取短信验证码", sms.getText().toString());

        sms.performClick();
        // An empty phone is rejected first and then a malformed one; the outbox stays empty, so
        // nothing was sent.
        assertEquals("手机号码不能为空", RegistActivty.access$600(activity).getText().toString());
        RegistActivty.access$400(activity).setText("123");
        sms.performClick();
        assertEquals("手机号码不合法", RegistActivty.access$600(activity).getText().toString());
        assertTrue(backend.outbox.isEmpty());

        activity.findViewById(R.id.tv_protocol).performClick();
        assertEquals(ProtocolActivity.class.getName(), startedClass(activity));
        // The protocol screen is built separately because a started intent is only recorded.
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // The agreement text is the first child of the layout's root container.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) protocol.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(protocol.getString(R.string.protocol), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void formCheckStopsBadSubmit() throws Exception {
        // An empty password passes the code check and fails on the last rule.
        RegistActivty activity = fillForm(this, "13800000004", "");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("密码不能为空", RegistActivty.access$600(activity).getText().toString());
        RegistActivty.access$500(activity).setText("pwd");
        ((EditText) activity.findViewById(R.id.et_code)).setText("x");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("验证码错误", RegistActivty.access$600(activity).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void unboundMemberGetsDialog() {
        RegistActivty activity = Robolectric.buildActivity(RegistActivty.class).setup().get();
        // Feeds a reply with code 1001 straight into RegistActivty$5$1's onParese, with no network
        // involved, and checks the dialog it shows.
        new RegistActivty$5$1(new RegistActivty$5(activity), "13800000005").onParese("{\"code\":\"1001\"}");
        assertEquals("用户ID不存在，请到微信公众号下绑定手机", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
