// Declaration only: ProfileInstaller internal, named by unreachable merged library code.
package app.callbacks;

public interface ResultCallback {
    void setResult(int code, Object data);
}
