// Replaces a ViewModelProvider.Factory under a renamer's name; one class with d1.c_2.
package viewmodel;

import android.content.Context;

public class ViewModelFactory extends d1.c_2 {
    public ViewModelFactory(Context context) {
        super(context);
    }
}
