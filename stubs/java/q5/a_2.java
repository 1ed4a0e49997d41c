// Stand-in: Play services Logger (R8 name): a tagged logger over android.util.Log.
package q5;

import android.util.Log;

public class a_2 {
    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void e(String message) {
        Log.d(tag, message);
    }

    public void log(String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }
}
