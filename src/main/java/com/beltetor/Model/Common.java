/*
 * Where the app keeps the receipt PDFs it writes and prints: a "receipts" folder in the app's
 * external files area, or in its internal files folder when no external storage is mounted. The
 * folder is created on first use. The path ends with a separator, so callers append a file name.
 */
package com.beltetor.Model;

import android.content.Context;

import java.io.File;

public class Common {

    public static String getAppPath(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "receipts");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath() + File.separator;
    }
}
