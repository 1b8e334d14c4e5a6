package com.zenrevex.jixiaowei.utils;

import java.io.File;

public class FileUtil {

    /**
     * The file name in dir (created if missing); an older file of that name is removed first.
     */
    public static File createFile(String dir, String name) {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        file.delete();
        return file;
    }
}
