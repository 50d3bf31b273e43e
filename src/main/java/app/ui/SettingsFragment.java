/*
 * Builds the settings screen from root_preferences, attaches a PreferenceClickListener with its
 * own action index to each of four button preferences, and shows the fixed versionName as the
 * summary of the build version entry. A key missing from the XML is skipped rather than causing a
 * failure.
 */
package app.ui;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.dranodor.bmicalculator.R;

public final class SettingsFragment extends PreferenceFragmentCompat {

    public static final int REQUEST_CODE = 0;

    /**
     * Hard-coded version label, also read by PreferenceClickListener for the feedback email
     * subject.
     */
    public final String versionName = "1.5.0 (269)";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflate the preference hierarchy and install it as the root screen
        setPreferencesFromResource(R.xml.root_preferences, rootKey);

        // findPreference returns null when a key is absent, which is why each use below is
        // null-checked.
        final Preference mHelpAndFeedbackButton = findPreference("help_and_feedback_button");
        final Preference mShareThisAppButton = findPreference("share_this_app_button");
        final Preference mRateThisAppButton = findPreference("rate_this_app_button");
        final Preference mMoreAppsButton = findPreference("more_apps_button");
        final Preference mBuildVersion = findPreference("build_version");
        if (mHelpAndFeedbackButton != null) {
            // Each index passed here must match its case in PreferenceClickListener: 0 feedback, 1
            // share, 2 rate, 3 more apps.
            mHelpAndFeedbackButton.setOnPreferenceClickListener(new PreferenceClickListener(0, this));
        }
        if (mShareThisAppButton != null) {
            mShareThisAppButton.setOnPreferenceClickListener(new PreferenceClickListener(1, this));
        }
        if (mRateThisAppButton != null) {
            mRateThisAppButton.setOnPreferenceClickListener(new PreferenceClickListener(2, this));
        }
        if (mMoreAppsButton != null) {
            mMoreAppsButton.setOnPreferenceClickListener(new PreferenceClickListener(3, this));
        }
        if (mBuildVersion != null) {
            mBuildVersion.setSummary(versionName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
