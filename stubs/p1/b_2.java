// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the initialisation status.
package p1;

public class b_2 {
}
