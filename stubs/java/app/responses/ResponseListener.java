// Volley's Response.Listener under a second name (t2.l_2 is the same interface): handleResponse = onResponse.
package app.responses;

public interface ResponseListener extends t2.l_2 {
    void handleResponse(Object response);

    @Override
    default void g(Object response) {
        handleResponse(response);
    }
}
