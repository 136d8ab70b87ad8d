// Stand-in for glide-transformations for Glide 3 (jp.wasabeef, not served by any registry): only the members this app calls.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Blurs the picture with a box blur of the given radius in pixels (25 by default). */
public class BlurTransformation extends BitmapTransformation {
    private final int radius;

    public BlurTransformation(Context context) {
        this(context, 25);
    }

    public BlurTransformation(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        int[] rows = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            blurLine(pixels, rows, y * w, 1, w);
        }
        for (int x = 0; x < w; x++) {
            blurLine(rows, pixels, x, w, h);
        }
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) { // the pool had no bitmap of this size to reuse
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Sets each of the len pixels at start, start+step, ... in out to the mean of the pixels of in
     * within radius of it along the line (the edge pixels repeat past the ends).
     */
    private void blurLine(int[] in, int[] out, int start, int step, int len) {
        int r = Math.min(radius, len);
        int n = 2 * r + 1;
        int a = 0, red = 0, green = 0, blue = 0;
        for (int k = -r; k <= r; k++) {
            int p = in[start + clamp(k, len) * step];
            a += p >>> 24;
            red += (p >> 16) & 0xFF;
            green += (p >> 8) & 0xFF;
            blue += p & 0xFF;
        }
        for (int i = 0; i < len; i++) {
            out[start + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            int add = in[start + clamp(i + r + 1, len) * step];
            int drop = in[start + clamp(i - r, len) * step];
            a += (add >>> 24) - (drop >>> 24);
            red += ((add >> 16) & 0xFF) - ((drop >> 16) & 0xFF);
            green += ((add >> 8) & 0xFF) - ((drop >> 8) & 0xFF);
            blue += (add & 0xFF) - (drop & 0xFF);
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : i >= len ? len - 1 : i;
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + radius + ")";
    }
}
