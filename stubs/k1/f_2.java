// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the ad request.
package k1;

public class f_2 {

    // Builds the request.
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
