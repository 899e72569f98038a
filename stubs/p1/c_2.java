// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the initialisation listener.
package p1;

public interface c_2 {
    void a(b_2 status);
}
