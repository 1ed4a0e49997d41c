// Declaration only: AdMob ad request (R8 name), named by unreachable merged library code.
package o4;

public class e_2 {
    public Object a;
}
