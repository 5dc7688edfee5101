// Stand-in for Google's User Messaging Platform, a consent service that is not rebuilt here: only
// the listener that is told when a form closes.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
