// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the reward that a rewarded ad gives.
package b2;

public class a_2 {
}
