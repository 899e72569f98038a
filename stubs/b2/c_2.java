// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the rewarded ad's load callback.
package b2;

import k1.l_2;

public interface c_2 {
    // Failed to load.
    void a(l_2 error);

    // Loaded.
    void b(b_2 ad);
}
