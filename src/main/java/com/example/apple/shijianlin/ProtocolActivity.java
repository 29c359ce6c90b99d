/*
 * Only inflates activity_protocol; the agreement text comes from the layout, which the test reads
 * as R.string.protocol.
 */
package com.example.apple.shijianlin;

import android.os.Bundle;

import com.dalvobex.apple.shijianlin.R;

// Shows the user agreement
public class ProtocolActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
    }
}
