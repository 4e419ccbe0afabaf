package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

/**
 * <p>Encapsulates a block of data within a QR Code. QR Codes may split their data into
 * multiple blocks, each of which is a unit of data and error-correction codewords. Each
 * is represented by an instance of this class.</p>
 */
public final class DataBlock {

  /**
   * The number of leading bytes in codewords that are data. The remaining bytes are
   * error-correction bytes.
   */
  public final int numDataCodewords;
  public final byte[] codewords;

  public DataBlock(int numDataCodewords, byte[] codewords) {
    this.numDataCodewords = numDataCodewords;
    this.codewords = codewords;
  }

  /**
   * <p>When QR Codes use multiple data blocks, they are actually interleaved.
   * That is, the first byte of data block 1 to n is written, then the second bytes, and so on. This
   * method will separate the data into original blocks.</p>
   *
   * @return DataBlocks containing original bytes, "de-interleaved" from representation in the
   *         QR Code
   */
  public static DataBlock[] getDataBlocks(byte[] rawCodewords,
                                          Version version,
                                          ErrorCorrectionLevel ecLevel) {

    // The raw array must hold exactly the version's total codeword count. Any other length throws
    // IllegalArgumentException with no message.
    if (rawCodewords.length != version.getTotalCodewords()) {
      throw new IllegalArgumentException();
    }

    // Figure out the number and size of data blocks used by this version and
    // error correction level
    Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ecLevel);

    // First count the total number of data blocks
    int totalBlocks = 0;
    Version.ECB[] ecBlockArray = ecBlocks.getECBlocks();
    for (Version.ECB ecBlock : ecBlockArray) {
      totalBlocks += ecBlock.getCount();
    }

    // Now establish DataBlocks of the appropriate size and number of data codewords
    DataBlock[] result = new DataBlock[totalBlocks];
    int numResultBlocks = 0;
    for (Version.ECB ecBlock : ecBlockArray) {
      // A block's length is the shared EC codewords per block plus its group's data count, so every
      // block in one group has the same length.
      for (int i = 0; i < ecBlock.getCount(); i++) {
        int numDataCodewords = ecBlock.getDataCodewords();
        int numBlockCodewords = ecBlocks.getECCodewordsPerBlock() + numDataCodewords;
        result[numResultBlocks++] = new DataBlock(numDataCodewords, new byte[numBlockCodewords]);
      }
    }

    // The first blocks are the shorter ones; the last blocks may hold one data codeword more.
    // Find the index where the longer blocks start.
    int shorterBlocksTotalCodewords = result[0].codewords.length;
    // Scans from the end for the last block as short as block 0; the index after it is where the
    // longer blocks start. Lengths 33, 33, 34, 34 give 2. If all lengths are equal it gives
    // result.length, and the longer-block loop does nothing.
    int longerBlocksStart = result.length - 1;
    while (longerBlocksStart >= 0 && result[longerBlocksStart].codewords.length != shorterBlocksTotalCodewords) {
      longerBlocksStart--;
    }
    longerBlocksStart++;

    int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecBlocks.getECCodewordsPerBlock();
    // First fill out as many data codewords as all blocks have
    int rawCodewordsOffset = 0;
    for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
        result[j].codewords[i] = rawCodewords[rawCodewordsOffset++];
      }
    }

    // Fill out the last data codeword in the longer blocks
    for (int j = longerBlocksStart; j < numResultBlocks; j++) {
      result[j].codewords[shorterBlocksNumDataCodewords] = rawCodewords[rawCodewordsOffset++];
    }

    // Now add in error correction blocks
    int max = result[0].codewords.length;
    for (int i = shorterBlocksNumDataCodewords; i < max; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
        // Longer blocks hold one extra data byte, so their EC bytes sit one slot later. With 15
        // data bytes in the short blocks, i = 15 goes to slot 15 in a short block and slot 16 in a
        // longer one.
        int jOffset = j < longerBlocksStart ? i : i + 1;
        result[j].codewords[jOffset] = rawCodewords[rawCodewordsOffset++];
      }
    }
    return result;
  }

  public int getNumDataCodewords() {
    return numDataCodewords;
  }

  public byte[] getCodewords() {
    return codewords;
  }
}
