/*
 * Pins the body-composition weight check and the half-step rounding helpers with plain JUnit, with
 * no Android runtime. Each weight case builds a BCA from a gender code, a height and a weight, and
 * compares the result string it returns.
 */
package com.obtazo.navy_pfa;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules the profile screen's body-composition check rests on. */
public class BodyCompositionRulesTest {

    private static String bca(int gender, int height, int weight) {
        return new BCA(gender, height, weight).getBCAResult();
    }

    @Test
    public void weightTableEdgesForBothGendersAndHeightsOutsideIt() {
        // Each gender's pair straddles its limit at height 70: gender 0 passes at 191 and fails at
        // 192, and gender 1 passes at 177 and fails at 178, so a weight equal to the limit passes.
        assertEquals("Passed", bca(0, 70, 191));
        assertEquals("Failed", bca(0, 70, 192));
        assertEquals("Passed", bca(1, 70, 177));
        assertEquals("Failed", bca(1, 70, 178));
        assertEquals("Passed", bca(0, 86, 271));
        // 97 lbs is the least weight that passes at any height.
        assertEquals("Passed", bca(1, 51, 97));
        assertEquals("Failed", bca(1, 51, 96));
        // Heights 50, 87 and 0 lie outside the table and fail at any weight, while 51 and 86 are
        // inside it.
        assertEquals("Failed", bca(0, 50, 100));
        assertEquals("Failed", bca(0, 87, 200));
        assertEquals("Failed", bca(0, 0, 100));
    }

    @Test
    public void heightAndNeckRoundUpToAHalfInchAndTapesRoundDown() {
        // roundUpToHalf keeps a value already on a half step and raises anything above it to the
        // next step, so 70.1 becomes 70.5 and 70.6 becomes 71; roundDownToHalf drops 38.9 to 38.5
        // and 38.49 to 38.
        assertEquals(70.0, SettingsActivity.SettingsFragment.roundUpToHalf(70.0), 0);
        assertEquals(70.5, SettingsActivity.SettingsFragment.roundUpToHalf(70.1), 0);
        assertEquals(70.5, SettingsActivity.SettingsFragment.roundUpToHalf(70.5), 0);
        assertEquals(71.0, SettingsActivity.SettingsFragment.roundUpToHalf(70.6), 0);
        assertEquals(38.5, SettingsActivity.SettingsFragment.roundDownToHalf(38.9), 0);
        assertEquals(39.0, SettingsActivity.SettingsFragment.roundDownToHalf(39.0), 0);
        assertEquals(38.0, SettingsActivity.SettingsFragment.roundDownToHalf(38.49), 0);
    }
}
