package com.example.apple.shijianlin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MainActivity$2$1
	implements android.content.DialogInterface.OnClickListener
{

	public final MainActivity$2 client;
	public final Activity activity;

	public MainActivity$2$1(MainActivity$2 client, Activity activity)
	{
		this.client = client;
		this.activity = activity;
	}

	/**
	 * The dialog and button index are ignored.
	 */
	public void onClick(DialogInterface dialog, int which)
	{
		Uri uri = Uri.parse("https://d.alipay.com");
		android.content.Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// Nothing is caught here: if no app handles VIEW for this page, startActivity throws
		// ActivityNotFoundException.
		activity.startActivity(intent);
	}
}
