// Stand-in for the Play in-app review API: the store is a host that is not rebuilt here. The review info.
package v3;

public class b_2 {
}
