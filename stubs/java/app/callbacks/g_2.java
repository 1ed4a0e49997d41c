// Replaces androidx.lifecycle.ViewModelProvider under its R8 name: r = get.
package app.callbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class g_2 extends ViewModelProvider {
    public g_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T r(Class<T> modelClass) {
        return get(modelClass);
    }
}
