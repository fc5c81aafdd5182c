/*
 * Reads the is_topics_ad_personalization_allowed entry from a string map and passes it on as a
 * boolean, only while a guarding setting is true.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.Map;

final class l11 implements x01 {
    @Override // com.google.android.gms.internal.ads.x01
    public final void a(Map map) {
        if (((Boolean) a2.b0_2.c().d(s00.Nb)).booleanValue()) {
            if (map.isEmpty()) {
                return;
            }
            String str = (String) map.get("is_topics_ad_personalization_allowed");
            if (TextUtils.isEmpty(str)) {
                return;
            }
            // Any non-empty text other than "true", in any case, gives false.
            boolean parseBoolean = Boolean.parseBoolean(str);
            z1.t_2.l().r().u(parseBoolean);
        }
    }
}
