// Stand-in for the Google Mobile Ads SDK's banner, an ad service that is not rebuilt here: a plain,
// empty frame (no height of its own) that keeps the last request it was asked to load and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdRequest mAdRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        mAdRequest = adRequest;
    }

    /** The last request loaded, or null before any; for the tests to read. */
    public AdRequest getAdRequest() {
        return mAdRequest;
    }
}
