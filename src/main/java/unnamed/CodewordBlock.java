package unnamed;

/**
 * <p>Holds one block of codewords together with its number of data codewords.</p>
 */

public final class CodewordBlock {
  public final int dataCount;
  public final byte[] codewords;

  public CodewordBlock(int dataCount, byte[] codewords) {
    this.dataCount = dataCount;
    this.codewords = codewords;
  }

  public int getDataCount() {
    return dataCount;
  }

  public byte[] getCodewords() {
    return codewords;
  }

  /**
   * <p>Splits interleaved raw codewords back into their separate blocks.</p>
   *
   * @param rawCodewords bytes as read from the symbol
   * @param codeLayout block layout of the symbol
   * @return the separated blocks
   */
  public static CodewordBlock[] deinterleave(byte[] rawCodewords,
                                  CodeLayout codeLayout) {

    int offset = 0;

    CodeLayout.EcBlockSet ecBlockSet = codeLayout.getEcBlocks();
    CodeLayout.EcBlockGroup[] blockGroups = ecBlockSet.getEcBlockGroups();

    // Counted first so the result array can be sized exactly.
    int totalBlocks = 0;
    for (CodeLayout.EcBlockGroup blockGroup : blockGroups) {
      totalBlocks += blockGroup.getCount();
    }

    CodewordBlock[] result = new CodewordBlock[totalBlocks];

    int index = 0;
    for (CodeLayout.EcBlockGroup blockGroup : blockGroups) {
      for (int j = 0; j < blockGroup.getCount(); j++) {
        int n = blockGroup.getDataCodewords();
        result[index++] = new CodewordBlock(n, new byte[n + ecBlockSet.getEcCodewordsPerBlock()]);
      }
    }

    // Data codeword count of block 0, which sets the number of rounds for the data part.
    int longerBlocks = result[0].codewords.length - ecBlockSet.getEcCodewordsPerBlock();

    int max = longerBlocks-1;
    // Every block gets one byte per round, round robin, for all but the last data position.
    for (int x = 0; x < max; x++) {
      for (int y = 0; y < totalBlocks; y++) {
        result[y].codewords[x] = rawCodewords[offset++];
      }
    }

    // version 24 only fills the last data codeword of its first 8 blocks
    boolean specialVersion = codeLayout.getVersionNumber() == 24;
    int longerBlocksTotalCodewords = specialVersion ? 8 : totalBlocks;

    for (int y = 0; y < longerBlocksTotalCodewords; y++) {
      result[y].codewords[max] = rawCodewords[offset++];
    }

    int length = result[0].codewords.length;
    for (int x = longerBlocks; x < length; x++) {
      for (int y = 0; y < totalBlocks; y++) {
        // In version 24 each round starts at block 8. Blocks from 8 up write one position earlier,
        // e.g. x = 10 goes to codewords[9].
        int i = specialVersion ? (y + 8) % totalBlocks : y;
        int toCodeWord = (specialVersion && i > 7) ? x - 1 : x;
        result[i].codewords[toCodeWord] = rawCodewords[offset++];
      }
    }

    // Every raw byte must be consumed. Leftover bytes throw here; too few run past the array end
    // first.
    if (offset != rawCodewords.length) {
      throw new IllegalArgumentException();
    }

    return result;
  }
}
