package com.garrovia.wallpapers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.wallpaper.WallpaperItem;

import backend.BackendServer;

import org.junit.rules.ExternalResource;

/**
 * As a rule, runs the backend stand-in on a free port for each test and points the app at it; stores test wallpapers.
 */
final class Backend extends ExternalResource {
    BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads first. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met within 10 s");
    }

    static WallpaperItem item(int id, String category, int views) {
        WallpaperItem item = new WallpaperItem();
        item.id = id;
        item.category = category;
        item.views = views;
        item.approved = true;
        return item;
    }

    /** Stores the wallpapers under the key in the app's preferences, as the app itself stores them. */
    static void store(Context context, String key, WallpaperItem... items) {
        context.getSharedPreferences("PREFERENCE_GARROVIA", Context.MODE_PRIVATE).edit()
                .putString(key, new Gson().toJson(Arrays.asList(items))).commit();
    }
}
