/*
 * Decides how the WebView handles navigation. URLs with the checked scheme prefixes go to another
 * app through an ACTION_VIEW intent. If that fails, a dialog appears whose positive button is
 * handled by MainActivity$2$1. http and https links reload in the same WebView.
 */
package com.example.apple.shijianlin;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity$2 extends WebViewClient {

	public final MainActivity activity;

	public MainActivity$2(MainActivity activity)
	{
		this.activity = activity;
	}

	public boolean shouldOverrideUrlLoading(WebView webview, String url)
	{
		// Alipay links are handed to the Alipay app; if it is missing, offer to install it
		if(url.startsWith("alipays:") || url.startsWith("alipay"))
		{
			try
			{
				// startActivity throws when no app can handle the intent, and that exception is
				// what makes the dialog appear.
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch(Exception exception)
			{
				new AlertDialog.Builder(activity).setMessage("\u672A\u68C0\u6D4B\u5230\u652F\u4ED8\u5B9D\u5BA2\u6237\u7AEF\uFF0C\u8BF7\u5B89\u88C5\u540E\u91CD\u8BD5\u3002").setPositiveButton("\u7ACB\u5373\u5B89\u88C5", new MainActivity$2$1(this, activity)).setNegativeButton("\u53D6\u6D88", null).show();
			}
		} else
		if(url.startsWith("http") || url.startsWith("https"))
		{
			webview.loadUrl(url);
		}
		// Returning true claims every URL, so the WebView never loads one on its own, and URLs
		// that match neither branch are dropped.
		return true;
	}

}
