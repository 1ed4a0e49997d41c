/*
 * Creates any ViewModel by reflection, through a public constructor that takes a Context, and
 * passes in the context the factory holds.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes a view model through its (Context) constructor.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // A class without a public (Context) constructor, or whose constructor throws, fails
            // here with a RuntimeException that wraps the cause.
            return modelClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
