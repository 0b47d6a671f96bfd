// Plain stand-in for the review service call: completes the request with review info for the manager's package.
package b6;

import androidx.lifecycle.o_2;

import d6.e_2;

public final class f_2 implements Runnable {
    private final e_2 manager;
    private final o_2 completion;

    public f_2(e_2 manager, o_2 source, o_2 completion, int kind) {
        this.manager = manager;
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.e.setResult(manager.b);
    }
}
