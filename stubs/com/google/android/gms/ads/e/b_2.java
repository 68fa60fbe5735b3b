// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the initialization
// status handed to c_2.
package com.google.android.gms.ads.e;

public final class b_2 {
}
