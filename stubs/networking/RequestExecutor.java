// Stand-in for the networking library's executor setup: the thread pool that runs requests.
package networking;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestExecutor {
    public static volatile ExecutorService executor;

    // Creates the executor unless a live one already exists.
    public static synchronized void initialize() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "RequestExecutor");
                thread.setDaemon(true);
                return thread;
            });
        }
    }
}
