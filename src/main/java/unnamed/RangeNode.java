/*
 * Base of a parent-linked tree of ranges whose ROOT has no parent. Both create methods return a
 * new node with this node as parent, and subclasses write bytes into a BitRow.
 */
package unnamed;

public abstract class RangeNode {
    public static final RangeNode ROOT = new RootRange(null, 0, 0);
    public final RangeNode parent;

    public RangeNode(RangeNode rangeNode) {
        this.parent = rangeNode;
    }

    public final RangeNode createFrameRange(int i, int j) {
        return new RootRange(this, i, j);
    }

    public final RangeNode createSubRange(int i, int j) {
        return new ChildRange(this, i, j);
    }

    public final RangeNode getParent() {
        return this.parent;
    }

    public abstract void writeBytes(BitRow bitRow, byte[] bytes);
}
