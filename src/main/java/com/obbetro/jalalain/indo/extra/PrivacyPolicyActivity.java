/*
 * Inflates the policy layout and wires its two buttons to listener classes built with this
 * activity and mode 1; beyond that, the screen holds no logic of its own.
 */
package com.obbetro.jalalain.indo.extra;

import android.os.Bundle;

import app.listener.ReciterOrStartClickListener;
import app.listener.SizeOrPrivacyClickListener;
import base.BaseActivity;
import com.obbetro.jalalain.indo.R;

/**
 * First-run screen: the privacy policy, and Start, which goes home and is not shown again.
 */
public final class PrivacyPolicyActivity extends BaseActivity {
    public static int requestCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.privacyButton).setOnClickListener(new SizeOrPrivacyClickListener(this, 1));
        findViewById(R.id.startButton).setOnClickListener(new ReciterOrStartClickListener(this, 1));
    }
}
