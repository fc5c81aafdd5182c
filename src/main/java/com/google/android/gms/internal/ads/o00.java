/*
 * Supplies the app_settings_json string from the given SharedPreferences, returning the text {}
 * when that key is absent.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

final class o00 implements s24 {

    private final SharedPreferences g;

    o00(SharedPreferences sharedPreferences) {
        this.g = sharedPreferences;
    }

    @Override // com.google.android.gms.internal.ads.s24
    public final Object a() {
        return this.g.getString("app_settings_json", "{}");
    }
}
