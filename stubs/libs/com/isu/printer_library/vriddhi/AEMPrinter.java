/*
 * Stand-in for the AEM Bluetooth receipt printer class of the vendor's printer library (not served by the registry).
 * It writes ESC/POS bytes to the printer's stream, e.g. the RFCOMM socket of a paired printer.
 */
package com.isu.printer_library.vriddhi;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class AEMPrinter {
    private static final byte ESC = 0x1B;
    private final OutputStream out;

    public AEMPrinter(OutputStream out) {
        this.out = out;
    }

    /** Prints the text as it is (line breaks included). */
    public void print(String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** ESC ! n: selects the print mode (font, bold, double height / width bits). */
    public void setFontType(byte mode) throws IOException {
        out.write(new byte[] {ESC, '!', mode});
    }

    /** ESC a 1: centres the following lines on 3-inch paper. */
    public void POS_FontThreeInchCENTER() throws IOException {
        out.write(new byte[] {ESC, 'a', 1});
    }

    /** ESC a 2: right-aligns the following lines on 3-inch paper. */
    public void POS_FontThreeInchRIGHT() throws IOException {
        out.write(new byte[] {ESC, 'a', 2});
    }

    /** Feeds one line. */
    public void setCarriageReturn() throws IOException {
        out.write(new byte[] {'\r', '\n'});
        out.flush();
    }
}
