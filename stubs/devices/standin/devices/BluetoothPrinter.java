/*
 * Stand-in for a Bluetooth receipt printer (an ESC/POS printer such as the AEM printers, paired with the phone).
 * Under Robolectric it is a bonded device of the default Bluetooth adapter, which it turns on; what the app
 * writes to its RFCOMM (serial port profile) socket is what the printer received.
 */
package standin.devices;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public final class BluetoothPrinter {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final String name;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    private BluetoothPrinter(String name) {
        this.name = name;
    }

    /** Turns Bluetooth on and pairs a printer of this name and address; its socket keeps what it receives. */
    public static BluetoothPrinter pair(String name, String address) throws IOException {
        BluetoothPrinter printer = new BluetoothPrinter(name);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        shadowOf(device.createRfcommSocketToServiceRecord(SERIAL_PORT)).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) {
                synchronized (printer.received) {
                    printer.received.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                synchronized (printer.received) {
                    printer.received.write(b, off, len);
                }
            }

            @Override
            public void flush() {
            }
        });
        return printer;
    }

    /** The bytes received so far (ESC/POS commands and text), as text. */
    public String received() {
        synchronized (received) {
            return new String(received.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
