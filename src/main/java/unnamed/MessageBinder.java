package unnamed;

import com.soltatra.im.chat.viewholder.BaseMessageHolder;
import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * Fills the views of one kind of message row (registered for its view type in RenderRegistry):
 * the row's holder, message and position are set, then bind() runs.
 */
public abstract class MessageBinder {
    public final int type;
    public BaseMessageHolder holder;
    public MsgBean message;
    public int position;

    public MessageBinder(int type) {
        this.type = type;
    }

    public final void render(BaseMessageHolder holder, MsgBean message, int position) {
        this.holder = holder;
        this.message = message;
        this.position = position;
        bind();
    }

    public abstract void bind();
}
