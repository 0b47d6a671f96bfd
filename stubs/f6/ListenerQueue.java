// Plain stand-in for a Play task's listener queue: a adds a listener, each is called once the task is done.
package f6;

import java.util.ArrayList;
import java.util.List;

public final class ListenerQueue {
    private final List<f_2> listeners = new ArrayList<>();

    public synchronized void a(f_2 listener) {
        listeners.add(listener);
    }

    synchronized void flush(l task) {
        for (f_2 listener : listeners) {
            listener.a(task);
        }
        listeners.clear();
    }
}
