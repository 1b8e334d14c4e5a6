// Stand-in for WaveSideBar's FirstLetterUtil, written for this app: the pinyin initial of a name's first character, read from its GB2312 position ("#" when none).
package com.nanchen.wavesidebar;

import android.text.TextUtils;

import java.nio.charset.Charset;

public class FirstLetterUtil {
    private static final String FIRST_CHARS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char c = name.charAt(0);
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        }
        int code = gbCode(c);
        if (code < gbCode('啊') || code > gbCode('座')) {
            return "#";
        }
        int i = LETTERS.length() - 1;
        while (code < gbCode(FIRST_CHARS.charAt(i))) {
            i--;
        }
        return String.valueOf(LETTERS.charAt(i));
    }

    private static int gbCode(char c) {
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        return bytes.length < 2 ? 0 : (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
    }
}
