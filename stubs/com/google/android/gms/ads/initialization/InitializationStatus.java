// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: the status handed
// to the initialisation listener, with no members since the app reads none.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
