package unnamed;

/**
 * A renderer of a location row.
 */
public abstract class MessageHolderBinder extends MessageBinder {

    public MessageHolderBinder(int type) {
        super(type);
    }

    @Override
    public void bind() {
        fillGeoHolder();
    }

    public abstract void fillGeoHolder();
}
