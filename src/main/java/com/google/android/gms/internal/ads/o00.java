/*
 * zzb builds one of five results, chosen by the switch id fixed at construction, and takes its
 * input from the delegate. Case 1 caches a j10 in the owner's p field, so repeated calls return
 * that same object. Any id other than 0 to 3 falls to the default case, which wraps the delegate's
 * tp0 in e50 with es.f.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class o00 implements lf1 {
   public final int a;
   public final Object c;
   public final tf1 b;

   public o00(Object argument, tf1 delegate, int switchId) {
      this.a = switchId;
      this.c = argument;
      this.b = delegate;
   }

   @Override
   public final Object zzb() {
      int id = a;
      tf1 delegate = this.b;
      switch (id) {
         case 0:
            n00 n = (n00) delegate.zzb();
            return new e50(n, es.f);
         case 1:
            Set set = ((rf1) delegate).zzb();
            j40 owner = (j40) c;
            if (owner.p == null) {
               owner.p = new j10(set);
            }
            j10 p = owner.p;
            com.bumptech.glide.StaticHelpers.checkNotNull(p);
            return p;
         case 2:
            f80 f = (f80) delegate.zzb();
            com.bumptech.glide.StaticHelpers.checkNotNull(f);
            return f;
         case 3:
            mu mu1 = (mu) ((ia0) delegate).a.zzb();
            jx jx1 = new jx(mu1, 1);
            return new e50(jx1, es.e);
         default:
            tp0 tp = (tp0) delegate.zzb();
            return new e50(tp, es.f);
      }
   }
}
