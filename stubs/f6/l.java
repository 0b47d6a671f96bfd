// Plain stand-in for a Play task: holds a result once set; b() calls the queued listeners when it is done.
package f6;

public final class l {
    public final ListenerQueue b = new ListenerQueue();
    private boolean complete;
    private Object result;

    public void b() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    public synchronized void setResult(Object value) {
        result = value;
        complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}
