// Plain stand-in for Play's task completion source: e is the task it completes.
package androidx.lifecycle;

import f6.l;

public final class o_2 {
    public final l e = new l();

    public o_2(int kind) {
    }
}
