package com.bralaza.parent.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Re-encodes the picture at srcPath as a JPEG of the given quality (0-100) into path (its
     * folder made if missing) and returns path; if the file cannot be read as a picture or
     * written, srcPath is returned.
     */
    public static String compressImage(String srcPath, String path, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return srcPath;
        }
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return path;
        } catch (IOException e) {
            return srcPath;
        }
    }
}
