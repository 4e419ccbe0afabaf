// Stand-in for EasyFloat (not served by any registry): shows a layout in a system overlay window
// (TYPE_APPLICATION_OVERLAY) under a tag, once the overlay permission is granted, and removes it
// again. A float that may be dragged follows the finger and settles at the nearer side edge; its
// callbacks hear the creation, the drag and its end. No animations, no per-activity show patterns.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.permission.PermissionUtils
import kotlin.math.abs

class EasyFloat {
    companion object {
        private const val DEFAULT_TAG = "default"
        private const val NO_PERMISSION = "No permission exception. You need to turn on overlay permissions."
        private val floats = HashMap<String, View>()

        @JvmStatic
        fun with(activity: Context) = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            val view = floats.remove(tag ?: DEFAULT_TAG) ?: return
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats.containsKey(tag ?: DEFAULT_TAG)

        /** The float's root view (its layout inside), or null when none shows under the tag. */
        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = floats[tag ?: DEFAULT_TAG]
    }

    class Builder(private val context: Context) {
        private var tag: String? = null
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private var sidePattern: SidePattern? = null
        private var dragEnable = true
        private var gravity = Gravity.TOP or Gravity.START
        private val callbacks = FloatCallbacks.Builder()

        fun setTag(tag: String?) = apply { this.tag = tag }

        /** invokeView gets the float's view once it is inflated, before it shows. */
        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        /**
         * The pattern is ignored here, so every float becomes a system overlay window. EasyFloat
         * by default shows a float only over the current activity, and it uses the pattern to
         * choose when the float shows.
         */
        fun setShowPattern(showPattern: ShowPattern) = this

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        fun setGravity(gravity: Int) = apply { this.gravity = gravity or Gravity.TOP }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            val key = tag ?: DEFAULT_TAG
            if (floats.containsKey(key)) {
                callbacks.createResult?.invoke(false, "A float is already shown under the tag $key.", null)
                return
            }
            // Without the overlay permission, this stub only reports failure through createResult.
            // EasyFloat needs no such permission for a float over the current activity, and for
            // its other patterns it asks the user for it.
            if (!PermissionUtils.checkPermission(context)) {
                callbacks.createResult?.invoke(false, NO_PERMISSION, null)
                return
            }
            val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
            ).also { it.gravity = gravity }
            val frame = FloatFrame(context.applicationContext, windowManager, params)
            LayoutInflater.from(context).inflate(layoutId, frame, true)
            invokeView?.invoke(frame)
            try {
                windowManager.addView(frame, params)
            } catch (e: RuntimeException) {
                callbacks.createResult?.invoke(false, e.message, null)
                return
            }
            floats[key] = frame
            callbacks.createResult?.invoke(true, null, frame)
        }

        /** The float's root: follows drags when they are enabled. */
        @SuppressLint("ViewConstructor")
        private inner class FloatFrame(
            context: Context,
            private val windowManager: WindowManager,
            private val params: WindowManager.LayoutParams
        ) : FrameLayout(context) {
            private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            private var lastX = 0f
            private var lastY = 0f
            private var downX = 0f
            private var downY = 0f
            private var dragging = false

            override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
                track(event)
                return dragging
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouchEvent(event: MotionEvent): Boolean {
                track(event)
                return true
            }

            private fun track(event: MotionEvent) {
                if (!dragEnable) return
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX; downY = event.rawY; lastX = downX; lastY = downY
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        dragging = dragging || abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop
                        if (!dragging) return
                        params.x += (event.rawX - lastX).toInt()
                        params.y += (event.rawY - lastY).toInt()
                        lastX = event.rawX; lastY = event.rawY
                        windowManager.updateViewLayout(this, params)
                        callbacks.drag?.invoke(this, event)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (!dragging) return
                        dragging = false
                        // Any side pattern that is set, whatever its value, settles the float at
                        // the nearer left or right edge. EasyFloat's patterns also include free
                        // placement and the top and bottom edges.
                        if (sidePattern != null) settleAtSide()
                        callbacks.dragEnd?.invoke(this)
                    }
                }
            }

            /** Moves the window to the nearer of the screen's left and right edges. */
            private fun settleAtSide() {
                val screen = resources.displayMetrics.widthPixels
                val centred = params.gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL
                val origin = if (centred) (screen - width) / 2 else 0
                val left = origin + params.x
                params.x = (if (left + width / 2 < screen / 2) 0 else screen - width) - origin
                windowManager.updateViewLayout(this, params)
            }
        }
    }
}
