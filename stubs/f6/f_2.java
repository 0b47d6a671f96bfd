// Plain stand-in for a listener registered on a Play task: hands the finished task to the listener on its executor.
package f6;

import java.util.concurrent.Executor;

public final class f_2 {
    private final Executor executor;
    private final OnCompleteListener listener;

    public f_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(l task) {
        executor.execute(() -> listener.a(task));
    }
}
