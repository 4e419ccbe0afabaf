/*
 * Turns packed ARGB int pixels into one gray byte per pixel for ZXing, computing the whole array
 * once in the constructor; getMatrix and getRow only read from it. pixels must hold at least
 * width*height entries in row-major order, and alpha is ignored.
 */
package unnamed;

import com.google.zxing.LuminanceSource;

public final class GrayscaleLuminanceSource extends LuminanceSource {
    public final int width;
    public final int height;
    public final int left;
    public final int top;
    public final byte[] luminances;

    public GrayscaleLuminanceSource(int width, int height, int[] pixels) {
        super(width, height);
        this.width = width;
        this.height = height;
        this.left = 0;
        this.top = 0;
        int size = width * height;
        this.luminances = new byte[size];
        for (int index = 0; index < size; index++) {
            // Shifting by 7 instead of 8 and masking with 510 yields green already doubled; a
            // white pixel gives (255+510+255)/4 = 255, stored as byte -1.
            int pixel = pixels[index];
            // (R + 2 * G + B) / 4
            this.luminances[index] = (byte) (((((pixel >> 16) & 255) + ((pixel >> 7) & 510)) + (pixel & 255)) / 4);
        }
    }

    @Override
    public byte[] getMatrix() {
        int w = getWidth();
        int h = getHeight();
        int dataWidth = this.width;
        // With the stored dimensions this returns the internal array itself, so a caller writing
        // into it changes later reads.
        if (w == dataWidth && h == this.height) {
            return this.luminances;
        }
        int area = w * h;
        byte[] matrix = new byte[area];
        int inputOffset = (this.top * dataWidth) + this.left;
        if (w == dataWidth) {
            System.arraycopy(this.luminances, inputOffset, matrix, 0, area);
            return matrix;
        }
        for (int y = 0; y < h; y++) {
            System.arraycopy(this.luminances, inputOffset, matrix, y * w, w);
            inputOffset += this.width;
        }
        return matrix;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int w = getWidth();
        // A passed row is reused when it is long enough; otherwise a new one is allocated.
        if (row == null || row.length < w) {
            row = new byte[w];
        }
        System.arraycopy(this.luminances, ((this.top + y) * this.width) + this.left, row, 0, w);
        return row;
    }
}
