// Stand-in for the Fast Android Networking request queue (ANRequestQueue): runs requests with OkHttp, cancels by tag.
package c2;

import android.os.Handler;
import android.os.Looper;
import app.data.a0_2;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import networking.HttpClientHolder;
import networking.RequestExecutor;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import z1.a_2;

public class c {
    private static final String BACKEND = "https://backend.example";
    private static final c INSTANCE = new c();

    private final Set<Job> jobs = ConcurrentHashMap.newKeySet();
    private OkHttpClient fallbackClient;

    public static c d() {
        return INSTANCE;
    }

    // Queues the request; its listener is called on the main thread.
    public void a(x1.c<?> request) {
        Job job = new Job(request);
        jobs.add(job);
        RequestExecutor.initialize();
        RequestExecutor.executor.execute(job);
    }

    // Cancels every queued or running request with this tag; a cancelled request delivers nothing.
    public void c(Object tag, boolean force) {
        for (Job job : jobs) {
            if (Objects.equals(job.request.tag, tag)) {
                job.cancel();
                jobs.remove(job);
            }
        }
    }

    private synchronized OkHttpClient client() {
        OkHttpClient client = HttpClientHolder.client;
        if (client != null) {
            return client;
        }
        if (fallbackClient == null) {
            fallbackClient = new OkHttpClient();
        }
        return fallbackClient;
    }

    private static Request toHttpRequest(x1.c<?> request) {
        String url = request.url;
        String backendUrl = System.getProperty("backend.url");
        // Unlike the Fast Android Networking library, which sends each request to the URL as
        // given, this stub redirects URLs under its fixed backend address to the backend.url
        // system property when that property is set.
        if (backendUrl != null && url.startsWith(BACKEND)) {
            url = backendUrl + url.substring(BACKEND.length());
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> param : request.query.entrySet()) {
            for (String value : param.getValue()) {
                urlBuilder.addQueryParameter(param.getKey(), value);
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if ("POST".equals(request.method)) {
            builder.post(RequestBody.create(null, new byte[0]));
        }
        if (request.networkOnly) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return builder.build();
    }

    private final class Job implements Runnable {
        final x1.c<?> request;
        private volatile boolean cancelled;
        private Call call;

        Job(x1.c<?> request) {
            this.request = request;
        }

        synchronized void cancel() {
            cancelled = true;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public void run() {
            try {
                execute();
            } finally {
                jobs.remove(this);
            }
        }

        private void execute() {
            Call newCall;
            try {
                newCall = client().newCall(toHttpRequest(request));
            } catch (RuntimeException e) {
                fail(new a_2("Bad request: " + e.getMessage(), e, null));
                return;
            }
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                call = newCall;
            }
            a0_2 answer;
            try (Response response = newCall.execute()) {
                ResponseBody body = response.body();
                answer = new a0_2(response.code(), response.message(), body == null ? "" : body.string());
            } catch (IOException e) {
                fail(new a_2("Connection failed: " + e.getMessage(), e, null));
                return;
            }
            if (answer.code >= 400) {
                fail(new a_2("HTTP " + answer.code, null, answer));
                return;
            }
            try {
                if (request.f == 2) {
                    JSONObject json = new JSONObject(answer.body);
                    post(() -> {
                        if (request.p != null) {
                            request.p.b(json);
                        }
                    });
                } else if (request.f == 7) {
                    Object parsed = new Gson().fromJson(answer.body, request.s);
                    post(() -> {
                        if (request.q != null) {
                            request.q.b(parsed);
                        }
                    });
                } else {
                    fail(new a_2("Unsupported response type " + request.f, null, answer));
                }
            } catch (Exception e) {
                fail(new a_2("Parse failed: " + e.getMessage(), e, answer));
            }
        }

        // Errors go to the listener matching the response type: p for JSON objects, q otherwise.
        private void fail(a_2 error) {
            post(() -> {
                if (request.f == 2 && request.p != null) {
                    request.p.a(error);
                } else if (request.f != 2 && request.q != null) {
                    request.q.a(error);
                }
            });
        }

        private void post(Runnable delivery) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!cancelled) {
                    delivery.run();
                }
            });
        }
    }
}
