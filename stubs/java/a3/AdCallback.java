// Field type of ads.l11 that R8 named into package a3. Declaration only.
package a3;

public interface AdCallback {
}
