// Stand-in for the Fast Android Networking parsed-object listener (ParsedRequestListener).
package b2;

public interface c {
    void a(z1.a_2 error);

    void b(Object response);
}
