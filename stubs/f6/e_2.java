// Plain stand-in for Play's task executors: a is the main-thread executor.
package f6;

public final class e_2 {
    public static final y1.d_2 a = new y1.d_2();

    private e_2() {
    }
}
