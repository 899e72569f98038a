// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: an ad error.
package k1;

public class a_2 {
}
