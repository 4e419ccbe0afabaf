/*
 * Sorts contacts for the indexed list: each argument is reduced to a ContactEntity, directly or
 * through a ContactNode's getContact, and anything else counts as null. Contacts whose word is "#"
 * go after all others, and the rest compare by word, then by pinyin ignoring case.
 */
package unnamed;

import com.soltatra.imsdk.contact.adapter.ContactSubsetAdapter;
import com.soltatra.imsdk.contact.model.ContactEntity;

import java.util.Comparator;

/**
 * Orders contacts (or the contact nodes of the subset list) by index letter, "#" last, then by
 * pinyin.
 */
public class PinyinComparator implements Comparator<Object> {

    private static ContactEntity contact(Object o) {
        if (o instanceof ContactSubsetAdapter.ContactNode) {
            return ((ContactSubsetAdapter.ContactNode) o).getContact();
        }
        return o instanceof ContactEntity ? (ContactEntity) o : null;
    }

    private static String key(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int compare(Object a, Object b) {
        ContactEntity x = contact(a);
        ContactEntity y = contact(b);
        if (x == null || y == null) {
            // Nulls sort after contacts and equal each other: null against a contact gives 1, and
            // a contact against null gives -1.
            return x == y ? 0 : x == null ? 1 : -1;
        }
        boolean xs = "#".equals(x.getWord()), ys = "#".equals(y.getWord());
        if (xs != ys) {
            return xs ? 1 : -1;
        }
        int c = key(x.getWord()).compareTo(key(y.getWord()));
        return c != 0 ? c : key(x.getPinyin()).compareToIgnoreCase(key(y.getPinyin()));
    }
}
