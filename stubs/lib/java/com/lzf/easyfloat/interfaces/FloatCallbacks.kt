// Stand-in for EasyFloat (not served by any registry): what a float reports: whether it was created
// (with a message when not), each step of a drag, and the drag's end.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {
    class Builder {
        internal var createResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var drag: ((View, MotionEvent) -> Unit)? = null
        internal var dragEnd: ((View) -> Unit)? = null

        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createResult = action
        }

        fun drag(action: (view: View, event: MotionEvent) -> Unit) {
            drag = action
        }

        fun dragEnd(action: (view: View) -> Unit) {
            dragEnd = action
        }
    }
}
