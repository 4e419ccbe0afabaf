/*
 * Fills a location message holder from the bound message: it sets the location name and details
 * from the geo content, and the map snapshot from the message's file path.
 */
package unnamed;

import com.soltatra.im.chat.viewholder.MessageGeoHolder;

public class GeoMessageViewBinder extends MessageHolderBinder{

    public GeoMessageViewBinder(int messageBindType) {
        super(messageBindType);
    }

    @Override
    public void fillGeoHolder() {
        // Any other holder type is left unchanged.
        if(holder instanceof MessageGeoHolder) {
            MessageGeoHolder messageGeoHolder = (MessageGeoHolder) holder;
            messageGeoHolder.setLocationName(message.getGeoMsgContent().getName());
            messageGeoHolder.setLocationDetails(message.getGeoMsgContent().getDetails());
            messageGeoHolder.setMapSnapshot(message.getFilePath());
        }

    }
}
