package unnamed;

import com.soltatra.imsdk.contact.fragment.ContactTabSubsetFragment;

/**
 * Brings the local contact data in step with the server.
 */
public class ContactSync {

    private ContactSync() {
    }

    /** Fetches the user's friend subsets into the contact database; the subset tab reloads after. */
    public static void syncSubsets(String userUid) {
        ContactTabSubsetFragment.requestSubsetList(userUid);
    }
}
