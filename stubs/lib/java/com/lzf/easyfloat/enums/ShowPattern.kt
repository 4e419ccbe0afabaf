// Stand-in for EasyFloat (not served by any registry): when a float shows. ALL_TIME: in a system
// overlay window, over this app and others, until dismissed.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    ALL_TIME
}
