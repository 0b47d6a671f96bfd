// Stand-in for the Fast Android Networking request (ANRequest) with its GET (a_2) and POST (c_2) builders.
package x1;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c<T> {
    public int f;          // response type: 2 = JSON object (listener p), 7 = parsed object (listener q)
    public b2.b_2 p;
    public b2.c q;
    public Type s;         // type the body is parsed into for response type 7

    public final String method;
    public final String url;
    public final Object tag;
    public final Map<String, List<String>> query;
    public final boolean networkOnly;

    public c(a_2<?> builder) {
        this("GET", builder.url, builder.c, Map.of(), builder.networkOnly);
    }

    public c(c_2 builder) {
        this("POST", builder.url, null, builder.g, false);
    }

    private c(String method, String url, Object tag, Map<String, List<String>> query, boolean networkOnly) {
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.query = new HashMap<>(query);
        this.networkOnly = networkOnly;
    }

    // GET request builder.
    public static class a_2<T> {
        public int a;          // priority
        public Object c;       // tag
        final String url;
        boolean networkOnly;

        public a_2(String url) {
            this.url = url;
        }

        // Take the response from the network, never from the HTTP cache.
        public a_2<T> a() {
            networkOnly = true;
            return this;
        }
    }

    // POST request builder (empty body, query parameters in g). Not generic: callers use it raw and
    // read g as Map<String, List<String>>, which a raw generic type would erase.
    public static class c_2 {
        public int a;          // priority
        public final Map<String, List<String>> g = new HashMap<>();
        final String url;

        public c_2(String url) {
            this.url = url;
        }
    }
}
