// Stand-in for EasyFloat (not served by any registry): the answer to the overlay permission request.
package com.lzf.easyfloat.interfaces

interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
