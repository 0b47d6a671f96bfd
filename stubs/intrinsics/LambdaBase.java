// Kotlin's Lambda base class under the name the code uses.
package intrinsics;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
