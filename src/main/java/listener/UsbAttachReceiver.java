package listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torletec.dbsekycapi.ESignActivity;

/**
 * Registered by ESignActivity for USB attach and detach; each event makes the screen re-read the
 * attached devices and update its device status.
 */
public class UsbAttachReceiver extends BroadcastReceiver {
    private final ESignActivity activity;

    public UsbAttachReceiver(ESignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refreshUsbDevices();
    }
}
