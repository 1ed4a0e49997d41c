// Replaces androidx.core FontsContractCompat.FontInfo under its R8 name: c = weight, d = italic.
package j0;

public class h_2 {
    public int c;
    public boolean d;
}
