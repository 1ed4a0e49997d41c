// R8 merge target named into Glide's package: base of ads.oo0, and E = Play Billing's log entry for a failed call
// (reason, call type, result). Only what the code names.
package com.bumptech.glide;

public class c_2 {
    public static Object E(int reason, int type, Object billingResult) {
        return "billing call " + type + " failed (" + reason + "): " + billingResult;
    }
}
