// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the listener that is given the reward.
package b2;

public interface d_2 {
    void a(a_2 reward);
}
