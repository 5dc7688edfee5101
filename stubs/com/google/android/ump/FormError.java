// Stand-in for Google's User Messaging Platform, a consent service that is not rebuilt here. The
// stand-in reports no errors, so this is never made.
package com.google.android.ump;

public class FormError {

    private FormError() {
    }
}
