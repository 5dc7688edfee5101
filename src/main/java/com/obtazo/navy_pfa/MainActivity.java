/*
 * Runs a fitness-assessment screen. On each resume it loads age, gender and an elevation flag from
 * the default shared preferences. On Calculate it reads cardio time, push-up count and plank time
 * from text fields, turns each into a score through AgeIndex plus Planks, PushUps or
 * CardioCalculator, and shows that event's label. The per-event scores live in fields shared by
 * the calculate, chart and reset code, and each pie chart draws one of them as a ring of score
 * against remainder. The overall label comes from the average of the three scores, rounded down to
 * a multiple of five and looked up in OverallScore, while ads load only after the consent flow
 * allows requests.
 */
package com.obtazo.navy_pfa;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.PreferenceManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

	/**
	 * Start angle passed to setRotationAngle for all three charts.
	 */
	private final int ROTATION_ANGLE = 270;
	private final String RING_DARK_COLOR = "#AA263238";
	private PieChart cardioChart, pushUpsChart, planksChart;
	private TextView tvCardioResults, tvPushUpsResults, tvPlanksResults, tvOverallResults;
	private EditText cardioMinET, cardioSecET, pushUpsET, planksMinET, planksSecET;
	private Chronometer sWatch;
	private AdView mAdView;
	private ConsentInformation consentInformation;
	private final OnBackPressedDispatcher mOnBackPressedDispatcher = getOnBackPressedDispatcher();
	/**
	 * Input state filled by getUserInputs and getUserPreferences and read by the calculate
	 * methods; eventIndex is the checked radio button's position and is passed only to
	 * CardioCalculator.
	 */
	private int eventIndex, pushUps, cardioSeconds, plankSeconds, age, gender;
	/**
	 * Last computed scores: each chart draws its score against 100 minus it, and
	 * calculateOverallScore averages all three.
	 */
	private int cardioScore, pushUpsScore, planksScore;
	private boolean isElevation;

	/**
	 * Reads consentInformation, so it must not run before onCreate assigns it; the options menu
	 * uses it to decide whether to show the privacy item.
	 */
	public boolean isPrivacyOptionsRequired() {
		return consentInformation.getPrivacyOptionsRequirementStatus()
			== ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
		setContentView(R.layout.activity_main);
		// Pads the root view by the system bar insets so content stays clear of them under
		// edge-to-edge drawing.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return insets;
		});

		mAdView = findViewById(R.id.adViewBanner);
		cardioChart = findViewById(R.id.cardio_chart);
		pushUpsChart = findViewById(R.id.push_ups_chart);
		planksChart = findViewById(R.id.planks_chart);
		tvCardioResults = findViewById(R.id.tvCardioResult);
		tvPushUpsResults = findViewById(R.id.tvPushUpsResult);
		tvPlanksResults = findViewById(R.id.tvPlanksResult);
		tvOverallResults = findViewById(R.id.tvOverallResult);
		cardioMinET = findViewById(R.id.etCardioMinutes);
		cardioSecET = findViewById(R.id.etCardioSeconds);
		pushUpsET = findViewById(R.id.etPushUps);
		planksMinET = findViewById(R.id.etPlanksMinutes);
		planksSecET = findViewById(R.id.etPlanksSeconds);
		sWatch = findViewById(R.id.chrStopWatch);
		ToggleButton tbStartStop = findViewById(R.id.tbStartStop);
		RadioButton rbBicycle = findViewById(R.id.rbBicycle);
		Button btnCalculate = findViewById(R.id.btnCalculate);
		Button btnReset = findViewById(R.id.btnReset);

		ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
		consentInformation = UserMessagingPlatform.getConsentInformation(this);
		// The consent update is asynchronous: once it succeeds, a form is shown if required, and
		// ads start when that callback finds requests allowed; a failed update is ignored.
		consentInformation.requestConsentInfoUpdate(
			this,
			params,
			() -> {
				UserMessagingPlatform.loadAndShowConsentFormIfRequired(
					this,
					loadAndShowError -> {
						// Consent has been gathered.
						if (consentInformation.canRequestAds()) {
							initializeMobileAdsSdk();
						}
					}
				);
			},
			requestConsentError -> {}
		);
		// Also checked right away, so consent gathered in an earlier session lets ads start
		// without waiting for the update.
		if (consentInformation.canRequestAds()) {
			initializeMobileAdsSdk();
		}

		rbBicycle.setOnClickListener(v -> infoDialog());

		btnCalculate.setOnClickListener(v -> {
			hideSoftKeyBoard(this);
			showResults();
		});

		btnReset.setOnClickListener(v -> {
			hideSoftKeyBoard(this);
			String empty = getResources().getString(R.string.empty);
			tvOverallResults.setText(empty);
			tvCardioResults.setText(empty);
			tvPlanksResults.setText(empty);
			tvPushUpsResults.setText(empty);

			cardioMinET.setText(empty);
			cardioSecET.setText(empty);
			pushUpsET.setText(empty);
			planksMinET.setText(empty);
			planksSecET.setText(empty);

			// Zeroing the scores before redrawing leaves every ring showing an empty score; age,
			// gender and the cardio choice are kept.
			plankSeconds = planksScore = pushUps = pushUpsScore = cardioSeconds = cardioScore = 0;
			showCardioChart(cardioChart);
			showPushUpsChart(pushUpsChart);
			showPlanksChart(planksChart);
		});

		tbStartStop.setOnClickListener(v -> {
			if (tbStartStop.isChecked()) {
				// The base is reset on each start, so the stopwatch counts from zero rather than
				// resuming; the screen stays on only while it runs.
				sWatch.setBase(SystemClock.elapsedRealtime());
				sWatch.start();
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			} else {
				sWatch.stop();
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		});

		mOnBackPressedDispatcher.addCallback(
			new OnBackPressedCallback(true) {
				@Override
				public void handleOnBackPressed() {
					// Back sends the task to the background instead of finishing the activity.
					moveTaskToBack(true);
				}
			}
		);
	}

	private void calculateOverallScore() {
		// Events not entered count as zero, so a push-up score of 90 alone averages 30 and shows
		// the failed text. Scores of 80, 70 and 70 average 73.33, round down to 70 and map to Good
		// High.
		double average = (planksScore + cardioScore + pushUpsScore) / 3.;
		if (average < 45) {
			String failed = getResources().getString(R.string.failed);
			tvOverallResults.setText(failed);
		} else {
			int score = roundDownToFive(average);
			OverallScore overallScore = new OverallScore(score);
			tvOverallResults.setText(overallScore.getPerformanceLevel());
		}
	}

	private void calculatePlanksScore() {
		// Age is mapped to a bracket index first; the scorer takes the seconds, that index and the
		// gender code, and supplies both the score kept for the chart and average and the label
		// shown.
		AgeIndex ageIndex = new AgeIndex(age);
		int ageIndexValue = ageIndex.getAgeBracketIndex();
		Planks planks = new Planks(plankSeconds, ageIndexValue, gender);
		planksScore = planks.getScore();
		String planksResultLabel = planks.getPerformanceLevel();
		tvPlanksResults.setText(planksResultLabel);
	}

	private void calculatePushUpsScore() {

		// Same steps as the plank score, using the push-up count.
		AgeIndex ageIndex = new AgeIndex(age);
		int ageIndexValue = ageIndex.getAgeBracketIndex();
		PushUps pushUps = new PushUps(this.pushUps, ageIndexValue, gender);
		pushUpsScore = pushUps.getScore();
		String pushUpsResultLabel = pushUps.getPerformanceLevel();
		tvPushUpsResults.setText(pushUpsResultLabel);
	}

	private void calculateCardioScore() {

		// Same steps again, with the total cardio seconds, the event index and the elevation flag
		// as extra inputs.
		AgeIndex ageIndex = new AgeIndex(age);
		int ageIndexValue = ageIndex.getAgeBracketIndex();
		CardioCalculator cardioCalculator = new CardioCalculator(eventIndex, cardioSeconds, ageIndexValue, gender, isElevation);
		cardioScore = cardioCalculator.getScore();
		String cardioResultLabel = cardioCalculator.getPerformanceLevel();
		tvCardioResults.setText(cardioResultLabel);
	}

	private int checkIntegerInput(EditText et) {
		String s;
		int result = 0;
		s = et.getText().toString();
		// Only all-digit text is parsed, so empty text, signs, spaces or decimals give 0; a digit
		// string too large for an int, such as 99999999999, makes parseInt throw and also gives 0.
		if (s.matches("\\d+")) {
			try {
				result = Integer.parseInt(s);
				if (result < 0) {
					result = result * -1;
				}
			} catch (NumberFormatException e) {
				result = 0;
			}
		} else result = 0;

		return result;
	}

	private void formatSeconds(EditText et) {
		int seconds = this.checkIntegerInput(et);
		// Pads a single-digit value to two digits, so 7 becomes 07; text that yields 0, including
		// empty or non-numeric text, is rewritten as 00, and values of 10 or more are left as
		// typed.
		if (seconds < 10) {
			et.setText("0" + seconds);
		}
	}

	private void getUserInputs() {
		RadioGroup rg = findViewById(R.id.radioGroup);
		int radioButtonID = rg.getCheckedRadioButtonId();
		View radioButton = rg.findViewById(radioButtonID);
		eventIndex = rg.indexOfChild(radioButton);
		int cardioMinutes = this.checkIntegerInput(cardioMinET);
		int cardioSeconds = this.checkIntegerInput(cardioSecET);
		// Minutes and seconds combine into one total, so 2 and 5 give 125; seconds above 59 are
		// not rejected and simply add on.
		this.cardioSeconds = (cardioMinutes * 60) + cardioSeconds;
		pushUps = this.checkIntegerInput(pushUpsET);
		int planksMinutes = this.checkIntegerInput(planksMinET);
		int planksSeconds = this.checkIntegerInput(planksSecET);
		plankSeconds = (planksMinutes * 60) + planksSeconds;
	}

	private void getUserPreferences() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Stored as strings, with 26 and 0 used when unset; a stored value that is not an integer
		// makes parseInt throw.
		String ageValue = sp.getString("age", "26");
		String genderValue = sp.getString("gender", "0");
		isElevation = sp.getBoolean("elevation", false);
		age = Integer.parseInt(ageValue);
		gender = Integer.parseInt(genderValue);
	}

	private void hideSoftKeyBoard(Activity a) {
		try {
			InputMethodManager im = (InputMethodManager) a.getSystemService(INPUT_METHOD_SERVICE);
			View view = a.getCurrentFocus();
			// With nothing focused, a new unattached view supplies the token; any failure is
			// swallowed so Calculate and Reset still go ahead.
			if (view == null) {
				view = new View(a);
			}
			im.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} catch (Exception e) {
		}
	}

	private void infoDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(getLayoutInflater().inflate(R.layout.info_dialog, null));
		AlertDialog dialog = builder.create();
		// A zero-color drawable makes the window background transparent, so only the inflated
		// layout itself shows.
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
		dialog.show();
		Button okay = dialog.findViewById(R.id.btnOkayInfo);
		Objects.requireNonNull(okay).setOnClickListener(v -> dialog.dismiss());
	}

	/**
	 * Starts the ads SDK with an empty completion callback and requests the banner at once,
	 * without waiting for initialization to finish.
	 */
	private void initializeMobileAdsSdk() {
		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(
			this,
			new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {}
			}
		);

		// Load an ad.
		loadBannerAd();
	}

	/**
	 * Percent values, no rotation, no legend or description, a 1400 ms Y animation and the shared
	 * start angle; the hole radius, 85 here against 75 for push-ups and 60 for planks, is the only
	 * setting that differs among the three init methods.
	 */
	private void initCardioChart(PieChart cardioChart) {
		cardioChart.setUsePercentValues(true);
		cardioChart.getDescription().setEnabled(false);
		cardioChart.setRotationEnabled(false);
		cardioChart.setDragDecelerationFrictionCoef(0.9f);
		cardioChart.setRotationAngle(ROTATION_ANGLE);
		cardioChart.setHighlightPerTapEnabled(true);
		cardioChart.animateY(1400, Easing.EaseInOutQuad);
		cardioChart.setHoleColor(Color.parseColor("#000000FF"));
		cardioChart.setHoleRadius(85f);
		cardioChart.setTransparentCircleRadius(85f);

		Legend l = cardioChart.getLegend();
		l.setEnabled(false);

		Description description = cardioChart.getDescription();
		description.setEnabled(false);
	}

	private void initPlanksChart(PieChart planksChart) {
		planksChart.setUsePercentValues(true);
		planksChart.getDescription().setEnabled(false);
		planksChart.setRotationEnabled(false);
		planksChart.setDragDecelerationFrictionCoef(0.9f);
		planksChart.setRotationAngle(ROTATION_ANGLE);
		planksChart.setHighlightPerTapEnabled(true);
		planksChart.animateY(1400, Easing.EaseInOutQuad);
		planksChart.setHoleColor(Color.parseColor("#000000FF"));
		planksChart.setHoleRadius(60f);
		planksChart.setTransparentCircleRadius(60f);

		Legend l = planksChart.getLegend();
		l.setEnabled(false);

		Description description = planksChart.getDescription();
		description.setEnabled(false);
	}

	private void initPushUpsChart(PieChart pushUpsChart) {

		pushUpsChart.setUsePercentValues(true);
		pushUpsChart.getDescription().setEnabled(false);
		pushUpsChart.setRotationEnabled(false);
		pushUpsChart.setDragDecelerationFrictionCoef(0.9f);
		pushUpsChart.setRotationAngle(ROTATION_ANGLE);
		pushUpsChart.setHighlightPerTapEnabled(true);
		pushUpsChart.animateY(1400, Easing.EaseInOutQuad);
		pushUpsChart.setHoleColor(Color.parseColor("#000000FF"));
		pushUpsChart.setHoleRadius(75f);
		pushUpsChart.setTransparentCircleRadius(75f);

		Legend l = pushUpsChart.getLegend();
		l.setEnabled(false);

		Description description = pushUpsChart.getDescription();
		description.setEnabled(false);
	}

	private void loadBannerAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	/**
	 * Floors to the next lower multiple of five: 73.33 gives 70 and 49.9 gives 45;
	 * calculateOverallScore calls it only with averages of at least 45.
	 */
	public static int roundDownToFive(double input) {
		return (int) (Math.floor(input / 5.) * 5.);
	}

	private void showCardioChart(PieChart pieChart) {

		// The ring has two slices, the score and 100 minus it, colored in the order the entries
		// are added; values and entry labels are hidden, so only the proportions show, and
		// invalidate forces the redraw.
		int remaining = 100 - cardioScore;
		ArrayList<PieEntry> values = new ArrayList<PieEntry>();
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("score", cardioScore);
		map.put("total", remaining);

		ArrayList<Integer> colors = new ArrayList<Integer>();
		colors.add(Color.parseColor("#FFF09B9B"));
		colors.add(Color.parseColor(RING_DARK_COLOR));

		for (String type : map.keySet()) {
			PieEntry pieEntry = new PieEntry(Objects.requireNonNull(map.get(type)).floatValue(), type);
			values.add(pieEntry);
		}

		PieDataSet pieDataSet = new PieDataSet(values, "");
		pieDataSet.setValueTextSize(12f);
		pieDataSet.setColors(colors);

		PieData pieData = new PieData(pieDataSet);
		pieData.setDrawValues(false);

		pieChart.setDrawEntryLabels(false);
		pieChart.setData(pieData);
		pieChart.invalidate();
	}

	private void showPlanksChart(PieChart pieChart) {

		// Same two-slice ring as the cardio chart, in its own color.
		int remaining = 100 - planksScore;
		ArrayList<PieEntry> values = new ArrayList<PieEntry>();
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("score", planksScore);
		map.put("total", remaining);

		ArrayList<Integer> colors = new ArrayList<Integer>();
		colors.add(Color.parseColor("#FF5C6BC0"));
		colors.add(Color.parseColor(RING_DARK_COLOR));

		for (String type : map.keySet()) {
			PieEntry pieEntry = new PieEntry(Objects.requireNonNull(map.get(type)).floatValue(), type);
			values.add(pieEntry);
		}

		PieDataSet pieDataSet = new PieDataSet(values, "");
		pieDataSet.setValueTextSize(0f);
		pieDataSet.setColors(colors);

		PieData pieData = new PieData(pieDataSet);
		pieData.setDrawValues(false);

		pieChart.setDrawEntryLabels(false);
		pieChart.setData(pieData);
		pieChart.invalidate();
	}

	private void showPushUpsChart(PieChart pieChart) {
		// Same two-slice ring again, in the push-up color.
		int remaining = 100 - pushUpsScore;
		ArrayList<PieEntry> values = new ArrayList<PieEntry>();
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("score", pushUpsScore);
		map.put("total", remaining);

		ArrayList<Integer> colors = new ArrayList<Integer>();
		colors.add(Color.parseColor("#FFA5D6A7"));
		colors.add(Color.parseColor(RING_DARK_COLOR));

		for (String type : map.keySet()) {
			PieEntry pieEntry = new PieEntry(Objects.requireNonNull(map.get(type)).floatValue(), type);
			values.add(pieEntry);
		}

		PieDataSet pieDataSet = new PieDataSet(values, "");
		pieDataSet.setValueTextSize(0f);
		pieDataSet.setColors(colors);

		PieData pieData = new PieData(pieDataSet);
		pieData.setDrawValues(false);

		pieChart.setDrawEntryLabels(false);
		pieChart.setData(pieData);
		pieChart.invalidate();
	}

	private void showResults() {

		this.getUserInputs();
		// An event is scored only when its value is positive. Otherwise its score is zeroed and its
		// label emptied, so an earlier result does not stay. Each ring is redrawn from its score.
		if (plankSeconds > 0) {
			EditText et = findViewById(R.id.etPlanksSeconds);
			// Padding runs after the inputs were read, so it changes only the field text, not
			// plankSeconds.
			formatSeconds(et);
			this.calculatePlanksScore();
		} else {
			planksScore = 0;
			tvPlanksResults.setText("");
		}
		this.showPlanksChart(planksChart);

		if (pushUps > 0) {
			this.calculatePushUpsScore();
		} else {
			pushUpsScore = 0;
			tvPushUpsResults.setText("");
		}
		this.showPushUpsChart(pushUpsChart);
		if (cardioSeconds > 0) {
			EditText et = findViewById(R.id.etCardioSeconds);
			formatSeconds(et);
			calculateCardioScore();
		} else {
			cardioScore = 0;
			tvCardioResults.setText("");
		}
		this.showCardioChart(cardioChart);

		// The overall result is shown once any event has a value, and emptied otherwise.
		int total = plankSeconds + cardioSeconds + pushUps;
		if (total > 0) {
			this.calculateOverallScore();
		} else {
			tvOverallResults.setText("");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.action_bar_menu, menu);
		// The privacy item is visible only when the consent SDK reports privacy options as
		// required.
		menu.findItem(R.id.privacy_settings).setVisible(this.isPrivacyOptionsRequired());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Shares plain text through a chooser, with the app name as subject and a recommendation
		// plus store link as body; any exception while building or starting it is swallowed.
		if (item.getItemId() == R.id.shareApp) {
			try {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = "";
				String shareSub = getResources().getString(R.string.app_name);

				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
				shareBody = getResources().getString(R.string.recommendationMessage) + "\n";
				// The store link is built from the application id.
				shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "\n";

				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.selectOne)));
			} catch (Exception e) {
			}
		}

		if (item.getItemId() == R.id.appInfo) {
			infoDialog();
		}

		if (item.getItemId() == R.id.profile) {
			try {
				Intent i = new Intent(this, SettingsActivity.class);
				startActivity(i);
			} catch (Exception e) {
			}
		}

		if (item.getItemId() == R.id.privacy_settings) {
			// Handle changes to user consent.
			UserMessagingPlatform.showPrivacyOptionsForm(
				this,
				formError -> {

			}
			);
			return true;
		}

		// Only the privacy branch returns early; the share, info and profile branches also fall
		// through to super.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Preferences are reloaded on every resume, so changes made in the settings screen apply
		// to the next scoring.
		this.getUserPreferences();

		// Values are cleared, then showResults rebuilds them from whatever the fields still hold,
		// recomputing results with the current age, gender and elevation flag.
		plankSeconds = planksScore = pushUps = pushUpsScore = cardioSeconds = cardioScore = 0;

		this.showResults();

		// The charts are configured after showResults has already drawn them, and each is drawn
		// again so the new settings and animation apply.
		this.initCardioChart(cardioChart);
		this.showCardioChart(cardioChart);

		this.initPushUpsChart(pushUpsChart);
		this.showPushUpsChart(pushUpsChart);

		this.initPlanksChart(planksChart);
		this.showPlanksChart(planksChart);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Any touch hides the keyboard while a view has focus, before the event is dispatched as
		// usual.
		if (this.getCurrentFocus() != null) {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
		}
		return super.dispatchTouchEvent(event);
	}
}
