package app.ipc.info;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 厂商服务的Binder接口 (AIDL 客户端), 由 binding.impl 绑定后查询
 */
public interface RemoteInfoService extends IInterface {

    String getTitle() throws RemoteException;

    boolean isActive() throws RemoteException;

    String getVersion() throws RemoteException;

    String getAuthor() throws RemoteException;

    abstract class RemoteInfoStub extends Binder implements RemoteInfoService {

        private static final String DESCRIPTOR = "app.ipc.info.RemoteInfoService";

        public static RemoteInfoService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteInfoService) {
                return (RemoteInfoService) local;
            }
            return new Proxy(binder);
        }

        static final class Proxy implements RemoteInfoService {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // one transaction: the token and the string arguments in, the reply's string (or int) out
            private Object call(int code, boolean readsInt, String... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (String arg : args) {
                        data.writeString(arg);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return readsInt ? (Object) reply.readInt() : reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getTitle() throws RemoteException {
                return (String) call(1, false);
            }

            @Override
            public boolean isActive() throws RemoteException {
                return (Integer) call(2, true) != 0;
            }

            @Override
            public String getVersion() throws RemoteException {
                return (String) call(3, false);
            }

            @Override
            public String getAuthor() throws RemoteException {
                return (String) call(4, false);
            }
        }
    }
}
