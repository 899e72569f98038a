// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the interstitial's load callback.
package u1;

import k1.l_2;

public interface b_2 {
    // Failed to load.
    void a(l_2 error);

    // Loaded.
    void b(a_2 ad);
}
