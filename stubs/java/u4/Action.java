// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package u4;

public class Action {
}
