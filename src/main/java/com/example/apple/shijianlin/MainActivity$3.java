package com.example.apple.shijianlin;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MainActivity$3 extends WebChromeClient {

	public final MainActivity this$0;

	public MainActivity$3(MainActivity mainactivity)
	{
		this.this$0 = mainactivity;
	}

	public void onProgressChanged(WebView webview, int i)
	{
		// 0x64 is 100, the final progress value, reported when loading completes.
		if(i ==0x64)
		{
			this$0.dismiss();
			Log.e("ee", MainActivity.access$000(this$0).getUrl());
			// 0 is VISIBLE and 8 is GONE: shown only when history exists.
			if(MainActivity.access$000(this$0).canGoBack())
				MainActivity.access$100(this$0).setVisibility(0);
			else
				MainActivity.access$100(this$0).setVisibility(8);
			MainActivity.access$200(this$0).setText(MainActivity.access$000(this$0).getTitle());
		}
		super.onProgressChanged(webview, i);
	}
}
