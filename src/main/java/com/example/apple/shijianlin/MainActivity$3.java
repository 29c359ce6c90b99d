package com.example.apple.shijianlin;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MainActivity$3 extends WebChromeClient {

	public final MainActivity activity;

	public MainActivity$3(MainActivity activity)
	{
		this.activity = activity;
	}

	public void onProgressChanged(WebView webview, int progress)
	{
		// 0x64 is 100, the final progress value, reported when loading completes.
		if(progress ==0x64)
		{
			activity.dismiss();
			Log.e("ee", MainActivity.access$000(activity).getUrl());
			// 0 is VISIBLE and 8 is GONE: shown only when history exists.
			if(MainActivity.access$000(activity).canGoBack())
				MainActivity.access$100(activity).setVisibility(0);
			else
				MainActivity.access$100(activity).setVisibility(8);
			MainActivity.access$200(activity).setText(MainActivity.access$000(activity).getTitle());
		}
		super.onProgressChanged(webview, progress);
	}
}
