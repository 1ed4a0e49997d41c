// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package buttons;

public final class ButtonParcels {
    public static int ready;
}
