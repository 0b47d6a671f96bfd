// Gson under the name the code uses, whose toJson is e.
package f7;

import com.google.gson.Gson;

public final class h_2 {
    private final Gson gson = new Gson();

    public String e(Object value) {
        return gson.toJson(value);
    }
}
