// Declaration only: SMS Retriever internal (under an app name), named by unreachable merged library code.
package smsapi;

public final class SmsParcels {
    public static int ready;
}
