// Stand-in for the HTTP response carried by a networking error: status code, status message and body.
package app.data;

public class a0_2 {
    public final int code;
    public final String message;
    public final String body;

    public a0_2(int code, String message, String body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", body=" + body + "}";
    }
}
