/*
 * Click listener that steps the object returned by MainActivity.access$000 back one history entry,
 * but only when canGoBack reports there is one.
 */
package com.example.apple.shijianlin;

import android.view.View;

public class MainActivity$1 implements View.OnClickListener  {

	public final MainActivity activity;

	public MainActivity$1(MainActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		if(MainActivity.access$000(activity).canGoBack())
			MainActivity.access$000(activity).goBack();
	}
}
