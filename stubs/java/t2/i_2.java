// Replaces Volley's Request under its R8 name: b = deliverResponse, p = parseNetworkResponse, i = getParams,
// h = getHeaders, f = getBodyContentType, e = getBody, c = the form encoding of the params.
package t2;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public abstract class i_2 extends Request<Object> {
    public i_2(String url, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
    }

    public abstract void b(Object response);

    public abstract m_2 p(g_2 response);

    public abstract Map i();

    public abstract Map h();

    public abstract String f();

    public abstract byte[] e();

    public byte[] c(Map params) {
        try {
            return new StringRequest(getMethod(), getUrl(), null, null) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }
            }.getBody();
        } catch (AuthFailureError e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        b(response);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        return p(new g_2(response)).a;
    }

    @Override
    protected Map<String, String> getParams() {
        return i();
    }

    @Override
    public Map<String, String> getHeaders() {
        return h();
    }

    @Override
    public String getBodyContentType() {
        return f();
    }

    @Override
    public byte[] getBody() {
        return e();
    }
}
