/*
 * Shows a settings screen where the user enters age, weight, height, gender and body measurements,
 * and reports a pass or fail body-composition result on a switch preference. The activity only
 * hosts the fragment, pads it for system bars and enables up navigation. The fragment reads stored
 * values into fields. After each edit it cleans the input, stores it and reruns getBCA. getBCA
 * asks BCA for a result from gender, rounded height and weight. When that result is not "Passed",
 * it shows the measurement fields and may compute body fat in calculateBodyComposition. The cached
 * fields are the shared state these methods read.
 */
package com.obtazo.navy_pfa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import java.text.DecimalFormat;
import java.util.Objects;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.settings_activity);

        // Edge-to-edge drawing puts content under the status and navigation bars, so the container
        // is padded by their insets. Returning the insets unconsumed lets child views still see
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.settings), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // On recreation the fragment manager restores the existing fragment, so adding one again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow in the action bar arrives with the id android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        /**
         * Cached copies of the stored values; getBCA and calculateBodyComposition read these
         * fields, never the preferences directly.
         */
        private SharedPreferences preferences;
        private EditTextPreference etAge, etWeight, etHeight, etAbdomen, etNeck, etWaist, etHips;
        private ListPreference lpGender;
        private SwitchPreferenceCompat swBCA;
        private String bcaResult;
        private int age, weight, gender;
        private double height, abdomen, neck, hips, waist;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);

            preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());

            // This call must come before getBCA and the listener setup below, because it assigns
            // the preference references they use.
            getPreferences();

            getBCA();

            // Height and the circumferences accept decimals, while age and weight take whole
            // numbers only, matching checkDecimalInputs and checkIntegerInput in the listeners.
            etAbdomen.setOnBindEditTextListener(editText -> editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
            etAge.setOnBindEditTextListener(editText -> editText.setInputType(InputType.TYPE_CLASS_NUMBER));
            etHeight.setOnBindEditTextListener(editText -> editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
            etHips.setOnBindEditTextListener(editText -> editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
            etNeck.setOnBindEditTextListener(editText -> editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
            etWaist.setOnBindEditTextListener(editText -> editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
            etWeight.setOnBindEditTextListener(editText -> editText.setInputType(InputType.TYPE_CLASS_NUMBER));

            // The new value is set first so that getPreferences, which reads gender from
            // lpGender.getValue(), sees the new choice rather than the old one.
            lpGender.setOnPreferenceChangeListener((preference, newValue) -> {
                lpGender.setValue(newValue.toString());
                getPreferences();
                getBCA();
                return true;
            });

            etHeight.setOnPreferenceChangeListener((preference, newValue) -> {
                // getBCA reads these fields rather than the stored preferences, so each field must
                // be updated before getBCA is called. Each listener stores the cleaned value itself
                // and returns false, so the preference does not store the raw text over it.
                height = checkDecimalInputs(newValue.toString());
                // Height is stored already rounded up to the half inch, for example 69.2 becomes
                // 69.5. The other measurements are stored as typed and rounded only inside
                // calculateBodyComposition.
                height = roundUpToHalf(height);
                etHeight.setText(String.valueOf(height));
                saveUserData("height", String.valueOf(height));
                getBCA();
                return false;
            });

            etWeight.setOnPreferenceChangeListener((preference, newValue) -> {
                // Non-numeric text becomes 0, and a negative number loses its sign, so "-160" is
                // stored as 160.
                weight = checkIntegerInput(newValue.toString());
                etWeight.setText(String.valueOf(weight));
                saveUserData("weight", String.valueOf(weight));
                getBCA();
                return false;
            });

            etAge.setOnPreferenceChangeListener((preference, newValue) -> {
                age = checkIntegerInput(newValue.toString());
                etAge.setText(String.valueOf(age));
                saveUserData("age", String.valueOf(age));
                getBCA();
                return false;
            });

            etHips.setOnPreferenceChangeListener((preference, newValue) -> {
                hips = checkDecimalInputs(newValue.toString());
                etHips.setText(String.valueOf(hips));
                saveUserData("hips", String.valueOf(hips));
                getBCA();
                return false;
            });

            etWaist.setOnPreferenceChangeListener((preference, newValue) -> {
                waist = checkDecimalInputs(newValue.toString());
                etWaist.setText(String.valueOf(waist));
                saveUserData("waist", String.valueOf(waist));
                getBCA();
                return false;
            });

            etAbdomen.setOnPreferenceChangeListener((preference, newValue) -> {
                abdomen = checkDecimalInputs(newValue.toString());
                etAbdomen.setText(String.valueOf(abdomen));
                saveUserData("abdomen", String.valueOf(abdomen));
                getBCA();
                return false;
            });

            etNeck.setOnPreferenceChangeListener((preference, newValue) -> {
                neck = checkDecimalInputs(newValue.toString());
                etNeck.setText(String.valueOf(neck));
                saveUserData("neck", String.valueOf(neck));
                getBCA();
                return false;
            });
        }

        private void getPreferences() {
            etAge = findPreference("age");

            etWeight = findPreference("weight");

            etHeight = findPreference("height");

            swBCA = findPreference("bca");

            lpGender = findPreference("gender");

            etNeck = findPreference("neck");

            etAbdomen = findPreference("abdomen");

            etWaist = findPreference("waist");

            etHips = findPreference("hips");

            // The second arguments are the defaults used when no value has been stored under that
            // key.
            age = Integer.parseInt(preferences.getString("age", "26"));
            weight = Integer.parseInt(preferences.getString("weight", "160"));
            height = Double.parseDouble(preferences.getString("height", "70"));
            abdomen = Double.parseDouble(preferences.getString("abdomen", "38.5"));
            neck = Double.parseDouble(preferences.getString("neck", "14.5"));
            hips = Double.parseDouble(preferences.getString("hips", "36.5"));
            waist = Double.parseDouble(preferences.getString("waist", "34.5"));
            // Gender comes from the list preference's value string; getBCA and
            // calculateBodyComposition branch on 0 and 1.
            gender = Integer.parseInt(lpGender.getValue());
        }

        private void getBCA() {
            // Height is rounded to the nearest whole inch for BCA, halves going up, so 70.5
            // becomes 71. The long from Math.round is turned into an int through its string form.
            BCA bcaCalculator = new BCA(gender, Integer.parseInt(String.valueOf(Math.round(height))), weight);
            bcaResult = bcaCalculator.getBCAResult();
            // Only the exact string "Passed" counts as a pass; the measurement fields are then
            // hidden and the title carries no body-fat figure.
            if (Objects.equals(bcaResult, "Passed")) {
                swBCA.setTitle("BCA");
                swBCA.setChecked(true);
                etNeck.setVisible(false);
                etHips.setVisible(false);
                etWaist.setVisible(false);
                etAbdomen.setVisible(false);
            } else {
                swBCA.setChecked(false);
                etAbdomen.setVisible(true);

                // For gender 0 only abdomen stays visible at first. Neck is shown and body fat
                // computed only when abdomen exceeds 39; the default 38.5 leads to the passed
                // summary.
                if (gender == 0) {
                    etHips.setVisible(false);
                    etWaist.setVisible(false);
                    etNeck.setVisible(false);

                    if (abdomen > 39) {
                        etNeck.setVisible(true);
                        calculateBodyComposition();
                    } else {
                        swBCA.setTitle("BCA");
                        swBCA.setSummaryOff(getResources().getString(R.string.passed));
                    }
                } else {
                    // Any gender other than 0 uses a 35.5 abdomen threshold. Above it, neck, waist
                    // and hips are all shown, because the formula for gender 1 uses all three.
                    etNeck.setVisible(false);
                    etWaist.setVisible(false);
                    etHips.setVisible(false);

                    if (abdomen > 35.5) {
                        etNeck.setVisible(true);
                        etWaist.setVisible(true);
                        etHips.setVisible(true);
                        calculateBodyComposition();
                    } else {
                        swBCA.setTitle("BCA");
                        swBCA.setSummaryOff(getResources().getString(R.string.passed));
                    }
                }
            }
        }

        private void calculateBodyComposition() {
            // Height and neck are rounded up to the half inch, while abdomen, waist and hips are
            // rounded down. For example, abdomen 39.7 becomes 39.5 and neck 14.2 becomes 14.5.
            double heightInches = roundUpToHalf(height);
            double abdomenInches = roundDownToHalf(abdomen);
            double neckInches = roundUpToHalf(neck);
            double waistInches = roundDownToHalf(waist);
            double hipsInches = roundDownToHalf(hips);
            double bodyFat = 0;
            String fatResult = "";
            // A gender other than 0 or 1 matches no case, leaving bodyFat at 0 and fatResult
            // empty.
            switch (gender) {
                case 0:
                    // Worked example: abdomen 40, neck 15, height 70. Then 86.010*log10(25) is
                    // 120.237 and 70.041*log10(70) is 129.233. Adding 36.76 gives 27.76, which
                    // reaches the 26 limit and fails.
                    bodyFat = 86.010 * Math.log10(abdomenInches - neckInches) - 70.041 * Math.log10(heightInches) + 36.76;
                    if (bodyFat >= 26) {
                        fatResult = getResources().getString(R.string.failed);
                    } else {
                        fatResult = getResources().getString(R.string.passed);
                    }
                    break;
                case 1:
                    bodyFat = 163.205 * Math.log10(waistInches + hipsInches - neckInches) - 97.684 * Math.log10(heightInches) - 78.387;
                    // For gender 1 the failing threshold is 36 percent rather than 26.
                    if (bodyFat >= 36) {
                        fatResult = getResources().getString(R.string.failed);
                    } else {
                        fatResult = getResources().getString(R.string.passed);
                    }
                    break;
            }
            // The "#.00" pattern always gives two decimals and drops a leading zero, so 27.764
            // shows as 27.76 and 0.5 as .50.
            DecimalFormat formatter = new DecimalFormat("#.00");
            swBCA.setTitle("BCA (Bod Fat = " + formatter.format(bodyFat) + "%)");
            // The off-summary is what shows here, because getBCA has already unchecked the switch
            // on every path that reaches this method.
            swBCA.setSummaryOff(fatResult);

        }

        /**
         * Any parse failure, including null input, yields 0.0, and a negative value loses its
         * sign: "-3.5" gives 3.5 and "abc" gives 0.0.
         */
        private double checkDecimalInputs(String input) {
            double decimal;

            try {
                decimal = Double.parseDouble(input);
            } catch (Exception ex) {
                decimal = 0.00;
            }

            if (decimal < 0) {
                decimal = decimal * -1.00;
            }

            return decimal;
        }

        /**
         * Only NumberFormatException is caught, so decimal text such as "160.5" yields 0 rather
         * than a rounded value.
         */
        private int checkIntegerInput(String input) {
            int value;

            try {
                value = Integer.parseInt(input);
            } catch (NumberFormatException ex) {
                value = 0;
            }

            if (value < 0) {
                value = value * -1;
            }

            return value;
        }

        public static double roundUpToHalf(double value) {
            // Math.ceil always rises to the half-inch at or above the value: 70.2 becomes 70.5,
            // 70.5 stays 70.5.
            return Math.ceil(value * 2) / 2.0;
        }

        public static double roundDownToHalf(double value) {
            // Math.floor drops to the half-inch at or below the value: 38.7 becomes 38.5, and 38.5
            // stays 38.5.
            return Math.floor(value * 2) / 2.0;
        }

        private void saveUserData(String key, String value) {
            // This is the same default file that the preferences field reads, so a later
            // getPreferences call, after a gender change, picks up these values. apply writes in
            // the background without blocking.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }
}
