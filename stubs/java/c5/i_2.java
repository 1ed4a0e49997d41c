// Declaration only: AdMob query-info callback (R8 name), named by unreachable merged library code.
package c5;

public class i_2 {
}
