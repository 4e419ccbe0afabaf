/*
 * Decodes the digit area of an EAN-13 row and appends the digits to the caller's StringBuilder:
 * six left digits, then the middle guard, then six right digits. The parities of the six left
 * digits form a six-bit mask, and decodeFirstDigit turns that mask into an implied leading digit
 * that it prepends. The counters field is cleared at the start of decodeMiddle and reused for
 * every digit read.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

/**
 * <p>Implements decoding of the EAN-13 format.</p>
 */
public final class Ean13Reader extends UPCEANReader {

  /**
   * Parity patterns of the first six digits, indexed by the leading digit
   * they encode.
   */
  public static final int[] FIRST_DIGIT_PARITIES = { 0, 11, 13, 14, 19, 25, 28, 21, 22, 26 };

  public final int[] counters = new int[4];


  /**
   * Prepends the index whose table entry equals the mask. For example, mask 11 prepends '1'. A
   * mask with no match throws NotFoundException.
   */
  public static void decodeFirstDigit(StringBuilder result,
                                       int parities)
      throws NotFoundException {
    for (int i = 0; i < 10; i++) {
      if (parities == FIRST_DIGIT_PARITIES[i]) {
        result.insert(0, (char) ('0' + i));
        return;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * @return {@link BarcodeFormat#EAN_13}
   */
  @Override
  public BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.EAN_13;
  }

  @Override
  public int decodeMiddle(BitArray row,
                          int[] startRange,
                          StringBuilder result)
      throws NotFoundException {

    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.k();
    int k = startRange[1];

    int parities = 0;

    // Read six digits
    for (int i = 0; i < 6 && k < end; i++) {
      int bestMatch = decodeDigit(row, counters, k, h);
      result.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        k += counter;
      }
      // A match of 10 or more sets bit 5 - i, so the first digit fills the highest bit. The digit
      // itself was appended as the match mod 10.
      if (bestMatch >= 10) {
        parities |= 1 << (5 - i);
      }
    }

    decodeFirstDigit(result, parities);

    // Skip the middle guard pattern, then read six more digits
    k = findGuardPattern(row, k, true, e)[1];

    for (int i = 0; i < 6 && k < end; i++) {
      int bestMatch = decodeDigit(row, counters, k, g);
      result.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        k += counter;
      }
    }

    return k;
  }

}
