// Stand-in for AMap's MapsInitializer, of which the app calls the privacy-consent setters. The real SDK refuses to
// work before the user has seen and agreed to its privacy terms; the stand-in sends nothing anywhere, so it has
// nothing to withhold and the calls change nothing.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
