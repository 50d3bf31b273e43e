// Adapter: androidx.databinding.adapters.TextViewBindingAdapter under its shortened name.
package i.h.b;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class e {
    private e() {
    }

    public static String w(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void I(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void J(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
                         TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
                         InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
