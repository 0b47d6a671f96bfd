// Plain stand-in for Play's task completion listener.
package f6;

public interface OnCompleteListener {
    void a(l task);
}
