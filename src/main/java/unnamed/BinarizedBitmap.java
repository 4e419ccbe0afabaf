package unnamed;

import com.google.zxing.NotFoundException;

/**
 * Lazily computes the binarizer's black matrix once and reuses it for later calls.
 */
public final class BinarizedBitmap {

  public final ImageBinarizer binarizer;
  public BlackMatrix blackMatrix;

  public BinarizedBitmap(ImageBinarizer binarizer) {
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
    return binarizer.getSource().isCropSupported();
  }

  
  /**
   * The inverted bitmap gets its own binarizer and does not share this cached matrix.
   */
  public BinarizedBitmap invert() {
    BlurFrame frame = binarizer.getSource().invert();
    return new BinarizedBitmap(binarizer.createBinarizer(frame));
  }

  
  public BitRow getRow(int y, BitRow row) {
    return binarizer.getBlackRow(y, row);
  }

  
  public BlackMatrix getBlackMatrix() throws NotFoundException {
    if (blackMatrix == null) {
      blackMatrix = binarizer.getBlackMatrix();
    }
    return blackMatrix;
  }

  
  @Override
  public String toString() {
    // Yields an empty string when no matrix can be produced.
    try {
      return getBlackMatrix().toString();
    } catch (NotFoundException e) {
      return "";
    }
  }
}
