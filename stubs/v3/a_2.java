// Stand-in for the Play in-app review API: the store is a host that is not rebuilt here. The review error.
package v3;

public class a_2 extends Exception {
    private final int errorCode;

    public a_2(int errorCode) {
        this.errorCode = errorCode;
    }

    public int c() {
        return errorCode;
    }
}
