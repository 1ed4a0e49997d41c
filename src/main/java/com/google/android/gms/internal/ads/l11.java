/*
 * Holds a final q11 reference, a boolean flag and two slots that construction leaves null.
 */
package com.google.android.gms.internal.ads;

public final class l11 {
   public final q11 b;
   public boolean a;
   public a3.AdCallback c;
   public com.bumptech.glide.manager.t_2 d;

   public l11(q11 b) {
      c = null;
      d = null;
      this.b = b;
   }
}
