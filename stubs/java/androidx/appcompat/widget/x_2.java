// Declaration only: an ads request record (R8 name) read by unreachable merged ads code:
// d = query, b = publisher id, f = app version, c = extras.
package androidx.appcompat.widget;

import java.util.Map;

public class x_2 {
    public String b;
    public Map c;
    public String d;
    public String f;
}
