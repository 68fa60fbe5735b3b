// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the listener told when
// initialization is complete.
package com.google.android.gms.ads.e;

public interface c_2 {
    void a(b_2 result);
}
