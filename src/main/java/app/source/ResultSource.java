/*
 * Contract for a source with a key, string values, and reset.
 */
package app.source;

import java.util.List;

public interface ResultSource {
    String getKey();

    List<String> getValues();

    void reset();
}
