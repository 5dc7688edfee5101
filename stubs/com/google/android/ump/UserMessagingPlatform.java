// Stand-in for Google's User Messaging Platform, a consent service that is not rebuilt here: a
// plain replacement that answers as a user who has consented and for whom privacy options are
// required. It calls each listener back at once with no error and shows no form.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {

    private static int sConsentFormRequests;
    private static int sPrivacyOptionsFormRequests;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess,
                    OnConsentInfoUpdateFailureListener onFailure) {
                onSuccess.onConsentInfoUpdateSuccess();
            }

            @Override
            public boolean canRequestAds() {
                return true;
            }

            @Override
            public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                return PrivacyOptionsRequirementStatus.REQUIRED;
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        // Consent is already given, so no form is needed.
        sConsentFormRequests++;
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        sPrivacyOptionsFormRequests++;
        listener.onConsentFormDismissed(null);
    }

    /** How many times the consent form was asked for in this process; for the tests to read. */
    public static int getConsentFormRequests() {
        return sConsentFormRequests;
    }

    /** How many times the privacy options form was asked for; for the tests to read. */
    public static int getPrivacyOptionsFormRequests() {
        return sPrivacyOptionsFormRequests;
    }
}
