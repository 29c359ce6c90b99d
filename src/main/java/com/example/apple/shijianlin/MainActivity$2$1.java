/*
 * Dialog button listener that opens a fixed web address with an ACTION_VIEW intent, started from
 * the activity it was given.
 */
package com.example.apple.shijianlin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MainActivity$2$1
	implements DialogInterface.OnClickListener
{

	public final MainActivity$2 client;
	public final Activity activity;

	public MainActivity$2$1(MainActivity$2 client, Activity activity)
	{
		this.client = client;
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		// Both the dialog and the button index are ignored, and the system picks which app handles
		// the address.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com")));
	}
}
