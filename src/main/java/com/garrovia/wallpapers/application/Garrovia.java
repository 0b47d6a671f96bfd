package com.garrovia.wallpapers.application;

import android.app.Application;
import android.content.Context;

import app.data.HttpCache;
import app.data.HttpClient;

import httputil.Util;

import networking.HttpClientHolder;
import networking.LruCache;
import networking.RequestExecutor;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Main entry point running before activity is created.
 */
public final class Garrovia extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        Context appContext = getApplicationContext();

        // Shared HTTP client with a 10 MB disk cache.
        HttpClient previousClient = HttpClientHolder.client;
        HttpClient defaultClient = new HttpClient();
        HttpClient.Builder builder = new HttpClient.Builder(defaultClient);
        File cacheDir = appContext.getCacheDir();
        File file = new File(cacheDir, "cache_an");
        // 10485760 bytes is 10 × 1024 × 1024, so the disk cache under "cache_an" in the app cache
        // directory is capped at 10 MB.
        builder.cache = new HttpCache(file, 10485760);
        builder.internalCache = null;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout = Util.checkDuration(unit);
        builder.readTimeout = Util.checkDuration(unit);
        builder.writeTimeout = Util.checkDuration(unit);
        HttpClientHolder.client = new HttpClient(builder);
        RequestExecutor.initialize();

        // Lazily create the shared cache instance.
        if (LruCache.instance == null) {
            // The second null check inside the lock stops two threads that both passed the outer
            // check from each creating an instance.
            synchronized (LruCache.class) {
                if (LruCache.instance == null) {
                    // A non-positive maxSize throws before anything is assigned, so instance stays
                    // null.
                    if (LruCache.maxSize <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    new LinkedHashMap<>(0, 0.75F, true);
                    LruCache.instance = new LruCache();
                }
            }
        }
    }
}
