// Declaration only: AdMob ad format (R8 name), named by unreachable merged library code.
package o4;

public enum a_2 {
    BANNER
}
