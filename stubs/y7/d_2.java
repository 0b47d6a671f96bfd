// Kotlin's synchronized lazy under the name the code uses, whose getter is a.
package y7;

import core.SynchronizedLazy;
import kotlin.jvm.functions.Function0;

public final class d_2<T> extends SynchronizedLazy<T> {
    public d_2(Function0<? extends T> initializer) {
        super(initializer);
    }

    public T a() {
        return getValue();
    }
}
