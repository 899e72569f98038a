// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: an ad load error.
package k1;

public class l_2 {
}
