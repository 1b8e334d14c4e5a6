// Stand-in for the Gprinter SDK (a device: ESC/POS receipt printer), written for this app.
package com.gprinter.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;

public class GpPrintService extends Service {

    private final GpService.Stub mBinder = new GpService.Stub() {
        @Override
        public int openPort(int printerId, int portType, String address, int port) {
            // Always reports no printer found; the SDK's service opens the port.
            return GpCom.ERROR_CODE.DEVICE_NOT_FOUND.ordinal();
        }

        @Override
        public int sendEscCommand(int printerId, String base64) {
            Log.i("GpPrintService", "printer " + printerId + " got " + Base64.decode(base64, Base64.DEFAULT).length + " bytes");
            // Reports success without sending anything.
            return GpCom.ERROR_CODE.SUCCESS.ordinal();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
