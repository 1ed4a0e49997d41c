// Replaces androidx.core ActivityCompat under its R8 name: a = checkSelfPermission,
// c = requestPermissions.
package a0;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

public final class e_2 {
    public static int a(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission);
    }

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
