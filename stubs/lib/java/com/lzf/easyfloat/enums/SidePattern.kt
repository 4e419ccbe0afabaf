// Stand-in for EasyFloat (not served by any registry): where a dragged float settles: both values
// move it to the nearer left or right edge when the drag ends.
package com.lzf.easyfloat.enums

enum class SidePattern {
    RESULT_HORIZONTAL,
    AUTO_HORIZONTAL
}
