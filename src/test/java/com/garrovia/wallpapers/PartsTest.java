/*
 * Unit tests for three helpers: the theme-overlay context wrapper, the two-element coroutine
 * context ContextChain, and the item comparator used to order wallpapers. El is a minimal context
 * element whose text is its name, so that a chain's toString, lookups and removals can be checked
 * element by element.
 */
package com.garrovia.wallpapers;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import app.coroutine.ContextChain;
import app.theme.ThemeOverlayHelper;
import app.wallpaper.WallpaperItem;

import com.garrovia.wallpapers.layout.ItemComparator;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    @Test
    public void overlayWrapsContextAndViewThemeWins() {
        Context c = RuntimeEnvironment.getApplication();
        // With no overlay attribute and zero default attribute and style, the original context
        // comes back unwrapped, which is checked by identity.
        assertSame(c, ThemeOverlayHelper.wrapContext(c, Robolectric.buildAttributeSet().build(), 0, 0));

        // Both a material overlay (Dark) and a view android:theme (Light) are given, to see which
        // one decides the resolved attributes.
        Context w = ThemeOverlayHelper.wrapContext(c, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.MaterialComponents.Light")
                .build(), 0, 0);
        // The wrapper's recorded theme resource is the overlay.
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) w).getThemeResId());
        TypedValue v = new TypedValue();
        // The view's android:theme is applied on top of the overlay, so its attributes win even
        // though the wrapper's resource id is Dark's.
        assertTrue(w.getTheme().resolveAttribute(android.R.attr.colorBackground, v, true));
        assertEquals(0xFFFFFFFF, v.data); // Light's background, not Dark's #121212
    }

    static final class El extends AbstractCoroutineContextElement {
        final String name;

        El(CoroutineContext.Key<?> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Test
    public void contextChainLookupRemovalEqualityAndText() {
        // Anonymous key instances differ by identity, giving three separate keys. a2 shares k1
        // with a.
        CoroutineContext.Key<El> k1 = new CoroutineContext.Key<El>() { };
        CoroutineContext.Key<El> k2 = new CoroutineContext.Key<El>() { };
        CoroutineContext.Key<El> k3 = new CoroutineContext.Key<El>() { };
        El a = new El(k1, "A"), b = new El(k2, "B"), c = new El(k3, "C"), a2 = new El(k1, "A2");
        // The chain is built as (b, a), yet the assertions below show it equal to (a, b) with the
        // same hash code, and printed as "[A, B]".
        ContextChain ab = new ContextChain(b, a);

        // When a2 in the outer position and a in the inner chain share k1, the lookup returns a2.
        assertSame(a2, new ContextChain(a2, ab).get(k1));
        // Removing one key from a two-element chain leaves the remaining element itself, not a
        // one-element chain.
        assertSame(b, ab.minusKey(k1));
        assertSame(a, ab.minusKey(k2));
        // Removing k1 from (c, (b, a)) drops a and leaves a chain of c and b.
        assertEquals(new ContextChain(c, b), new ContextChain(c, ab).minusKey(k1));
        assertEquals(new ContextChain(a, b), ab);
        assertEquals(new ContextChain(a, b).hashCode(), ab.hashCode());
        assertNotEquals(new ContextChain(c, a), ab);
        assertEquals("[A, B]", ab.toString());
    }

    @Test
    public void itemComparatorPutsMostViewedFirst() {
        List<WallpaperItem> items = new ArrayList<>(List.of(Backend.item(1, "cars", 5), Backend.item(2, "cars", 1),
                Backend.item(3, "cars", 9)));
        // The comparator orders by views, highest first: 5, 1, 9 becomes 9, 5, 1.
        items.sort(new ItemComparator<>());
        assertEquals(9, items.get(0).views);
        assertEquals(5, items.get(1).views);
        assertEquals(1, items.get(2).views);
    }
}
