package unnamed;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.imsdk.contact.api.ContactListApi;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

/**
 * The sync at the start of a session: the friends, page by page, into the contact database that
 * every screen listing or naming them reads (the friends tab keeps its own sync after), then the
 * whole conversation list.
 */
public class SyncTask extends ImTask {
    private static final int PAGE_SIZE = 100;

    @Override
    public void run() {
        String userUid = uid();
        for (int page = 1; ; page++) {
            ContactListApi api = new ContactListApi().setUserUid(userUid).setPageNumber(page).setPageSize(PAGE_SIZE)
                    .setPageStart(PAGE_SIZE * (page - 1));
            HttpData<ContactListApi.ContactsResult> data = request(api, new ResponseClass<HttpData<ContactListApi.ContactsResult>>() {
            }, null);
            if (data == null || data.getData() == null) {
                break;
            }
            if (data.getData().getRows() != null) {
                for (ContactEntity friend : data.getData().getRows()) {
                    // as the friends tab stores them
                    if (friend.isUserFileHelper()) {
                        friend.setNickname(StringUtils.getString(com.soltatra.imsdk.contact.R.string.contact_file_helper));
                    }
                    friend.generatePy();
                    ContactDaoManager.getInstance().insertOrReplace(userUid, friend);
                }
            }
            if (data.getData().getPages() <= page) {
                break;
            }
        }
        new ConversationSyncThread(true).run();
    }
}
