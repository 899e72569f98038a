// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: initialisation, which hands its listener a status later on the main looper.
package k1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n_2 {
    public static void a(Context context, p1.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new p1.b_2()));
    }
}
