/*
 * Configures process-wide networking and caching when the application starts. It builds an OkHttp
 * client with a disk cache under the app cache directory and 60-second connect, read and write
 * timeouts, and publishes it in HttpClientHolder.client. Only then does it call
 * RequestExecutor.initialize(). Last, it creates the LruCache singleton if none exists yet.
 */
package com.garrovia.wallpapers.application;

import android.app.Application;
import android.content.Context;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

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
        OkHttpClient previousClient = HttpClientHolder.client;
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder builder = defaultClient.newBuilder();
        File cacheDir = appContext.getCacheDir();
        File file = new File(cacheDir, "cache_an");
        // 10485760 bytes is 10 × 1024 × 1024, stored in the cache_an subfolder of the app cache
        // directory.
        builder.cache(new Cache(file, 10485760));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60, unit);
        builder.readTimeout(60, unit);
        builder.writeTimeout(60, unit);
        HttpClientHolder.client = builder.build();
        // Runs after the new client is assigned, so the holder already contains the configured
        // client when initialization starts.
        RequestExecutor.initialize();

        // Lazily create the shared cache instance.
        if (LruCache.instance == null) {
            // The second null check inside the lock stops two threads that both passed the outer
            // check from creating two instances.
            synchronized (LruCache.class) {
                if (LruCache.instance == null) {
                    // A non-positive maxSize aborts application start with
                    // IllegalArgumentException before any instance is stored.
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
