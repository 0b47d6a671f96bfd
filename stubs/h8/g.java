// Kotlin's Lambda base class under the name the code uses.
package h8;

public abstract class g extends kotlin.jvm.internal.Lambda {
    public g(int arity) {
        super(arity);
    }
}
