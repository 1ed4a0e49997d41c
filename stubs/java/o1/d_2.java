// Declaration only: a no-op listener interface (R8 name) that AppPrefs implements; nothing calls it.
package o1;

public interface d_2 {
    void p(int updateTypes, Object snapshot);

    void i(Throwable t);
}
