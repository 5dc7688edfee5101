/*
 * Drives the main screen under Robolectric through its own views: launch resolves the manifest's
 * launcher, builds the activity and stores it in the shared fields, and every test calls it first.
 * The helpers type into fields, click and then drain the main looper, and read each ring's entries
 * from its chart data. With these, the tests check event and overall labels, ring values, clearing
 * and reset, the stopwatch and its keep-screen-on flag, the info dialog, the share, profile and
 * privacy menu items, the consent and ad calls made on launch, and the back press.
 */
package com.obtazo.navy_pfa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both fields are set by launch and are null until it runs; setPreferences pauses and resumes
     * this same controller.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Starts the launcher activity that the manifest names. */
    private MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving the launcher intent first makes a manifest that names some other launcher fail
        // here, before any view is tested.
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        // setup() runs create, start, post-create, resume and visible, so the views and the
        // options menu are ready when the tests read them.
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
        return activity;
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        // Draining the main looper after the click runs any work the click posted, so the results
        // are on screen before the assertions read them.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The ring's entries: the score, then 100 minus it. */
    private float[] ring(int id) {
        // getData() must already be set, which launch sets up, otherwise this throws; the entries
        // are read in data-set order.
        PieDataSet set = ((PieChart) activity.findViewById(id)).getData().getDataSet();
        float[] values = new float[set.getEntryCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = set.getEntryForIndex(i).getValue();
        }
        return values;
    }

    /**
     * These values score 12:30 cardio, 50 push-ups and a 2:30 plank; several tests reuse them, so
     * their expected labels all rest on these same inputs.
     */
    private void enterAllEvents() {
        type(R.id.etCardioMinutes, "12");
        type(R.id.etCardioSeconds, "30");
        type(R.id.etPushUps, "50");
        type(R.id.etPlanksMinutes, "2");
        type(R.id.etPlanksSeconds, "30");
    }

    private Menu optionsMenu() {
        // RoboMenu lets the test build the options menu directly and check each item's visibility
        // without an action bar drawing it.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private void setPreferences(String gender, boolean elevation) {
        // commit() writes at once, so the values are stored before the pause and resume, which the
        // rescoring test shows is when the activity reads the profile.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("gender", gender).putBoolean("elevation", elevation).commit();
        controller.pause().resume();
    }

    @Test
    public void launchShowsEveryViewWithUnfilledRingsAndTheMenu() {
        launch();
        // The resource entry name is used as the failure message, so a missing view is reported by
        // its name.
        int[] views = {R.id.main, R.id.cardioCard, R.id.cardPushUps, R.id.cardPlanks,
                R.id.radioGroup, R.id.rbRun, R.id.rbBicycle, R.id.rbRow, R.id.rbSwimM, R.id.rbSwimYD,
                R.id.etCardioMinutes, R.id.etCardioSeconds, R.id.etPushUps, R.id.etPlanksMinutes,
                R.id.etPlanksSeconds, R.id.tvCardioResult, R.id.tvPushUpsResult, R.id.tvPlanksResult,
                R.id.tvOverallResult, R.id.chrStopWatch, R.id.tbStartStop, R.id.btnCalculate,
                R.id.btnReset, R.id.adViewBanner};
        for (int id : views) {
            assertNotNull(activity.getResources().getResourceEntryName(id), activity.findViewById(id));
        }
        for (int chart : new int[] {R.id.cardio_chart, R.id.push_ups_chart, R.id.planks_chart}) {
            // Before any calculation, every ring holds a zero score and a full remainder of 100.
            assertArrayEquals(new float[] {0, 100}, ring(chart), 0);
        }
        Menu menu = optionsMenu();
        for (int item : new int[] {R.id.shareApp, R.id.appInfo, R.id.profile, R.id.privacy_settings}) {
            assertTrue(menu.findItem(item).isVisible());
        }
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void launchRunsConsentAndLoadsTheBanner() {
        // Both counts are read before launch and compared as differences, so calls left over from
        // earlier launches do not affect the result.
        int forms = UserMessagingPlatform.getConsentFormRequests();
        int initializations = MobileAds.getInitializationCount();
        launch();
        assertEquals(forms + 1, UserMessagingPlatform.getConsentFormRequests());
        assertTrue(MobileAds.getInitializationCount() > initializations);
        assertNotNull(((AdView) activity.findViewById(R.id.adViewBanner)).getAdRequest());
    }

    @Test
    public void calculateScoresEachEventAndTheOverallRating() {
        launch();
        enterAllEvents();
        click(R.id.btnCalculate);
        assertEquals("Good Low", text(R.id.tvCardioResult));
        assertEquals("Good Low", text(R.id.tvPushUpsResult));
        assertEquals("Good High", text(R.id.tvPlanksResult));
        // Each ring holds its event's score and the remainder up to 100: 60, 60 and 70 here.
        assertArrayEquals(new float[] {60, 40}, ring(R.id.cardio_chart), 0);
        assertArrayEquals(new float[] {60, 40}, ring(R.id.push_ups_chart), 0);
        assertArrayEquals(new float[] {70, 30}, ring(R.id.planks_chart), 0);
        // The average 63.33 floors to 60.
        assertEquals("Good Low", text(R.id.tvOverallResult));
    }

    @Test
    public void inputsOtherThanDigitsCountAsZeroAndSecondsArePadded() {
        launch();
        type(R.id.etCardioMinutes, "12");
        type(R.id.etCardioSeconds, "5");
        // A leading minus sign is not a digit, so this count reads as zero.
        type(R.id.etPushUps, "-50");
        type(R.id.etPlanksMinutes, "2");
        type(R.id.etPlanksSeconds, "x5");
        click(R.id.btnCalculate);
        // Calculating rewrites the seconds fields with two digits: 5 becomes 05 and the unreadable
        // x5 becomes 00.
        assertEquals("05", text(R.id.etCardioSeconds));
        assertEquals("00", text(R.id.etPlanksSeconds));
        // 725 s and 120 s: the letters and the sign count as 0, so push-ups are not scored.
        assertEquals("Good Medium", text(R.id.tvCardioResult));
        assertEquals("Good Medium", text(R.id.tvPlanksResult));
        // A zero count is not scored at all, so the label stays empty rather than showing a
        // failing level.
        assertEquals("", text(R.id.tvPushUpsResult));
    }

    @Test
    public void theCheckedCardioEventPicksTheScorerInRadioGroupOrder() {
        launch();
        type(R.id.etCardioMinutes, "12");
        type(R.id.etCardioSeconds, "00");
        // Options and labels pair by index: the same 12:00 time earns a different level in each
        // event, and bicycle gives N/A.
        int[] options = {R.id.rbRun, R.id.rbBicycle, R.id.rbRow, R.id.rbSwimM, R.id.rbSwimYD};
        String[] labels = {"Good Medium", "N/A", "Failed", "Sat. Medium", "Sat. High"};
        for (int i = 0; i < options.length; i++) {
            click(options[i]);
            click(R.id.btnCalculate);
            assertEquals(labels[i], text(R.id.tvCardioResult));
        }
        click(R.id.rbBicycle);
        click(R.id.btnCalculate);
        // Although bicycle shows a label, N/A, its ring stays unfilled.
        assertArrayEquals(new float[] {0, 100}, ring(R.id.cardio_chart), 0);
    }

    @Test
    public void aClearedEventIsUnscoredAndALowAverageFails() {
        launch();
        enterAllEvents();
        click(R.id.btnCalculate);
        // Clearing only the plank fields after a calculation shows that recalculating clears that
        // event's label and ring instead of keeping the old ones.
        type(R.id.etPlanksMinutes, "");
        type(R.id.etPlanksSeconds, "");
        click(R.id.btnCalculate);
        assertEquals("", text(R.id.tvPlanksResult));
        assertArrayEquals(new float[] {0, 100}, ring(R.id.planks_chart), 0);
        assertEquals("Good Low", text(R.id.tvPushUpsResult));
        // 60 + 60 + 0 averages 40, under 45.
        assertEquals("Failed", text(R.id.tvOverallResult));
        // Once every event is cleared there is nothing to average, so the overall label is empty
        // as well.
        for (int id : new int[] {R.id.etCardioMinutes, R.id.etCardioSeconds, R.id.etPushUps}) {
            type(id, "");
        }
        click(R.id.btnCalculate);
        assertEquals("", text(R.id.tvCardioResult));
        assertEquals("", text(R.id.tvOverallResult));
    }

    @Test
    public void profileValuesAreReadOnResumeAndRescore() {
        launch();
        enterAllEvents();
        click(R.id.btnCalculate);
        assertEquals("Good Low", text(R.id.tvCardioResult));
        // The same cardio time gives Exc. High for gender 1 without altitude and Good Medium for
        // gender 0 with altitude, against Good Low for gender 0 at sea level.
        setPreferences("1", false);
        assertEquals("Exc. High", text(R.id.tvCardioResult));
        setPreferences("0", true);
        assertEquals("Good Medium", text(R.id.tvCardioResult));
    }

    @Test
    public void resetEmptiesEveryFieldAndUnfillsTheRings() {
        launch();
        enterAllEvents();
        click(R.id.btnCalculate);
        click(R.id.btnReset);
        // Reset clears the typed inputs and the result labels alike.
        int[] fields = {R.id.etCardioMinutes, R.id.etCardioSeconds, R.id.etPushUps,
                R.id.etPlanksMinutes, R.id.etPlanksSeconds, R.id.tvCardioResult,
                R.id.tvPushUpsResult, R.id.tvPlanksResult, R.id.tvOverallResult};
        for (int id : fields) {
            assertEquals("", text(id));
        }
        for (int chart : new int[] {R.id.cardio_chart, R.id.push_ups_chart, R.id.planks_chart}) {
            assertArrayEquals(new float[] {0, 100}, ring(chart), 0);
        }
    }

    @Test
    public void stopwatchCountsFromZeroAndKeepsTheScreenOnWhileRunning() {
        launch();
        Chronometer watch = activity.findViewById(R.id.chrStopWatch);
        // Robolectric leaves the window hidden, and a chronometer ticks only in a visible one.
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        click(R.id.tbStartStop);
        // Moving the looper's clock three seconds lets the running chronometer tick to 00:03.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00:03", watch.getText().toString());
        assertTrue(keepsScreenOn());
        // Stopping freezes the display: two more seconds pass, the text stays at 00:03, and the
        // keep-screen-on flag is cleared.
        click(R.id.tbStartStop);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:03", watch.getText().toString());
        assertFalse(keepsScreenOn());
        // A third click starts from zero instead of going on from the frozen three seconds.
        click(R.id.tbStartStop);
        assertEquals("00:00", watch.getText().toString());
    }

    private boolean keepsScreenOn() {
        int flags = activity.getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void bicycleAndAppInfoOpenTheInfoDialogThatOkayCloses() {
        launch();
        click(R.id.rbBicycle);
        assertInfoDialogClosesOnOkay();
        // clickMenuItem goes through the activity's item handling, so app info must open the same
        // dialog as the bicycle option.
        shadowOf(activity).clickMenuItem(R.id.appInfo);
        assertInfoDialogClosesOnOkay();
    }

    private void assertInfoDialogClosesOnOkay() {
        // getLatestDialog returns the dialog shown most recently, so this helper has to run right
        // after the action that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tvInfoMessage));
        dialog.findViewById(R.id.btnOkayInfo).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareOpensAChooserForTheRecommendation() {
        launch();
        shadowOf(activity).clickMenuItem(R.id.shareApp);
        // getNextStartedActivity returns the earliest started intent that has not yet been read,
        // here the chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself is carried in the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the recommendation string, a newline, the store page address and a final
        // newline.
        assertEquals(activity.getString(R.string.recommendationMessage)
                        + "\nhttps://play.google.com/store/apps/details?id=com.obtazo.navy_pfa\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void profileItemOpensTheSettingsScreen() {
        launch();
        shadowOf(activity).clickMenuItem(R.id.profile);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void privacyItemAsksForThePrivacyOptionsForm() {
        launch();
        // The counter is read after launch, so only the menu click's request is counted, not
        // anything launch does.
        int requests = UserMessagingPlatform.getPrivacyOptionsFormRequests();
        assertTrue(optionsMenu().findItem(R.id.privacy_settings).isVisible());
        shadowOf(activity).clickMenuItem(R.id.privacy_settings);
        assertEquals(requests + 1, UserMessagingPlatform.getPrivacyOptionsFormRequests());
        // The form is requested without starting any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backMovesTheTaskToTheBackAndKeepsTheValues() {
        launch();
        type(R.id.etPushUps, "50");
        // Sending back through the dispatcher lets the activity's own back handling run: the task
        // moves back, the activity does not finish, and the typed value stays.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
        assertEquals("50", text(R.id.etPushUps));
    }
}
