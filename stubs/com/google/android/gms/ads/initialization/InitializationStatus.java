// Stand-in for Google Mobile Ads' InitializationStatus: no adapters are initialized.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
