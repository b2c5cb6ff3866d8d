/*
 * Returns true only for an existing regular file; directories and missing paths give false.
 */
package com.BrivaTro.ruyipin.jobseeker.uitls;

import java.io.File;

/**
 * 工具类
 */
public class Utils {
    public static boolean isFileExist(String path) {
        return new File(path).isFile();
    }
}
