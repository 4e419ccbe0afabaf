package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationLastMsgEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each conversation's state as it stood when its latest message was stored, by peer id.
 */
public class ConversationLastMsgDao {

    private static final ConversationLastMsgDao INSTANCE = new ConversationLastMsgDao();
    private final Map<String, ConversationLastMsgEntity> entities = new ConcurrentHashMap<>();

    public static ConversationLastMsgDao getInstance() {
        return INSTANCE;
    }

    public void saveOrUpdate(ConversationLastMsgEntity entity) {
        if (entity != null && entity.getPeerUid() != null) {
            entities.put(entity.getPeerUid(), entity);
        }
    }
}
