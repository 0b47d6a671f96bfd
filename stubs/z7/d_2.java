// Kotlin's MutableList.removeAll(predicate) under the name the code uses.
package z7;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {
    }

    public static <T> boolean l(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
