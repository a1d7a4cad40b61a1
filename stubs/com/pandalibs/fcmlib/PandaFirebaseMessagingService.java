package com.pandalibs.fcmlib;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the push-messaging library's service base (not served here): a plain Service with
 * the members the app calls, the market page intent for a package and the id counter that every
 * shown notification takes its id from.
 */
public class PandaFirebaseMessagingService extends Service {
    public static final AtomicInteger notificationIdCounter = new AtomicInteger();

    @NonNull
    public Intent getMarketIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
