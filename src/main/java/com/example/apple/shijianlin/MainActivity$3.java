/*
 * Watches page load progress. Once loading finishes, it calls dismiss on the activity, logs the
 * URL and updates the UI from the WebView's current history and title.
 */
package com.example.apple.shijianlin;

import android.util.Log;
import android.view.View;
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
		// 100 is the final progress value, reported when loading completes.
		if(progress ==100)
		{
			activity.dismiss();
			Log.e("ee", MainActivity.access$000(activity).getUrl());
			// The back button shows only when history exists.
			if(MainActivity.access$000(activity).canGoBack())
				MainActivity.access$100(activity).setVisibility(View.VISIBLE);
			else
				MainActivity.access$100(activity).setVisibility(View.GONE);
			// The title is read only after loading finishes, so it belongs to the page that just
			// loaded.
			MainActivity.access$200(activity).setText(MainActivity.access$000(activity).getTitle());
		}
		// Every progress update, not only 100, is still passed to the base WebChromeClient.
		super.onProgressChanged(webview, progress);
	}
}
