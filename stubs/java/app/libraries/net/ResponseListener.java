// Volley's Response.Listener under a second name (t2.l_2 is the same interface).
package app.libraries.net;

public interface ResponseListener extends t2.l_2 {
    void onResponse(Object response);

    @Override
    default void g(Object response) {
        onResponse(response);
    }
}
