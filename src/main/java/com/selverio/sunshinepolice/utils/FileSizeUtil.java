/*
 * Sums the bytes of a file or a whole directory tree, then divides by 1024 to the power type - 1,
 * rounding half-up to two decimals.
 */
package com.selverio.sunshinepolice.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 文件大小；type 1 B，2 KB，3 MB，4 GB
 */
public class FileSizeUtil {

    public static double FormetFileSize(long size, int type) {
        // Type 3 shifts 1 left by 20, so 1,572,864 bytes gives 1.5; type 1 divides by 1.
        BigDecimal value = new BigDecimal(size).divide(BigDecimal.valueOf(1L << (10 * (type - 1))), 2, BigDecimal.ROUND_HALF_UP);
        return value.doubleValue();
    }

    public static double getFileOrFilesSize(String path, int type) {
        return FormetFileSize(sizeOf(new File(path)), type);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so its own length is used; a missing path
        // counts as 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
