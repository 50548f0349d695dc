/*
 * Binder proxy base for a remote service identified by a fixed descriptor. Subclasses obtain a
 * request parcel that already carries the interface token, write their arguments into it and call
 * transactAndRead. transactAndRead always recycles the request parcel. On success it hands the
 * reply to the caller, who must then recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerService implements IInterface {
    private final IBinder mRemote;
    private final String DESCRIPTOR;

    protected final Parcel obtainRequestParcel() {
        Parcel _dataParcel = Parcel.obtain();
        // The interface token lets the remote side check that the request targets this interface.
        _dataParcel.writeInterfaceToken(this.DESCRIPTOR);
        return _dataParcel;
    }

    protected final Parcel transactAndRead(Parcel dataParcel) throws RemoteException {
        Parcel _replyParcel = Parcel.obtain();

        try {
            // Every transaction sends the first call code. readException rethrows any exception
            // the remote side wrote into the reply.
            this.mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, dataParcel, _replyParcel, 0);
            _replyParcel.readException();
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply is recycled before rethrowing, so a recycled parcel is never
            // returned.
            _replyParcel.recycle();
            throw e;
        } finally {
            dataParcel.recycle();
        }

        return _replyParcel;
    }

    protected InstallReferrerService(IBinder mRemote) {
        this.mRemote = mRemote;
        this.DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }
}
