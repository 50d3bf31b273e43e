package com.dranodor.bmicalculator.androidApp.calculator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

import l.q.b.j_2;

/**
 * Text field that passes key events to a listener before the input method gets them.
 */
public final class KeyEventTextInputEditText extends TextInputEditText {
    /**
     * Stays null until a listener is set, and key events are then ignored.
     */
    public KeyImeChangeListener keyImeChangeListener;

    public final void setKeyImeChangeListener(KeyImeChangeListener listener) {
        j_2.e(listener, "listener");
        keyImeChangeListener = listener;
    }
    public KeyEventTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        j_2.e(context, "context");
        j_2.e(attrs, "attrs");
    }

    public static interface KeyImeChangeListener {
        void onKeyIme(int keyCode, KeyEvent event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        j_2.e(event, "event");
        KeyImeChangeListener listener = this.keyImeChangeListener;
        if (listener != null) {
            listener.onKeyIme(keyCode, event);
        }

        return false;
    }
}
