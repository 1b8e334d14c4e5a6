// Stand-in for the Gprinter SDK (a device: ESC/POS receipt printer), written for this app.
package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {
    /**
     * Only LEFT and CENTER here, whose ordinals 0 and 1 are sent as the ESC a values; the Gprinter
     * SDK also has RIGHT.
     */
    public enum JUSTIFICATION { LEFT, CENTER }

    public enum FONT { FONTA }

    public enum ENABLE { OFF, ON }

    private final Vector<Byte> mCommand = new Vector<>();

    private void add(byte... bytes) {
        for (byte b : bytes) {
            mCommand.add(b);
        }
    }

    public void addInitializePrinter() {
        add((byte) 0x1b, (byte) '@');
    }

    public void addSelectJustification(JUSTIFICATION justification) {
        add((byte) 0x1b, (byte) 'a', (byte) justification.ordinal());
    }

    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int mode = font.ordinal() | emphasized.ordinal() << 3 | doubleHeight.ordinal() << 4
                | doubleWidth.ordinal() << 5 | underline.ordinal() << 7;
        add((byte) 0x1b, (byte) '!', (byte) mode);
    }

    public void addText(String text) {
        add(text.getBytes(Charset.forName("GB18030")));
    }

    public void addPrintAndLineFeed() {
        add((byte) '\n');
    }

    public void addPrintAndFeedLines(byte lines) {
        add((byte) 0x1b, (byte) 'd', lines);
    }

    public void addSetHorAndVerMotionUnits(byte x, byte y) {
        add((byte) 0x1d, (byte) 'P', x, y);
    }

    public Vector<Byte> getCommand() {
        return mCommand;
    }
}
