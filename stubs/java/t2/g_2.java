// Replaces Volley's NetworkResponse under its R8 name: a = data, b = headers.
package t2;

import com.android.volley.NetworkResponse;

import java.util.Map;

public final class g_2 extends NetworkResponse {
    public final byte[] a;
    public final Map<String, String> b;

    public g_2(NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
        this.a = data;
        this.b = headers;
    }
}
