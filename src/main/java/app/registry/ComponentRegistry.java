/*
 * Holds a backend client and a cache map that starts empty; the constructor keeps the backend but
 * not the context.
 */
package app.registry;

import android.content.Context;

import java.util.HashMap;

import app.backend.BackendClient;

public final class ComponentRegistry {

    public final HashMap cache = new HashMap<>();
    public final BackendClient backend;

    public ComponentRegistry(Context context, BackendClient backend) {
        this.backend = backend;
    }

}
