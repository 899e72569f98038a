// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the full-screen callback, its methods empty for callers to override.
package k1;

public class k_2 {
    // Dismissed.
    public void b() {
    }

    // Failed to show.
    public void c(a_2 error) {
    }

    // Shown.
    public void e() {
    }
}
