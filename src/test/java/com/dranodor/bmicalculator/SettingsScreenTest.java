/*
 * Opens the settings screen from the activity menu before each test and checks what each
 * preference click starts. click() calls the preference's own click listener, asserts it reports
 * the click handled, and returns the next intent the shadow activity recorded, so each test reads
 * the intent without any app answering it. The rate test registers a browser for the web link and
 * turns on activity checks so that the market intent cannot start and the fallback shows. The last
 * test goes back to the calculator.
 */
package com.dranodor.bmicalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import app.ui.SettingsFragment;

import com.dranodor.bmicalculator.androidApp.MainActivity;
import com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private MainActivity activity;
    private SettingsFragment settings;

    @Before
    public void openSettingsFromTheMenu() {
        // setup() brings the activity to resumed; the menu click then swaps the settings fragment
        // into the container, which happens only once the looper is drained.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        shadowOf(Looper.getMainLooper()).idle();
        settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Intent click(String key) {
        // Calls the listener directly instead of clicking the list; the started intent is only
        // recorded by the shadow, so nothing answers it.
        assertTrue(settings.findPreference(key).getOnPreferenceClickListener().onPreferenceClick(settings.findPreference(key)));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void feedbackWritesAMailWithAppAndVersion() {
        Intent mail = click("help_and_feedback_button");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject joins the app name with the version name and code, the same 1.5.0 (269) that
        // the build_version summary shows.
        assertEquals("BMI Calculator 1.5.0 (269)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareOpensAChooserOverTheStoreLink() {
        Intent chooser = click("share_this_app_button");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the plain-text send intent in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("BMI Calculator – " + activity.getString(R.string.play_store_app_link), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarketAndFallsBackToTheWeb() {
        // Without activity checks, the market intent is simply recorded as started.
        assertEquals(Uri.parse("market://details?id=com.dranodor.bmicalculator"), click("rate_this_app_button").getData());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.dranodor.bmicalculator");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checks on, starting an intent that no activity resolves throws; only the web link
        // has a resolver, so the market attempt fails and the listener falls back to the web URI.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web, click("rate_this_app_button").getData());
    }

    @Test
    public void moreAppsOpensThePublisherAndVersionIsShown() {
        assertEquals(Uri.parse(activity.getString(R.string.play_store_publisher_link)), click("more_apps_button").getData());
        assertEquals("1.5.0 (269)", settings.findPreference("build_version").getSummary().toString());
    }

    @Test
    public void backReturnsToTheCalculator() {
        // Back leaves settings, and the calculator fragment is in the container again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CalculatorFragment);
    }
}
