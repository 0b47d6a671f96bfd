// Stand-in for the Fast Android Networking error (ANError): failure cause plus the HTTP response, if any.
package z1;

import app.data.a0_2;

public class a_2 extends Exception {
    public final a0_2 d;   // the HTTP response, or null when none arrived

    public a_2(String message, Throwable cause, a0_2 response) {
        super(message, cause);
        this.d = response;
    }
}
