package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for IInterface object proxies
 */
public class BaseProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    /**
     * The descriptor is written as the interface token at the head of every request built by
     * obtainRequestParcel.
     */
    protected BaseProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Transacts a call on the remote oneway (non-blocking) and recycles the
     * data Parcel on completion. A RemoteException is rethrown without being
     * declared.
     *
     * @param method The ID of the method to invoke
     * @param data The data to pass across the transaction
     */
    protected final void transactOneWay(int method, Parcel data) {
        try {
            // The reply is null because a oneway call returns without waiting, so there is nothing
            // to read back.
            this.binder.transact(method, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    /**
     * Transacts a method on the remote, and recycles the data and reply Parcels
     * on completion
     *
     * @param method The ID of the method to invoke
     * @param data The data to pass across the transaction
     * @throws RemoteException
     */
    protected final void transactAndReadException(int method, Parcel data) throws RemoteException {
        // This method owns the reply Parcel. Both Parcels are recycled here, so the caller must
        // not touch data after the call.
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(method, data, reply, 0);
            // Rethrows any exception the remote side wrote at the start of the reply.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Gets a parcel for a request pre-filled with the proxy's descriptor
     *
     * @return parcel
     */
    protected final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast never fails at runtime and the checked exception
        // escapes undeclared. The return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
