package com.example.apple.shijianlin;

import android.view.View;

public class MainActivity$1 implements android.view.View.OnClickListener  {

	public final MainActivity this$0;

	public MainActivity$1(MainActivity mainactivity)
	{
		this.this$0 = mainactivity;
	}

	/**
	 * Goes back only when history exists; otherwise the click does nothing.
	 */
	public void onClick(View view)
	{
		if(MainActivity.access$000(this$0).canGoBack())
			MainActivity.access$000(this$0).goBack();
	}
}
