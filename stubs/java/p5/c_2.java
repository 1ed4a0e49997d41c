// Declaration only: Play services telemetry client (R8 name), named by unreachable merged library code.
package p5;

public class c_2 extends n5.e_2 {
}
