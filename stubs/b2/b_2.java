// Stand-in for the Fast Android Networking JSON-object listener (JSONObjectRequestListener).
package b2;

public interface b_2 {
    void a(z1.a_2 error);

    void b(org.json.JSONObject response);
}
