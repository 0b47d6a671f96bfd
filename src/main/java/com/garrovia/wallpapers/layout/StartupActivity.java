/*
 * Runs the launch screen. It installs the splash screen with a ReleaseSplashCondition controlling
 * how long it stays visible. It then gets the FirebaseMessaging instance for
 * FirebaseApp.getInstance() and calls e on it with "NewWallpaper" and then "Admin". After 1500 ms
 * it runs OpenMainScreenRunnable on the main thread.
 */
package com.garrovia.wallpapers.layout;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.splashscreen.SplashScreen;

import com.google.firebase.messaging.FirebaseMessaging;
import com.garrovia.wallpapers.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import firebase.FirebaseApp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import startup.ReleaseSplashCondition;

import app.ui.OpenMainScreenRunnable;
import ui.BaseActivity;

import viewbinding.ActivityStartupBinding;

/**
 * Activity that shows the splash screen on startup.
 */
public final class StartupActivity extends BaseActivity {
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Class<FirebaseMessaging> messagingClass = FirebaseMessaging.class;
        // installSplashScreen has to be called before super.onCreate, which is why it comes first.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        splashScreen.setKeepOnScreenCondition(new ReleaseSplashCondition());
        super.onCreate(savedInstanceState);

        com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
        FirebaseMessaging instance;
        // Each getInstance lookup is made while holding the FirebaseMessaging class lock, and the
        // two lookups use the same lock.
        synchronized (messagingClass) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        instance.e("NewWallpaper");
        synchronized (messagingClass) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        instance.e("Admin");
        (new Handler(Looper.getMainLooper())).postDelayed(new OpenMainScreenRunnable(5, this), 1500L);
    }

    public StartupActivity() {
        // Inflates the startup layout.
        final class BindingInflater extends Lambda implements Function0 {
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View view = StartupActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_startup, null, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // The root must be a ConstraintLayout; any other root type throws
                // ClassCastException here.
                return new ActivityStartupBinding((ConstraintLayout) view);
            }
        }
        LazyKt.lazy(new BindingInflater());
    }
}
