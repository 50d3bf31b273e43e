package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.dranodor.bmicalculator.R;

import i.r.f;
import i.r.i_2;
import i.r.j_2;

public final class SettingsFragment extends f {

    public static final int REQUEST_CODE = 0;

    /**
     * Shown on the build_version preference and appended to the feedback mail subject.
     */
    public final String versionName = "1.5.0 (269)";

    @Override
    public void B0(Bundle savedInstanceState, String rootKey) {
        // Inflate the preference hierarchy and install it as the root screen
        j_2 preferenceManager = this.a0;
        // Needs the preference manager set up by onCreate; calling earlier fails fast.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = l();
        // Flag stays raised only while inflating and attaching, and is cleared once pending edits
        // are applied.
        preferenceManager.e = true;
        i_2 inflater = new i_2(context, preferenceManager);
        XmlResourceParser xml = context.getResources().getXml(R.xml.root_preferences);
        Preference inflated;
        // The XML parser is closed even if inflation throws.
        try {
            inflated = inflater.c(xml, null);
        } finally {
            xml.close();
        }
        PreferenceScreen screen = (PreferenceScreen) inflated;
        Preference root = screen;
        root.r(preferenceManager);
        // Any editor opened during attach is committed with apply(); a null editor means there is
        // nothing to commit.
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.e = false;
        // A non-null rootKey narrows the root to that nested screen; a missing key also throws,
        // since null fails instanceof.
        if (rootKey != null) {
            root = screen.K(rootKey);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + rootKey
                        + " is not a PreferenceScreen");
            }
        }
        PreferenceScreen rootScreen = (PreferenceScreen) root;
        j_2 manager = this.a0;
        PreferenceGroup current = manager.g;
        boolean changed;
        // v() runs on the previous root only when a different screen replaces it; the same screen
        // leaves changed false.
        if (rootScreen != current) {
            if (current != null) {
                current.v();
            }
            manager.g = rootScreen;
            changed = true;
        } else {
            changed = false;
        }
        // Message 1 is posted only if none is queued, so repeated root changes in a row send one
        // message.
        if (changed && rootScreen != null) {
            c0 = true;
            if (d0 && !f0.hasMessages(1)) {
                f0.obtainMessage(1).sendToTarget();
            }
        }

        // Any of these may be null; only the preferences found get a listener or summary.
        final Preference mHelpAndFeedbackButton = d("help_and_feedback_button");
        final Preference mShareThisAppButton = d("share_this_app_button");
        final Preference mRateThisAppButton = d("rate_this_app_button");
        final Preference mMoreAppsButton = d("more_apps_button");
        final Preference mBuildVersion = d("build_version");
        if (mHelpAndFeedbackButton != null) {
            // The index picks the action in PreferenceClickListener: 0 mail, 1 share, 2 rate, 3
            // more apps.
            mHelpAndFeedbackButton.i_3 = new PreferenceClickListener(0, this);
        }
        if (mShareThisAppButton != null) {
            mShareThisAppButton.i_3 = new PreferenceClickListener(1, this);
        }
        if (mRateThisAppButton != null) {
            mRateThisAppButton.i_3 = new PreferenceClickListener(2, this);
        }
        if (mMoreAppsButton != null) {
            mMoreAppsButton.i_3 = new PreferenceClickListener(3, this);
        }
        if (mBuildVersion != null) {
            mBuildVersion.H(versionName);
        }
    }

    @Override
    public void R() {
        super.R();
    }
}
