/*
 * Wraps a ZXing Binarizer so a decoder can read one image as black-and-white bits. Size and crop
 * support come from the binarizer's luminance source, and rows are fetched on demand. The full
 * black matrix is computed once, on first request, and then cached. invert builds a new wrapper
 * around a binarizer of the same kind over the inverted luminance, so the new wrapper's cache
 * starts empty.
 */
package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public final class BinarizedBitmap {

  public final Binarizer binarizer;
  public BitMatrix blackMatrix;

  public BinarizedBitmap(Binarizer binarizer) {
    if (binarizer == null) {
      throw new IllegalArgumentException("Binarizer must be non-null.");
    }
    this.binarizer = binarizer;
  }

  
  public int getWidth() {
    return binarizer.getWidth();
  }

  
  public int getHeight() {
    return binarizer.getHeight();
  }

  
  public boolean isCropSupported() {
    return binarizer.getLuminanceSource().isCropSupported();
  }

  
  public BinarizedBitmap invert() {
    LuminanceSource frame = binarizer.getLuminanceSource().invert();
    return new BinarizedBitmap(binarizer.createBinarizer(frame));
  }

  
  public BitArray getRow(int y, BitArray row) throws NotFoundException {
    return binarizer.getBlackRow(y, row);
  }

  
  public BitMatrix getBlackMatrix() throws NotFoundException {
    if (blackMatrix == null) {
      blackMatrix = binarizer.getBlackMatrix();
    }
    return blackMatrix;
  }

  
  @Override
  public String toString() {
    try {
      return getBlackMatrix().toString();
    } catch (NotFoundException e) {
      return "";
    }
  }
}
