/*
 * Turns a luminance frame into a black and white BitMatrix by local thresholding, as a ZXing
 * binarizer. getBlackMatrix splits the frame into 8x8 blocks, and computeThresholds gives each
 * block a threshold from its own pixels. applyBlur averages each threshold over a 5x5 block
 * neighbourhood, then setBlackPixels marks every pixel at or below that value as black. Frames
 * under 40 pixels in either dimension use the parent's global histogram method. The result is
 * cached, so each instance binarizes its frame once.
 */
package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;

public final class RenderScriptBoxBlur extends GlobalHistogramBinarizer {

   /**
    * Holds the cached result; it stays null until the first getBlackMatrix call.
    */
   public BitMatrix blurBitmap;

   public RenderScriptBoxBlur(LuminanceSource frame) {
      super(frame);
   }

   @Override
   public Binarizer createBinarizer(LuminanceSource frame) {
      // Each frame needs a fresh instance because the cached matrix belongs to a single luminance
      // source.
      return new RenderScriptBoxBlur(frame);
   }

   @Override
   public BitMatrix getBlackMatrix() throws NotFoundException {
      if (this.blurBitmap != null) {
         return this.blurBitmap;
      } else {
         LuminanceSource frame = this.getLuminanceSource();
         int width = frame.getWidth();
         int height = frame.getHeight();
         // 40 pixels give at least 5 blocks per side, which the 5x5 window in applyBlur needs.
         if (width >= 40 && height >= 40) {
            byte[] data = frame.getMatrix();
            // Rounds up to whole blocks, so width 45 gives 5 + 1 = 6 blocks; the partial last
            // block is covered by shifting it back, as lastColumn below shows.
            int widthBlocks = (width >> 3) + ((width & 7) != 0?1:0);
            int heightBlocks = (height >> 3) + ((height & 7) != 0?1:0);
            int[][] thesholds = computeThresholds(data, widthBlocks, heightBlocks, width, height);
            BitMatrix bitmap = new BitMatrix(width, height);
            applyBlur(data, widthBlocks, heightBlocks, width, height, thesholds, bitmap);
            this.blurBitmap = bitmap;
            return this.blurBitmap;
         } else {
            this.blurBitmap = super.getBlackMatrix();
            return this.blurBitmap;
         }
      }
   }

