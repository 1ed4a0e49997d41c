// A no-op callback interface of AppPrefs under its R8 name (p = a result with its code, i = a failure). Declaration only.
package q3;

public interface b_2 {
    void p(int code, Object data);

    void i(Throwable t);
}
