/*
 * Logs each request outcome under the "AFN" tag as a banner, then passes it on: a failure goes to
 * the delegate's onError and a success to saveWallpaperList.
 */
package app.network;

import android.util.Log;

import b2.c;

import app.ui.WallpaperListCallback;

import app.wallpaper.WallpaperSuccess;

import app.data.a0_2;

import z1.a_2;

public final class LoggingCallback implements c {
    public final WallpaperCallback delegate;

    @Override
    public final void a(a_2 anError) {
        // The error's d value is only logged; the delegate receives the whole error object.
        a0_2 response = anError.d;
        Log.i("AFN", "------------------------");
        Log.i("AFN", "----------ERROR---------");
        Log.i("AFN", "------------------------");
        Log.i("AFN", "---------" + response + "-------");

        this.delegate.onError(anError);
    }

    @Override
    public final void b(Object response) {
        // A response that is not a WallpaperSuccess throws ClassCastException here, before
        // anything is logged or forwarded.
        WallpaperSuccess success = (WallpaperSuccess) response;
        Log.i("AFN", "------------------------");
        Log.i("AFN", "---------SUCCESS--------");
        Log.i("AFN", "------------------------");
        Log.i("AFN", "---------" + success + "-------");

        this.delegate.saveWallpaperList(success);
    }

    public LoggingCallback(WallpaperListCallback callback) {
        this.delegate = callback;
    }
}
