// Replaces Volley's HttpHeaderParser under its R8 name: z = parseCharset (default first), y = parseCacheHeaders;
// g is the app's word-payload decode that R8 merged into it.
package p9;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

import codec.PayloadDecoder;

public final class w_2 {
    public static String z(String defaultCharset, Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers, defaultCharset);
    }

    public static Cache.Entry y(NetworkResponse response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }

    public static String g(String key, String payload) throws Exception {
        return PayloadDecoder.decode(key, payload);
    }
}
