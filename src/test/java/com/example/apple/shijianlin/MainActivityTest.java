/*
 * Tests MainActivity's WebView: the URL built from the logged-in member's token and open_id, and
 * the chrome client's handling of the loading dialog, title and back button. They also cover the
 * web client's rules for ordinary links and Alipay scheme links, including the install prompt when
 * no app can take them.
 */
package com.example.apple.shijianlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.apple.appdata.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestBase {
    @Test
    public void showsWebAppOfMemberWhoLoggedIn() throws Exception {
        register("13800000001", "secret");
        LoginActivty login = login("13800000001", "secret");
        settle();
        // The intent LoginActivty started is reused, so MainActivity is built as it would be after
        // a real login.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        WebView web = MainActivity.access$000(activity);
        assertEquals(AppConfig.MIAN_URL + "index/token/gh13800000001/openid/uid13800000001", shadowOf(web).getLastLoadedUrl());

        // Right after setup, the latest dialog is the loading dialog that onCreate opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onProgressChanged(web, 50);
        // Progress below 100 leaves the loading dialog up.
        assertTrue(loading.isShowing());
        chrome.onProgressChanged(web, 100);
        assertFalse(loading.isShowing());
        // At 100 the title bar takes the page title, and the back button shows only when the
        // WebView can go back.
        assertEquals(web.getTitle(), MainActivity.access$200(activity).getText().toString());
        assertEquals(View.GONE, MainActivity.access$100(activity).getVisibility());
        shadowOf(web).setCanGoBack(true);
        chrome.onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, MainActivity.access$100(activity).getVisibility());
        MainActivity.access$100(activity).performClick();
        // The back button calls goBack exactly once.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void linkRules() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = MainActivity.access$000(activity);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // An ordinary http link returns true and loads inside the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://www.service.example/next"));
        assertEquals("http://www.service.example/next", shadowOf(web).getLastLoadedUrl());
        String pay = "alipays://platformapi/startapp?appId=1";
        client.shouldOverrideUrlLoading(web, pay);
        // An alipays link leaves the WebView as a started intent carrying the same data.
        assertEquals(pay, shadowOf(activity).getNextStartedActivity().getDataString());

        // With activity checks on, no app resolves the intent, which brings up the install prompt.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(web, pay);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未检测到支付宝客户端，请安装后重试。", shadowOf(dialog).getMessage());
        // Checks are switched off again so the install intent from the OK button can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("https://d.alipay.com", install.getDataString());
    }
}
