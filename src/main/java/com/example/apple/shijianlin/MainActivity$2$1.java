package com.example.apple.shijianlin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MainActivity$2$1
	implements android.content.DialogInterface.OnClickListener
{

	public final MainActivity$2 this$1;
	public final Activity val$context;

	public MainActivity$2$1(MainActivity$2 client, Activity activity)
	{
		this.this$1 = client;
		val$context = activity;
	}

	/**
	 * The dialog and button index are ignored.
	 */
	public void onClick(DialogInterface dialoginterface, int i)
	{
		Uri uri = Uri.parse("https://d.alipay.com");
		android.content.Intent intent = new Intent("android.intent.action.VIEW", uri);
		// Nothing is caught here: if no app handles VIEW for this page, startActivity throws
		// ActivityNotFoundException.
		val$context.startActivity(intent);
	}
}
