// Replaces Volley's Response under its R8 name: new m_2(result, cacheEntry) = Response.success.
package t2;

import com.android.volley.Cache;
import com.android.volley.Response;

public final class m_2 {
    public final Response<Object> a;

    public m_2(Object result, Cache.Entry cacheEntry) {
        this.a = Response.success(result, cacheEntry);
    }
}
