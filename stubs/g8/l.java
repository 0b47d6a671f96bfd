// Kotlin's Function1 under the name the code uses, whose method is b: invoke hands on to it.
package g8;

import kotlin.jvm.functions.Function1;

public interface l<P, R> extends Function1<P, R> {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }
}
