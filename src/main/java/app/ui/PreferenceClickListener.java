/*
 * Handles clicks on four settings preferences and picks the behaviour from the action index given
 * at construction: 0 opens an email draft, 1 a share chooser, 2 the app's store page and 3 the
 * publisher's store page. Each case casts the host to SettingsFragment, launches an intent and
 * returns true, so the click counts as handled.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.dranodor.bmicalculator.R;

public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    // Index of the preference button this listener handles
    public final int action;
    /**
     * Typed as Object and cast to SettingsFragment inside each case.
     */
    public final Object hostFragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment fragment;
        switch (action) {
            case 0:
                fragment = (SettingsFragment) hostFragment;
                // The subject joins the app name and the fragment's versionName with a space,
                // giving the app name followed by "1.5.0 (269)".
                String subject = String.format("%s %s", fragment.requireContext().getString(R.string.app_name), fragment.versionName);
                Intent mailto = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps.
                mailto.setData(Uri.parse("mailto:"));
                mailto.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                mailto.putExtra(Intent.EXTRA_SUBJECT, subject);
                // If no email app is installed, the exception is swallowed and the click is still
                // reported as handled.
                try {
                    fragment.requireContext().startActivity(mailto);
                } catch (ActivityNotFoundException ignored) {
                }

                return true;
            case 1:
                fragment = (SettingsFragment) hostFragment;
                String shareBody = String.format("%s – %s", fragment.requireContext().getString(R.string.app_name), fragment.requireContext().getString(R.string.play_store_app_link));
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                shareIntent.setType("text/plain");

                try {
                    // createChooser shows the app picker each time, titled with the share_this_app
                    // string.
                    fragment.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.share_this_app)));
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            case 2:
                fragment = (SettingsFragment) hostFragment;
                String packageName = fragment.requireContext().getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                // Tries the market: scheme first and, when no app handles it, opens the web store
                // URL for the same package instead.
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    String playStoreUrl = "http://play.google.com/store/apps/details?id=" + packageName;
                    final Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
                    fragment.startActivity(playStoreIntent);
                }
                return true;
            case 3:
                fragment = (SettingsFragment) hostFragment;
                final Intent moreApps = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.requireContext().getString(R.string.play_store_publisher_link)));
                try {
                    fragment.startActivity(moreApps);
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            default:
                // Any index outside 0 to 3 ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }

    public PreferenceClickListener(int action, Object hostFragment) {
        this.action = action;
        this.hostFragment = hostFragment;
    }
}
