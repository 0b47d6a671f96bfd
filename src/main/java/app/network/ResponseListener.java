/*
 * Contract for receiving one Category through onEvent.
 */
package app.network;

import app.wallpaper.Category;

public interface ResponseListener {

    void onEvent(Category newCategory);
}
