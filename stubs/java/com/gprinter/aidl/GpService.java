// Stand-in for the Gprinter SDK (a device: ESC/POS receipt printer), written for this app.
package com.gprinter.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface GpService {
    int openPort(int printerId, int portType, String address, int port) throws RemoteException;

    int sendEscCommand(int printerId, String base64) throws RemoteException;

    abstract class Stub extends Binder implements GpService {

        public static GpService asInterface(IBinder binder) {
            return (GpService) binder;
        }
    }
}
