// Replaces androidx.lifecycle.MutableLiveData under its R8 name: d = getValue, i = setValue,
// k = postValue, e = observe.
package androidx.lifecycle;

public class z_2 extends MutableLiveData<Object> {
    public Object d() {
        return getValue();
    }

    public void i(Object value) {
        setValue(value);
    }

    public void k(Object value) {
        postValue(value);
    }

    public void e(LifecycleOwner owner, a0_2 observer) {
        observe(owner, observer);
    }
}
