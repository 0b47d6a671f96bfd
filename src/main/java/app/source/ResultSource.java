package app.source;

import s4.i_2;

/**
 * Supplies a key, its values, and a way to reset them.
 */
public interface ResultSource {
    String getKey();

    i_2<String> getValues();

    void reset();
}
