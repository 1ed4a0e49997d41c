/*
 * Wraps an IBinder, passing the fa base a fixed interface descriptor string and 0.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ll extends fa implements ml {
   public ll(IBinder b) {
      super(b, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd", 0);
   }
}
