/*
 * Message type with one shared default instance, which the static block registers with g45. Y
 * answers a fixed set of requests chosen by the ordinal of method: an initialization byte, a
 * schema built from the field info, a fresh instance, a kl, the default instance, or a lazily
 * created, cached d45.
 */
package com.google.android.gms.internal.ads;

public final class ll extends g45 implements l55 {
    private static volatile r55 zzd;
    static final ll zzc;

    private int zza;

    private int zzb = 2;

    static {
        ll defaultInstance = new ll();
        zzc = defaultInstance;
        g45.U(ll.class, defaultInstance);
    }

    private ll() {
    }

    @Override // com.google.android.gms.internal.ads.g45
    protected final Object Y(f45 method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Ordinal 1 and any unlisted ordinal throw a NullPointerException, which is what
                // throw null does.
                throw null;
            case 2:
                Object[] objects = {"", "", ml.a};
                return g45.V(zzc, "", objects);
            case 3:
                return new ll();
            case 4:
                return new kl(null);
            case 5:
                return zzc;
            case 6:
                r55 cached = zzd;
                // Double-checked locking on the volatile zzd, so all threads share one d45 once it
                // is published.
                if (cached == null) {
                    synchronized (ll.class) {
                        cached = zzd;
                        if (cached == null) {
                            cached = new d45(zzc);
                            zzd = cached;
                        }
                    }
                }
                return cached;
        }
    }
}
