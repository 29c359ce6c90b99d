package com.example.apple.shijianlin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity$2 extends WebViewClient {

	public final MainActivity this$0;

	public MainActivity$2(MainActivity mainactivity)
	{
		this.this$0 = mainactivity;
	}

	public boolean shouldOverrideUrlLoading(WebView webview, String s)
	{
		Activity activity;
		activity = this$0;
		// Alipay links are handed to the Alipay app; if it is missing, offer to install it
		if(s.startsWith("alipays:") || s.startsWith("alipay"))
		{
			try
			{
				// Any failure to start, including no app handling the scheme, falls through to the
				// dialog.
				activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
			} catch(Exception exception)
			{
				(new AlertDialog.Builder(activity)).setMessage("\u672A\u68C0\u6D4B\u5230\u652F\u4ED8\u5B9D\u5BA2\u6237\u7AEF\uFF0C\u8BF7\u5B89\u88C5\u540E\u91CD\u8BD5\u3002").setPositiveButton("\u7ACB\u5373\u5B89\u88C5", new MainActivity$2$1(this, this$0)).setNegativeButton("\u53D6\u6D88", null).show();
			}
		} else
		if(s.startsWith("http") || s.startsWith("https"))
		{
			webview.loadUrl(s);
		}
		// Always true, so the WebView never loads a URL itself; schemes other than alipay and http
		// are dropped.
		return true;
	}

}
