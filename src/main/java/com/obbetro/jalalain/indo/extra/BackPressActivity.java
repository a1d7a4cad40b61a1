/*
 * Confirmation screen opened by the home screen's back handler. Yes logs an event and then calls
 * finishAffinity; No goes to a shared listener class with mode 1.
 */
package com.obbetro.jalalain.indo.extra;

import android.os.Bundle;

import app.listener.LanguageBackOrDownloadClickListener;
import base.BaseActivity;
import com.obbetro.jalalain.indo.R;

/**
 * Asks before leaving the app: Yes closes every screen of the app, No returns home.
 */
public final class BackPressActivity extends BaseActivity {
    public static int requestCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_press);
        findViewById(R.id.yesButton).setOnClickListener(view -> {
            logEvent("btn_yes_back_press_activity");
            // Finishes this screen and every one below it in the task that has the same affinity.
            finishAffinity();
        });
        findViewById(R.id.noButton).setOnClickListener(new LanguageBackOrDownloadClickListener(this, 1));
    }
}
