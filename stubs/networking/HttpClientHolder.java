// Stand-in for the networking library's shared OkHttp client slot, filled by the Application.
package networking;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public static volatile OkHttpClient client;
}
