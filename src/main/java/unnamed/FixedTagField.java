/*
 * A TagField that leaves each position unchanged and writes one constant marker, whatever the
 * index.
 */
package unnamed;

public final class FixedTagField extends TagField {
    public FixedTagField(BitRow bitRow) {
        super(bitRow);
    }

    @Override
    public int adjust(int i) {
        // Identity mapping, so 5 stays 5.
        return i;
    }

    @Override
    public void appendMarker(StringBuilder sb, int i) {
        sb.append("(3103)");
    }
}
