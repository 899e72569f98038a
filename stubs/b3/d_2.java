// Stand-in for the Play in-app review API: the store is a host that is not rebuilt here. The listener for a task's completion.
package b3;

public interface d_2<T> {
    void a(h_2<T> task);
}
