/*
 * Subclass of the Glide c_2 base that only keeps the given action in a final field.
 */
package com.google.android.gms.internal.ads;

public final class oo0 extends com.bumptech.glide.c_2 {
   public final u4.Action x;

   public oo0(u4.Action x) {
      this.x = x;
   }
}
