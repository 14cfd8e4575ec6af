/*
 * Binder-side receiver for a one-way result callback. A transaction with code 1 carries an int
 * result code and an optional Bundle, which onTransact unpacks and hands to the ResultReceiver
 * that owns this stub. Stub casts itself to ResultReceiver.MyResultReceiver to reach that owner.
 * It then either posts a ResultRunnable on the owner's handler or calls onReceiveResult directly
 * on the binder thread. asInterface gives callers the local object or a Proxy around a remote
 * binder.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface
{
    public static abstract class Stub extends Binder implements IResultReceiver
    {
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws RemoteException
        {
            switch (code)
            {
                // Answers interface queries with the same descriptor string that the constructor
                // registers and that code 1 enforces, so both sides agree on the interface name.
                case INTERFACE_TRANSACTION:
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                case 1:
                    {
                        data.enforceInterface("android.support.v4.os.IResultReceiver");
                        final int resultCode = data.readInt();
                        final Bundle resultData;
                        // A leading int says whether a Bundle follows; zero means the sender wrote
                        // no bundle and the receiver gets null.
                        if (0 != data.readInt())
                        {
                            resultData = Bundle.CREATOR.createFromParcel(data);
                        }
                        else
                        {
                            resultData = null;
                        }

                        // Deliver on the owning receiver's handler if it has one, otherwise directly
                        ResultReceiver receiver = ((ResultReceiver.MyResultReceiver)this).receiver;
                        Handler handler = receiver.handler;
                        if (handler != null)
                        {
                            // Posting only queues the ResultRunnable on the handler's thread, so
                            // the transaction returns true before the result is handled.
                            handler.post(receiver.new ResultRunnable(resultCode, resultData));
                        }
                        else
                        {
                            receiver.onReceiveResult(resultCode, resultData);
                        }

                        return true;
                    }
            }
            // Codes other than INTERFACE_TRANSACTION and 1 fall through to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        public Stub()
        {
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface finds it for same-process callers.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static IResultReceiver asInterface(IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            // A same-process binder is returned as the object itself, with no parceling. Any other
            // binder is wrapped in Proxy.
            android.os.IInterface iin = obj.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (((iin != null) && (iin instanceof IResultReceiver)))
            {
                return ((IResultReceiver)iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        public static class Proxy implements IResultReceiver
        {
            /**
             * Proxy only keeps the remote binder so that asBinder can return it.
             */
            public IBinder remote;
            
            public Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }
        }
    }
    
}
