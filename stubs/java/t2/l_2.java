// Replaces Volley's Response.Listener under its R8 name: g = onResponse.
package t2;

public interface l_2 {
    void g(Object response);
}
