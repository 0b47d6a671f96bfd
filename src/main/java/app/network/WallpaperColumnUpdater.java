/*
 * Builds a request for one wallpaper, with its id in the path and the column name as a "column"
 * value, then submits it. The callback only logs the error or JSON response and reports nothing
 * back to the caller.
 */
package app.network;

import android.util.Log;

import b2.b_2;

import z1.a_2;

import app.data.a0_2;

import app.wallpaper.WallpaperItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class WallpaperColumnUpdater {
    public static void updateColumn(String column, WallpaperItem wallpaper) {
        String url = "https://backend.example/shelf_app/api/wallpaper_update_column/" + wallpaper.id;
        x1.c.c_2 requestBuilder = new x1.c.c_2(url);
        // The builder's g map holds a list per key. The "column" list is created on first use, so
        // the add below never sees null.
        List<String> columns = requestBuilder.g.get("column");
        if (columns == null)  {
            columns = new ArrayList();
            requestBuilder.g.put("column", columns);
        }

        // Skips duplicates, so the same column name appears once in the request.
        if (!columns.contains(column)) {
            columns.add(column);
        }
        requestBuilder.a = 3;

        x1.c anRequest = new x1.c<>(requestBuilder);
        b_2 callback = new b_2() {
            @Override
            public final void a(a_2 anError) {
                a0_2 response = anError.d;
                Log.i("AFN", "------------------------");
                Log.i("AFN", "----------ERROR---------");
                Log.i("AFN", "------------------------");
                Log.i("AFN", "---------" + response + "-------");
            }

            @Override
            public final void b(JSONObject response) {
                Log.i("AFN", "------------------------");
                Log.i("AFN", "---------SUCCESS--------");
                Log.i("AFN", "------------------------");
                Log.i("AFN", "---------" + response + "-------");
            }
        };
        anRequest.f = 2;
        // The callback is attached before submission so the result reaches it.
        anRequest.p = callback;
        c2.c.d().a(anRequest);
    }
}
