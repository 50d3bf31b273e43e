/*
 * A Material text field that passes each key event reaching onKeyPreIme to an optional listener,
 * before the input method sees it. It never consumes the event.
 */
package com.dranodor.bmicalculator.androidApp.calculator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class KeyEventTextInputEditText extends TextInputEditText {
    /**
     * Null until a listener is set; while it is null, onKeyPreIme skips the callback.
     */
    public KeyImeChangeListener keyImeChangeListener;

    public final void setKeyImeChangeListener(KeyImeChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        keyImeChangeListener = listener;
    }
    public KeyEventTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public static interface KeyImeChangeListener {
        void onKeyIme(int keyCode, KeyEvent event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        KeyImeChangeListener listener = this.keyImeChangeListener;
        if (listener != null) {
            listener.onKeyIme(keyCode, event);
        }

        // Returning false marks the event as not consumed, so it goes on to the input method and
        // to the view's normal key handling.
        return false;
    }
}
