/*
 * Drives a BaseProxy subclass against an in-process Binder. Each proxy call gets a request parcel
 * from the base class, writes one string, and sends it either as a two-way call that reads the
 * reply's exception or as a one-way call, while Remote keeps what it last received for the
 * asserts.
 */
package ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseProxyTest {
    private static final String DESCRIPTOR = "test.IGreeter";

    /** The remote side: checks the token, records the call and fails method 7. */
    private static class Remote extends Binder {
        /**
         * These three hold only the last transaction, since each call overwrites them, so each
         * group of asserts checks the call just made.
         */
        int code;
        int flags;
        String name;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws unless the parcel opens with this descriptor's token, so every passing call
            // shows that obtainRequestParcel wrote the token before the string.
            data.enforceInterface(DESCRIPTOR);
            this.code = code;
            this.flags = flags;
            this.name = data.readString();
            // Writing only when a reply parcel exists lets a transaction that arrives without one,
            // such as a one-way call may, still succeed.
            if (reply != null) {
                if (code == 7) {
                    // The proxy's two-way call is expected to rethrow this as the same exception
                    // type with the same message.
                    reply.writeException(new IllegalStateException("no such name"));
                } else {
                    reply.writeNoException();
                }
            }
            return true;
        }
    }

    private static class GreeterProxy extends BaseProxy {
        GreeterProxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        void greet(int method, String name) throws android.os.RemoteException {
            Parcel data = obtainRequestParcel();
            data.writeString(name);
            transactAndReadException(method, data);
        }

        void notify(String name) {
            Parcel data = obtainRequestParcel();
            data.writeString(name);
            transactOneWay(5, data);
        }
    }

    @Test
    public void sendsTokenAndCodeRethrowsRemoteExceptionsAndCallsOneway() throws Exception {
        Remote remote = new Remote();
        GreeterProxy proxy = new GreeterProxy(remote);
        assertSame(remote, proxy.asBinder());

        proxy.greet(3, "Ali");
        assertEquals(3, remote.code);
        // Flags of 0 mark the two-way call, against FLAG_ONEWAY for the notify call checked below.
        assertEquals(0, remote.flags);
        assertEquals("Ali", remote.name);

        try {
            proxy.greet(7, "Omar");
            fail("the remote exception was not rethrown");
        } catch (IllegalStateException expected) {
            assertEquals("no such name", expected.getMessage());
        }

        proxy.notify("Mona");
        assertEquals(5, remote.code);
        assertEquals(IBinder.FLAG_ONEWAY, remote.flags);
        assertEquals("Mona", remote.name);
    }
}
