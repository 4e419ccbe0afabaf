package unnamed;

import com.soltatra.base.http.HttpData;
import com.soltatra.imsdk.contact.api.SubsetListApi;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.SubsetEntity;

import java.util.List;

/**
 * Brings the user's friend subsets from the server into the contact database, as the subset
 * screen loads them, and tells the screens that show them.
 */
public class ContactSyncHelper {

    private ContactSyncHelper() {
    }

    public static void syncSubsets(String userUid) {
        HttpExecutor.request(new SubsetListApi().setUserUid(userUid),
                new HttpCallback<HttpData<List<SubsetEntity>>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<List<SubsetEntity>> data) {
                        // A null or empty answer keeps the stored subsets.
                        if (data.getData() == null || data.getData().isEmpty()) {
                            return;
                        }
                        ContactDaoManager.getInstance().clearSubsets(userUid);
                        for (SubsetEntity item : data.getData()) {
                            ContactDaoManager.getInstance().insertOrReplace(userUid, item);
                        }
                        LiveDataBus.get().with("updateSubsetList").setValue("");
                    }
                });
    }
}
