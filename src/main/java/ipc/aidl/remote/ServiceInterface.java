/*
 * Defines a two-method Binder interface with a stub and a proxy. On the calling side the proxy
 * writes an interface token, sends transaction code 1 for getName or 2 for isEnabled, and reads
 * the reply. On the serving side the stub's onTransact checks the token, calls the local
 * implementation and writes the result back. asInterface picks between the two: a same-process
 * object is returned as it is, and anything else is wrapped in a proxy. Each side takes its
 * descriptor from its own decoder, so a call is accepted only when the token the proxy writes
 * matches the text the stub enforces.
 */
package ipc.aidl.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceInterface extends IInterface {
    String getName()
            throws RemoteException;

    boolean isEnabled()
            throws RemoteException;

    abstract class ServiceStub extends Binder implements ServiceInterface {

        static {

            int i = 23;

            decodeString("", i);

        }

        /**
         * Uses the same two-characters-per-byte scheme as the proxy's decoder; the first byte is
         * XORed with 0x1E, and the chaining mask is key^0x7E, so key 88 gives 0x26 and key 123
         * gives 0x05.
         */
        private static String decodeString(String encoded, int key) {

            try {

                String result = new String();

                int length = encoded.length() / 2;

                char[] chars = encoded.toCharArray();

                byte[] bytes = new byte[length];

                for (int index = 0; index < length; index++) {

                    bytes[index] = (byte) "".indexOf(chars[index << 1]);

                    bytes[index] = (byte) (bytes[index] << 4);

                    bytes[index] = (byte) (bytes[index] | (byte) "".indexOf(chars[(index << 1) + 1]));

                }

                byte mask = (byte) (key ^ 0x7E);

                bytes[0] = (byte) (bytes[0] ^ 0x1E);

                // each byte is chained with the previously decoded one
                for (int index = 1; index < length; index++) {

                    bytes[index] = (byte) (bytes[index - 1] ^ bytes[index] ^ mask);

                }

                result = new String(bytes, "");

                return result;

            } catch (Exception e) {

                e.printStackTrace();

            }

            return "";

        }

        /**
         * A null binder gives null; queryLocalInterface finds an object only when one was attached
         * in this process under the same descriptor.
         */
        public static ServiceInterface asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface localInterface = binder.queryLocalInterface(decodeString("", 88));
            return (localInterface != null && localInterface instanceof ServiceInterface) ? (ServiceInterface) localInterface : new RemoteServiceProxy(binder);
        }

        /**
         * Returns null, so proxies have no fallback object to call.
         */
        public static ServiceInterface getDefaultImpl() {
            return null;
        }

        /**
         * The outer switch singles out code 1 only, which falls to the getName tail below; every
         * other code goes through the inner switch.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            String descriptor = decodeString("", 123);

            switch (code) {
                default:
                    switch (code) {
                        default:
                            return super.onTransact(code, data, reply, flags);
                        // INTERFACE_TRANSACTION answers with the descriptor and checks no token,
                        // so callers can learn which interface the binder serves.
                        case 1598968902:
                            reply.writeString(descriptor);
                            return true;
                        case 2:
                            // Writes the no-exception header before the value because the proxy
                            // calls readException before reading the int.
                            data.enforceInterface(descriptor);
                            int enabled = isEnabled() ? 1 : 0;
                            reply.writeNoException();
                            reply.writeInt(enabled);
                            break;
                    }
                    return true;

                case 1:
                    break;
            }

            // enforceInterface throws a SecurityException when the caller's token differs from
            // this descriptor, so getName is never reached for a mismatched caller.
            data.enforceInterface(descriptor);

            String name = getName();

            reply.writeNoException();

            reply.writeString(name);
            return true;
        }

        static final class RemoteServiceProxy implements ServiceInterface {
            /**
             * The binder of the other process; every call is a transaction on it.
             */
            private IBinder remote;

            RemoteServiceProxy(IBinder binder) {
                this.remote = binder;
            }

            private static String decodeString(String encoded, int key) {

                try {

                    String result = new String();

                    int length = encoded.length() / 2;

                    char[] chars = encoded.toCharArray();

                    byte[] bytes = new byte[length];

                    for (int index = 0; index < length; index++) {

                        bytes[index] = (byte) "".indexOf(chars[index << 1]);

                        bytes[index] = (byte) (bytes[index] << 4);

                        bytes[index] = (byte) (bytes[index] | (byte) "".indexOf(chars[(index << 1) + 1]));

                    }

                    // Same scheme again, with first-byte constant 0x09 and mask key^0x3C, giving
                    // 0x5A for key 102 and 0x7C for key 64.
                    byte mask = (byte) (key ^ 0x3C);

                    bytes[0] = (byte) (bytes[0] ^ 0x9);

                    // each byte is chained with the previously decoded one
                    for (int index = 1; index < length; index++) {

                        bytes[index] = (byte) (bytes[index - 1] ^ bytes[index] ^ mask);

                    }

                    result = new String(bytes, "");

                    return result;

                } catch (Exception e) {

                    e.printStackTrace();

                }

                return "";

            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getName() throws RemoteException {
                // Both parcels come from the system pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel reply, data = Parcel.obtain();
                reply = Parcel.obtain();
                try {
                    // The token must match the stub's descriptor, or enforceInterface on the
                    // serving side rejects the call.
                    data.writeInterfaceToken(decodeString("", 102));
                    // Flag 0 makes this a blocking call that waits for the reply parcel.
                    if (!this.remote.transact(1, data, reply, 0) && ServiceStub.getDefaultImpl() != null)
                        return ServiceStub.getDefaultImpl().getName();
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeString("", 64));
                    boolean enabled = false;
                    if (!this.remote.transact(2, data, reply, 0) && ServiceStub.getDefaultImpl() != null)
                        return ServiceStub.getDefaultImpl().isEnabled();
                    reply.readException();
                    // Any nonzero int counts as true, which matches the stub writing 1 or 0.
                    if (reply.readInt() != 0)
                        enabled = true;
                    return enabled;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
