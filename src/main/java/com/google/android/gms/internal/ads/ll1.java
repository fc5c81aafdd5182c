/*
 * Each method wraps its argument in a kl1 or jl1 and passes it to t1 while holding this object's
 * lock.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ll1 extends ki1 {
    ll1(Set set) {
        super(set);
    }

    public final synchronized void u1(j2.m0_2 listener) {
        t1(new kl1(listener));
    }

    public final synchronized void v(String str) {
        t1(new jl1(str));
    }
}
