// Stand-in for the Play in-app review API: the store is a host that is not rebuilt here. Makes the review manager.
package v3;

import android.content.Context;

public class d_2 {
    public static c_2 a(Context context) {
        return new c_2();
    }
}
