// Stand-in for the Gprinter SDK (a device: ESC/POS receipt printer), written for this app.
package com.gprinter.command;

public class GpCom {
    public enum ERROR_CODE {
        SUCCESS("成功"), DEVICE_ALREADY_OPEN("打印机已连接"), DEVICE_NOT_FOUND("未找到打印机");

        private final String mText;

        ERROR_CODE(String text) {
            mText = text;
        }
    }

    public static String getErrorText(ERROR_CODE code) {
        return code.mText;
    }
}
