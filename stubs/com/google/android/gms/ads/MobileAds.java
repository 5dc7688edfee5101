// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: a plain
// replacement that completes initialisation at once, with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static int sInitializations;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        sInitializations++;
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    /** How many times initialisation was asked for in this process; for the tests to read. */
    public static int getInitializationCount() {
        return sInitializations;
    }
}
