// Stand-in for the Play in-app review API: the store is a host that is not rebuilt here. A task, completed when it is made, with a result or an exception.
package b3;

public class h_2<T> {
    private final T result;
    private final Exception exception;

    public h_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    // Adds a listener for its completion; the task is complete, so the listener is called now.
    public void b(d_2<T> listener) {
        listener.a(this);
    }

    // Whether it succeeded.
    public boolean m() {
        return exception == null;
    }

    public T j() {
        return result;
    }

    public Exception i() {
        return exception;
    }
}
