/*
 * Plain holder for a category name and a mutable count. The nested DefaultCategories builds a new
 * list of fixed names on each call.
 */
package app.wallpaper;

import java.util.ArrayList;

/**
 * A wallpaper category as the lists show it.
 */
public final class Category {
    public final String categoryName;
    /**
     * Starts at 0 and is set by callers. The category adapters' diff treats a change here as
     * changed content.
     */
    public int count;

    public Category(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * The categories the backend's wallpapers use.
     */
    public static final class DefaultCategories {
        private static final String[] NAMES = {"Nature", "Cars", "Animals", "Space", "Abstract", "Minimal"};

        private DefaultCategories() {
        }

        /**
         * Returns a new list each time, so a caller may change it without affecting later calls.
         */
        public static ArrayList<Category> defaultCategories() {
            ArrayList<Category> categories = new ArrayList<>();
            for (String name : NAMES) {
                categories.add(new Category(name));
            }
            return categories;
        }
    }
}
