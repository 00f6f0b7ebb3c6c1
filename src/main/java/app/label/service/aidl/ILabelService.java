package app.label.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 厂商服务的Binder接口 (AIDL 客户端), 由 binding.impl 绑定后查询
 */
public interface ILabelService extends IInterface {

    String getLabel() throws RemoteException;

    String lookup(String packageName) throws RemoteException;

    String describe(String packageName) throws RemoteException;

    abstract class LabelServiceStub extends Binder implements ILabelService {

        private static final String DESCRIPTOR = "app.label.service.aidl.ILabelService";

        public static ILabelService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILabelService) {
                return (ILabelService) local;
            }
            return new Proxy(binder);
        }

        static final class Proxy implements ILabelService {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // one transaction: the token and the string arguments in, the reply's string out
            private String call(int code, String... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (String arg : args) {
                        data.writeString(arg);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getLabel() throws RemoteException {
                return call(1);
            }

            @Override
            public String lookup(String packageName) throws RemoteException {
                return call(2, packageName);
            }

            @Override
            public String describe(String packageName) throws RemoteException {
                return call(3, packageName);
            }
        }
    }
}
