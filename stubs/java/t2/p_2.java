// Replaces Volley's VolleyLog under its R8 name.
package t2;

import com.android.volley.VolleyLog;

public class p_2 extends VolleyLog {
}
