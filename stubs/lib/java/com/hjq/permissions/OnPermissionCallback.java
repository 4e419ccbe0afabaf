// Stand-in for XXPermissions (not served by any registry): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: every one asked for was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: the user chose not to be asked again for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
