// Kotlin's Unit under the name the code uses.
package y7;

import kotlin.Unit;

public final class f_2 {
    public static final Unit a = Unit.INSTANCE;

    private f_2() {
    }
}