   /**
    * Computes a black/white threshold for each 8x8 block of the image.
    * Distinguish between lighter or darker parts of image.
    */
   public static int[][] computeThresholds(byte[] data, int widthBlocks, int heightBlocks, int width, int height) {
      // Blocks starting past these limits are pulled back, so a trailing block overlaps its
      // neighbour and stays inside the image. With width 45, block 5 starts at column 37 rather
      // than 40.
      int lastRow = height - 8;                  // Last row where a full block fits
      int lastColumn = width - 8;                // Last column where a full block fits

      int[][] thesholds = new int[heightBlocks][widthBlocks];

      for(int blockIndexY = 0; blockIndexY < heightBlocks; ++blockIndexY) {

         // Position of current block y
         int blockPositionY = blockIndexY << 3;
         int curBlockRow = blockPositionY > lastRow ? lastRow : blockPositionY;

         for(int blockIndexX = 0; blockIndexX < widthBlocks; ++blockIndexX) {

            // Position of current block x
            int blockPositionX = blockIndexX << 3;
            int curBlockColum = blockPositionX > lastColumn ? lastColumn : blockPositionX;

            // Current pixel position
            int pixelPosition = curBlockRow * width + curBlockColum;
            int minLuminance = 255;
            int sum = 0;
            int maxLuminance = 0;

            for(int row = 0; row < 8; ++row) {
               for(int column = 0; column < 8; ++column) {
                  int pixelLuminance = data[pixelPosition + column] & 255;
                  sum += pixelLuminance;
                  if(pixelLuminance < minLuminance) {
                     minLuminance = pixelLuminance;
                  }
                  if(pixelLuminance > maxLuminance) {
                     maxLuminance = pixelLuminance;
                  }
               }

               // High contrast block
               if(maxLuminance - minLuminance > 24) {

                  // We may need to compute the sum for rest of the pixels
                  while(++row < 8) {

                     // Next row
                     pixelPosition += width;

                     for(int column = 0; column < 8; ++column) {

                        // Just sum their luminance
                        sum += data[pixelPosition + column] & 255;
                     }
                  }

                  // Done
                  break;
               }

               // Next row
               pixelPosition += width;
            }

            // Compute threshold
            int threshold;
            if(maxLuminance - minLuminance > 24) {
               // A block has 64 pixels, so the shift gives the block's mean luminance.
               threshold = sum >> 6;   // divide by 64
            } else {
               // Half the minimum lies below every pixel value in the block unless that minimum is
               // 0, so a flat block tends toward white.
               threshold = minLuminance / 2;

               // Low contrast block: use the weighted average of the neighbouring thresholds if it is larger
               if(blockIndexY > 0 && blockIndexX > 0) {
                  // Neighbours above and to the left are already set because blocks are filled row
                  // by row. The left one counts twice: upper 100, left 80 and upper-left 60 give
                  // (100 + 160 + 60) / 4 = 80, used only if it exceeds this block's minimum.
                  int average = (thesholds[blockIndexY - 1][blockIndexX]
                          + thesholds[blockIndexY][blockIndexX - 1] * 2
                          + thesholds[blockIndexY - 1][blockIndexX - 1]) / 4;
                  if(minLuminance < average) {
                     threshold = average;
                  }
               }
            }

            // Set thershold for current image block
            thesholds[blockIndexY][blockIndexX] = threshold;
         }
      }

      return thesholds;
   }

   public static void applyBlur(byte[] data, int widthBlocks, int heightBlocks, int width, int height, int[][] thesholds, BitMatrix bitmap) {
      int lastRow = height - 8;
      int lastColumn = width - 8;

      for(int y = 0; y < heightBlocks; ++y) {
         int row = y << 3;
         int curBlockRow = row > lastRow?lastRow:row;
         // Clamping the window centre to [2, blocks - 3] keeps all 25 lookups inside the array, so
         // edge blocks reuse the nearest full window.
         int startRow = clamp(y, 2, heightBlocks - 3);

         for(int x = 0; x < widthBlocks; ++x) {
            int column = x << 3;
            int curBlockColumn = column > lastColumn?lastColumn:column;
            int startColumn = clamp(x, 2, widthBlocks - 3);
            int threadSholdsSum = 0;

            for(int i = -2; i <= 2; ++i) {
               threadSholdsSum += thesholds[startRow + i][startColumn - 2] + thesholds[startRow + i][startColumn - 1] + thesholds[startRow + i][startColumn] + thesholds[startRow + i][startColumn + 1] + thesholds[startRow + i][startColumn + 2];
            }

            // The sum divided by 25 is the mean threshold of the 5x5 window.
            setBlackPixels(data, curBlockColumn, curBlockRow, threadSholdsSum / 25, width, bitmap);
         }
      }

   }

   public static void setBlackPixels(byte[] data, int x, int y, int threadShold, int width, BitMatrix bitmap) {
      int curPoint = y * width + x;

      for(int row = 0; row < 8; ++row) {
         for(int column = 0; column < 8; ++column) {
            // & 255 reads the signed byte as a luminance from 0 to 255. Pixels at or below the
            // threshold become set (black) bits.
            if((data[curPoint + column] & 255) <= threadShold) {
               bitmap.set(x + column, y + row);
            }
         }

         curPoint += width;
      }

   }

   /**
    * Returns min whenever value is below it, even if min exceeds max. Callers here always have max
    * of at least 2, since frames have at least 5 blocks per side.
    */
   public static int clamp(int value, int min, int max) {
      if(value < min) {
         return min;
      } else {
         return value > max?max:value;
      }
   }
}
