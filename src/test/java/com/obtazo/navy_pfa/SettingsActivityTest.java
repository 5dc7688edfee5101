/*
 * Tests the profile screen under Robolectric by opening SettingsActivity with the same intent the
 * main screen's profile item starts, then finding its SettingsFragment. Edits go through the
 * preference's change listener before the value is set, as the edit dialog does. The tests check
 * that entered values are stored cleaned, that the BCA switch's state, title and off summary
 * follow weight, gender and tape measures, that the tape preferences shown follow which step of
 * the check decides, and that returning to the main screen rescores it from the stored profile.
 */
package com.obtazo.navy_pfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The main screen's controller is kept so a test can restart and resume it after editing the
     * profile.
     */
    private ActivityController<MainActivity> main;
    private SettingsActivity settings;
    private SettingsActivity.SettingsFragment fragment;

    /** Opens the profile screen the way the main screen's profile item does. */
    private void openFromMainScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get()).clickMenuItem(R.id.profile);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Pausing and stopping the main screen mirrors leaving it, so a later restart or resume is
        // the return that rereads the profile.
        main.pause().stop();
        settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // The fragment is found through the container id R.id.settings that the activity places it
        // in.
        fragment = (SettingsActivity.SettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /** Changes a preference as its edit dialog does: the listener first, then the value. */
    private void edit(String key, String value) {
        Preference preference = fragment.findPreference(key);
        // The value is set only when the listener accepts it; the tests expect the stored text to
        // be the cleaned one, such as 70.3 read back as 70.5.
        if (preference.callChangeListener(value)) {
            if (preference instanceof ListPreference) {
                ((ListPreference) preference).setValue(value);
            } else {
                ((EditTextPreference) preference).setText(value);
            }
        }
    }

    private SharedPreferences stored() {
        return PreferenceManager.getDefaultSharedPreferences(settings);
    }

    private SwitchPreferenceCompat bca() {
        return fragment.findPreference("bca");
    }

    /**
     * The flags are in the same order as the keys: abdomen, neck, waist, hips.
     */
    private void assertShown(boolean abdomen, boolean neck, boolean waist, boolean hips) {
        String[] keys = {"abdomen", "neck", "waist", "hips"};
        boolean[] shown = {abdomen, neck, waist, hips};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], shown[i], fragment.findPreference(keys[i]).isVisible());
        }
    }

    private void assertBca(String title, String summaryOff) {
        assertEquals(title, bca().getTitle().toString());
        assertEquals(summaryOff, bca().getSummaryOff().toString());
    }

    @Test
    public void profileScreenShowsThePreferencesAndUpReturnsToTheMainScreen() {
        openFromMainScreen();
        for (String key : new String[] {"age", "weight", "height", "gender", "elevation", "bca",
                "abdomen", "neck", "waist", "hips"}) {
            assertNotNull(key, fragment.findPreference(key));
        }
        int options = settings.getSupportActionBar().getDisplayOptions();
        // The up arrow shows only when display-home-as-up is on.
        assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Up goes to the manifest's parent; Robolectric's task records nothing of it.
        assertTrue(shadowOf(settings).clickMenuItem(android.R.id.home));
        Intent up = NavUtils.getParentActivityIntent(settings);
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
    }

    @Test
    public void editedValuesAreCleanedStoredShownAndReadAgain() {
        openFromMainScreen();
        // Height rounds up to a half step, a minus sign is dropped, letters store 0, and neck
        // gains a decimal: 70.3 becomes 70.5, -30 becomes 30, abc becomes 0 and -15 becomes 15.0.
        edit("height", "70.3");
        edit("age", "-30");
        edit("weight", "abc");
        edit("neck", "-15");
        String[][] keyThenValue = {{"height", "70.5"}, {"age", "30"}, {"weight", "0"}, {"neck", "15.0"}};
        for (String[] pair : keyThenValue) {
            assertEquals(pair[1], stored().getString(pair[0], null));
            assertEquals(pair[1], ((EditTextPreference) fragment.findPreference(pair[0])).getText());
        }
        // A fresh instance reads the stored height back into its preference.
        openFromMainScreen();
        assertEquals("70.5", ((EditTextPreference) fragment.findPreference("height")).getText());
    }

    @Test
    public void bcaChecksWeightThenAbdomenThenBodyFatForMen() {
        openFromMainScreen();
        // At 191 the weight step alone passes and every tape preference stays hidden; at 192 it
        // fails, so abdomen appears.
        edit("weight", "191");
        assertTrue(bca().isChecked());
        assertEquals("BCA", bca().getTitle().toString());
        assertShown(false, false, false, false);
        edit("weight", "192");
        assertFalse(bca().isChecked());
        assertShown(true, false, false, false);
        // With abdomen 40 and neck 15 the body-fat step decides and its percentage goes into the
        // title; at abdomen 39 the abdomen step passes without the neck, which hides again, and
        // the title drops the figure.
        edit("weight", "200");
        edit("neck", "15");
        edit("abdomen", "40");
        assertShown(true, true, false, false);
        assertBca("BCA (Bod Fat = 27.76%)", "Failed");
        edit("abdomen", "39");
        assertShown(true, false, false, false);
        assertBca("BCA", "Passed");
    }

    @Test
    public void choosingTheOtherGenderRedoesTheCheckWithTheWomensRules() {
        openFromMainScreen();
        // 180 passes the weight step for gender 0; switching to gender 1 reruns the check with the
        // women's rules, where it fails.
        edit("weight", "180");
        assertTrue(bca().isChecked());
        edit("gender", "1");
        assertFalse(bca().isChecked());
        // The default abdomen 38.5 is over 35.5, so every tape measure is needed.
        assertShown(true, true, true, true);
        assertBca("BCA (Bod Fat = 27.32%)", "Passed");
        // Abdomen 35.5 meets the limit itself, so body fat is not needed and neck, waist and hips
        // hide.
        edit("abdomen", "35.5");
        assertShown(true, false, false, false);
        assertBca("BCA", "Passed");
    }

    @Test
    public void bodyFatPassesJustUnderEachLimitAfterHalfInchRounding() {
        openFromMainScreen();
        edit("weight", "200");
        edit("neck", "15.8");
        edit("abdomen", "40");
        // Neck rounds up to 16, so 24 inches between them is just over the men's 26%.
        assertBca("BCA (Bod Fat = 26.24%)", "Failed");
        // Tapes round down, so 39.9 is taken as 39.5 and the difference of 23.5 gives 25.45%.
        edit("abdomen", "39.9");
        assertBca("BCA (Bod Fat = 25.45%)", "Passed");
        // A neck just over a half inch rounds up too, 15.6 to 16.
        edit("neck", "15.6");
        assertBca("BCA (Bod Fat = 25.45%)", "Passed");
        // For gender 1 with neck 14.5 the waist enters the formula, and 41.9 is taken as 41.5,
        // giving 35.60% against 36.15% at 42.
        edit("neck", "14.5");
        edit("gender", "1");
        edit("waist", "42");
        assertBca("BCA (Bod Fat = 36.15%)", "Failed");
        edit("waist", "41.9");
        assertBca("BCA (Bod Fat = 35.60%)", "Passed");
    }

    @Test
    public void profileChangesRescoreTheMainScreenOnReturn() {
        openFromMainScreen();
        MainActivity activity = main.get();
        ((EditText) activity.findViewById(R.id.etCardioMinutes)).setText("12");
        ((EditText) activity.findViewById(R.id.etCardioSeconds)).setText("30");
        TextView cardio = activity.findViewById(R.id.tvCardioResult);
        edit("gender", "1");
        ((SwitchPreferenceCompat) fragment.findPreference("elevation")).setChecked(true);
        // Restarting the stopped main screen and resuming it rereads the profile and rescores the
        // 12:30 cardio time for gender 1 at altitude.
        main.restart().resume();
        assertEquals("Out. Medium", cardio.getText().toString());
        // Age 66 is past the last bracket, so the same time fails, and a pause and resume is
        // enough for the screen to reread it.
        edit("age", "66");
        main.pause().resume();
        assertEquals("Failed", cardio.getText().toString());
    }
}
