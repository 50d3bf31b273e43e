/*
 * Text input field that lets one listener watch key events in the pre-IME stage. Setting a new
 * listener replaces the old one, and with no listener events pass through untouched.
 */
package com.dranodor.bmicalculator.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

class BackTextInputEditText(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {

    private var keyImeChangeListener: KeyImeChangeListener? = null

    interface KeyImeChangeListener {
        fun onKeyImeEvent(event: KeyEvent)
    }

    fun setKeyImeChangeListener(listener: KeyImeChangeListener) {
        this.keyImeChangeListener = listener
    }

    // Forwards key events to the listener before the IME handles them
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        val keyImeChangeListener = this.keyImeChangeListener
        keyImeChangeListener?.onKeyImeEvent(event)
        // Returning false leaves the event unconsumed, so the IME and the view still process it as
        // usual.
        return false
    }
}
