/*
 * Hosts the member's web app in a JavaScript-enabled WebView and opens a loading dialog before the
 * first page loads. MainActivity$2 and $3 get the WebView, back button and title through the
 * accessors; the tests show them handling links, progress, title and back navigation.
 */
package com.example.apple.shijianlin;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.dalvobex.apple.shijianlin.R;
import com.example.apple.appdata.AppConfig;

public class MainActivity extends BaseActivity {
    private WebView webView;
    private Button btn_back;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webview);
        btn_back = findViewById(R.id.btn_back);
        tv_title = findViewById(R.id.tv_title);
        ShowLoadingDialog("加载中。。。");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MainActivity$2(this));
        webView.setWebChromeClient(new MainActivity$3(this));
        btn_back.setOnClickListener(new MainActivity$1(this));
        // The web app of the member who logged in
        webView.loadUrl(AppConfig.MIAN_URL + "index/token/" + AppConfig.token + "/openid/" + AppConfig.open_id);
    }

    static WebView access$000(MainActivity activity) {
        return activity.webView;
    }

    static Button access$100(MainActivity activity) {
        return activity.btn_back;
    }

    static TextView access$200(MainActivity activity) {
        return activity.tv_title;
    }
}
