/*
 * Scores a push-up count by looking it up in one of 22 threshold tables, chosen by a gender flag
 * and an age index, and turns the score into a text label. The constructor stores the three inputs
 * and computes the score once. calculateScore builds the selected table as a map from score band
 * to minimum push-ups and passes it to getScoreFromTable. That method tries the bands from 100
 * down to 45 and returns the first one whose minimum is met. getScore and getPerformanceLevel only
 * read the stored score, so a count below every minimum, or an age index with no table, reads as 0
 * and "Failed".
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance holds one fixed result: the inputs are final and the score is computed only in the
 * constructor, so scoring a different count needs a new instance.
 */
public class PushUps {

    /**
     * Score bands in the order getScoreFromTable tries them, highest first. These twelve values
     * are used to look thresholds up, so they must equal the keys put into every table in
     * calculateScore. No table may hold more than twelve entries, because the loop index runs up
     * to the map's size.
     */
    private final int[] mIndexToScores = {100, 95, 90, 85, 80, 75, 70, 65, 60, 55,
                                            50, 45};
    /**
     * Compared with >= against each threshold, so a count equal to a threshold earns that band.
     */
    private final int mPushUps;
    /**
     * Picks the case inside the chosen gender branch; the case labels run from 0 to 10.
     */
    private final int mAgeIndex;
    /**
     * Only compared with 0: zero picks the first group of tables, and any other value, including a
     * negative one, picks the second group.
     */
    private final int mGender;

    /**
     * Set only in the constructor, through calculateScore. It stays at the int default of 0 when no
     * table matches the gender and age index, so the result then reads as "Failed".
     */
    private int mScore;

    /**
     * Package-private, so only code in this package can create instances, and the score is fixed
     * here once.
     */
    PushUps(final int pushUps, final int ageIndex, final int gender) {
        mPushUps = pushUps;
        mAgeIndex = ageIndex;
        mGender = gender;
        // This must run after the three fields are assigned, because calculateScore reads mGender,
        // mAgeIndex and mPushUps.
        calculateScore();
    }

    /**
     * Returns a band from 100 down to 45, or 0. It reads the stored value and does no calculation.
     */
    int getScore(){
        return mScore;
    }

    /**
     * Walks mIndexToScores from index 0, so the bands are tried from 100 downward, and returns the
     * first band whose threshold the count meets. Each table's thresholds fall as the band falls,
     * so the first match is the highest band earned. Every band tried must be a key in the map, or
     * unboxing the null from map.get throws a NullPointerException.
     */
    private int getScoreFromTable(final Map<Integer, Integer> map) {
        // The map's size only bounds the loop. The order of the bands comes from the array, so the
        // HashMap's iteration order never matters.
        for (int i = 0; i < map.size(); i++) {
            int score = mIndexToScores[i];
            // With the first gender-0 table and 80 push-ups, the thresholds 92, 91, 86 and 82 are
            // not met and 79 is, so the method returns 80.
            if (mPushUps >= map.get(score)) {
                return score;
            }
        }
        // Reached when the count is below even the band-45 threshold, for example 40 against that
        // same table, whose lowest threshold is 42.
        return 0;
    }

    /**
     * Builds only the one table that the gender and age index select, as a fresh HashMap from band
     * to minimum push-ups, and stores the band looked up from it in mScore. No table is kept after
     * the call.
     */
    private void calculateScore() {
        // Boxed keys shared by every table. Integer keys are compared with equals, so the int
        // values read from mIndexToScores still find them after autoboxing.
        Integer score100 = 100;
        Integer score95 = 95;
        Integer score90 = 90;
        Integer score85 = 85;
        Integer score80 = 80;
        Integer score75 = 75;
        Integer score70 = 70;
        Integer score65 = 65;
        Integer score60 = 60;
        Integer score55 = 55;
        Integer score50 = 50;
        Integer score45 = 45;
        // Both branches repeat the same switch with their own thresholds, so a threshold change
        // must be made in the case that matches both the gender value and the age index.
        if (mGender == 0) {
            switch (mAgeIndex) {
                case 0:
                    // Each case puts all twelve bands, with thresholds that never rise as the band
                    // falls. That order is what lets getScoreFromTable stop at the first match.
                    Map<Integer, Integer> map24And = new HashMap<>();
                    map24And.put(score100, 92);
                    map24And.put(score95, 91);
                    map24And.put(score90, 86);
                    map24And.put(score85, 82);
                    map24And.put(score80, 79);
                    map24And.put(score75, 76);
                    map24And.put(score70, 68);
                    map24And.put(score65, 60);
                    map24And.put(score60, 51);
                    map24And.put(score55, 49);
                    map24And.put(score50, 46);
                    map24And.put(score45, 42);
                    // The break after the assignment is needed: without it, execution falls into
                    // the next case and overwrites mScore with that table's result.
                    mScore = getScoreFromTable(map24And);
                    break;
                case 1:
                    Map<Integer, Integer> map25_29 = new HashMap<>();
                    map25_29.put(score100, 87);
                    map25_29.put(score95, 86);
                    map25_29.put(score90, 81);
                    map25_29.put(score85, 77);
                    map25_29.put(score80, 74);
                    map25_29.put(score75, 71);
                    map25_29.put(score70, 64);
                    map25_29.put(score65, 55);
                    map25_29.put(score60, 47);
                    map25_29.put(score55, 45);
                    map25_29.put(score50, 42);
                    map25_29.put(score45, 37);
                    mScore = getScoreFromTable(map25_29);
                    break;
                case 2:
                    Map<Integer, Integer> map30_34 = new HashMap<>();
                    map30_34.put(score100, 84);
                    map30_34.put(score95, 82);
                    map30_34.put(score90, 77);
                    map30_34.put(score85, 73);
                    map30_34.put(score80, 69);
                    map30_34.put(score75, 67);
                    map30_34.put(score70, 60);
                    map30_34.put(score65, 51);
                    map30_34.put(score60, 44);
                    map30_34.put(score55, 41);
                    map30_34.put(score50, 38);
                    map30_34.put(score45, 34);
                    mScore = getScoreFromTable(map30_34);
                    break;
                case 3:
                    Map<Integer, Integer> map35_39 = new HashMap<>();
                    map35_39.put(score100, 80);
                    map35_39.put(score95, 78);
                    map35_39.put(score90, 74);
                    map35_39.put(score85, 69);
                    map35_39.put(score80, 67);
                    map35_39.put(score75, 64);
                    map35_39.put(score70, 57);
                    map35_39.put(score65, 48);
                    map35_39.put(score60, 41);
                    map35_39.put(score55, 38);
                    map35_39.put(score50, 35);
                    map35_39.put(score45, 31);
                    mScore = getScoreFromTable(map35_39);
                    break;
                case 4:
                    Map<Integer, Integer> map40_44 = new HashMap<>();
                    map40_44.put(score100, 76);
                    map40_44.put(score95, 74);
                    map40_44.put(score90, 70);
                    map40_44.put(score85, 65);
                    map40_44.put(score80, 63);
                    map40_44.put(score75, 60);
                    map40_44.put(score70, 53);
                    map40_44.put(score65, 44);
                    map40_44.put(score60, 37);
                    map40_44.put(score55, 35);
                    map40_44.put(score50, 33);
                    map40_44.put(score45, 27);
                    mScore = getScoreFromTable(map40_44);
                    break;
                case 5:
                    Map<Integer, Integer> map45_49 = new HashMap<>();
                    map45_49.put(score100, 72);
                    map45_49.put(score95, 70);
                    map45_49.put(score90, 67);
                    map45_49.put(score85, 61);
                    map45_49.put(score80, 59);
                    map45_49.put(score75, 56);
                    map45_49.put(score70, 50);
                    map45_49.put(score65, 41);
                    map45_49.put(score60, 34);
                    map45_49.put(score55, 32);
                    map45_49.put(score50, 29);
                    map45_49.put(score45, 24);
                    mScore = getScoreFromTable(map45_49);
                    break;
                case 6:
                    Map<Integer, Integer> map50_54 = new HashMap<>();
                    map50_54.put(score100, 68);
                    map50_54.put(score95, 66);
                    map50_54.put(score90, 63);
                    map50_54.put(score85, 57);
                    map50_54.put(score80, 54);
                    map50_54.put(score75, 52);
                    map50_54.put(score70, 46);
                    map50_54.put(score65, 37);
                    map50_54.put(score60, 32);
                    map50_54.put(score55, 28);
                    map50_54.put(score50, 25);
                    map50_54.put(score45, 21);
                    mScore = getScoreFromTable(map50_54);
                    break;
                case 7:
                    Map<Integer, Integer> map55_59 = new HashMap<>();
                    map55_59.put(score100, 64);
                    map55_59.put(score95, 62);
                    map55_59.put(score90, 59);
                    map55_59.put(score85, 53);
                    map55_59.put(score80, 51);
                    map55_59.put(score75, 49);
                    map55_59.put(score70, 43);
                    map55_59.put(score65, 34);
                    map55_59.put(score60, 30);
                    map55_59.put(score55, 25);
                    map55_59.put(score50, 23);
                    map55_59.put(score45, 19);
                    mScore = getScoreFromTable(map55_59);
                    break;
                case 8:
                    Map<Integer, Integer> map60_64 = new HashMap<>();
                    map60_64.put(score100, 60);
                    map60_64.put(score95, 59);
                    map60_64.put(score90, 56);
                    map60_64.put(score85, 52);
                    map60_64.put(score80, 48);
                    map60_64.put(score75, 46);
                    map60_64.put(score70, 38);
                    map60_64.put(score65, 32);
                    map60_64.put(score60, 16);
                    map60_64.put(score55, 14);
                    map60_64.put(score50, 12);
                    map60_64.put(score45, 10);
                    // Example: 20 push-ups miss the thresholds 60 through 32, meet 16 and give
                    // band 60, while 15 push-ups fall short of 16, meet 14 and give band 55.
                    mScore = getScoreFromTable(map60_64);
                    break;
                case 9:
                    Map<Integer, Integer> map65_69 = new HashMap<>();
                    map65_69.put(score100, 57);
                    map65_69.put(score95, 56);
                    map65_69.put(score90, 52);
                    map65_69.put(score85, 48);
                    map65_69.put(score80, 46);
                    map65_69.put(score75, 44);
                    map65_69.put(score70, 32);
                    map65_69.put(score65, 23);
                    map65_69.put(score60, 14);
                    map65_69.put(score55, 12);
                    map65_69.put(score50, 10);
                    map65_69.put(score45, 8);
                    mScore = getScoreFromTable(map65_69);
                    break;
                case 10:
                    Map<Integer, Integer> map70And = new HashMap<>();
                    map70And.put(score100, 48);
                    map70And.put(score95, 46);
                    map70And.put(score90, 44);
                    map70And.put(score85, 41);
                    map70And.put(score80, 39);
                    map70And.put(score75, 36);
                    map70And.put(score70, 25);
                    map70And.put(score65, 18);
                    map70And.put(score60, 10);
                    map70And.put(score55, 8);
                    map70And.put(score50, 6);
                    map70And.put(score45, 4);
                    mScore = getScoreFromTable(map70And);
                    break;
            }
        } else {
            // Same band order and age cases as the first group, with its own thresholds; at age
            // index 0, for example, band 100 needs 51 here against 92 in the first group.
            switch (mAgeIndex) {
                case 0:
                    Map<Integer, Integer> map24And = new HashMap<>();
                    map24And.put(score100, 51);
                    map24And.put(score95, 50);
                    map24And.put(score90, 47);
                    map24And.put(score85, 45);
                    map24And.put(score80, 43);
                    map24And.put(score75, 42);
                    map24And.put(score70, 36);
                    map24And.put(score65, 30);
                    map24And.put(score60, 24);
                    map24And.put(score55, 22);
                    map24And.put(score50, 20);
                    map24And.put(score45, 19);
                    mScore = getScoreFromTable(map24And);
                    break;
                case 1:
                    Map<Integer, Integer> map25_29 = new HashMap<>();
                    map25_29.put(score100, 48);
                    map25_29.put(score95, 47);
                    map25_29.put(score90, 44);
                    map25_29.put(score85, 43);
                    map25_29.put(score80, 40);
                    map25_29.put(score75, 39);
                    map25_29.put(score70, 33);
                    map25_29.put(score65, 28);
                    map25_29.put(score60, 21);
                    map25_29.put(score55, 20);
                    map25_29.put(score50, 17);
                    map25_29.put(score45, 16);
                    mScore = getScoreFromTable(map25_29);
                    break;
                case 2:
                    Map<Integer, Integer> map30_34 = new HashMap<>();
                    map30_34.put(score100, 46);
                    map30_34.put(score95, 45);
                    map30_34.put(score90, 43);
                    map30_34.put(score85, 41);
                    map30_34.put(score80, 39);
                    map30_34.put(score75, 37);
                    map30_34.put(score70, 30);
                    map30_34.put(score65, 26);
                    map30_34.put(score60, 19);
                    map30_34.put(score55, 18);
                    map30_34.put(score50, 15);
                    map30_34.put(score45, 13);
                    mScore = getScoreFromTable(map30_34);
                    break;
                case 3:
                    Map<Integer, Integer> map35_39 = new HashMap<>();
                    map35_39.put(score100, 44);
                    map35_39.put(score95, 43);
                    map35_39.put(score90, 41);
                    map35_39.put(score85, 39);
                    map35_39.put(score80, 37);
                    map35_39.put(score75, 35);
                    map35_39.put(score70, 28);
                    map35_39.put(score65, 24);
                    map35_39.put(score60, 17);
                    map35_39.put(score55, 15);
                    map35_39.put(score50, 13);
                    map35_39.put(score45, 11);
                    mScore = getScoreFromTable(map35_39);
                    break;
                case 4:
                    Map<Integer, Integer> map40_44 = new HashMap<>();
                    map40_44.put(score100, 43);
                    map40_44.put(score95, 42);
                    map40_44.put(score90, 39);
                    map40_44.put(score85, 37);
                    map40_44.put(score80, 35);
                    map40_44.put(score75, 34);
                    map40_44.put(score70, 26);
                    map40_44.put(score65, 22);
                    map40_44.put(score60, 14);
                    map40_44.put(score55, 13);
                    map40_44.put(score50, 11);
                    map40_44.put(score45, 9);
                    mScore = getScoreFromTable(map40_44);
                    break;
                case 5:
                    Map<Integer, Integer> map45_49 = new HashMap<>();
                    map45_49.put(score100, 41);
                    map45_49.put(score95, 40);
                    map45_49.put(score90, 37);
                    map45_49.put(score85, 35);
                    map45_49.put(score80, 33);
                    map45_49.put(score75, 32);
                    map45_49.put(score70, 24);
                    map45_49.put(score65, 20);
                    map45_49.put(score60, 12);
                    map45_49.put(score55, 11);
                    map45_49.put(score50, 9);
                    map45_49.put(score45, 7);
                    mScore = getScoreFromTable(map45_49);
                    break;
                case 6:
                    Map<Integer, Integer> map50_54 = new HashMap<>();
                    map50_54.put(score100, 40);
                    map50_54.put(score95, 39);
                    map50_54.put(score90, 35);
                    map50_54.put(score85, 33);
                    map50_54.put(score80, 32);
                    map50_54.put(score75, 30);
                    map50_54.put(score70, 22);
                    map50_54.put(score65, 18);
                    map50_54.put(score60, 11);
                    map50_54.put(score55, 8);
                    map50_54.put(score50, 7);
                    map50_54.put(score45, 5);
                    mScore = getScoreFromTable(map50_54);
                    break;
                case 7:
                    Map<Integer, Integer> map55_59 = new HashMap<>();
                    map55_59.put(score100, 38);
                    map55_59.put(score95, 37);
                    map55_59.put(score90, 33);
                    map55_59.put(score85, 31);
                    map55_59.put(score80, 30);
                    map55_59.put(score75, 28);
                    map55_59.put(score70, 20);
                    map55_59.put(score65, 16);
                    map55_59.put(score60, 10);
                    map55_59.put(score55, 6);
                    map55_59.put(score50, 5);
                    map55_59.put(score45, 2);
                    mScore = getScoreFromTable(map55_59);
                    break;
                case 8:
                    Map<Integer, Integer> map60_64 = new HashMap<>();
                    map60_64.put(score100, 30);
                    map60_64.put(score95, 28);
                    map60_64.put(score90, 26);
                    map60_64.put(score85, 24);
                    map60_64.put(score80, 22);
                    map60_64.put(score75, 20);
                    map60_64.put(score70, 16);
                    map60_64.put(score65, 10);
                    map60_64.put(score60, 6);
                    map60_64.put(score55, 5);
                    map60_64.put(score50, 3);
                    map60_64.put(score45, 2);
                    mScore = getScoreFromTable(map60_64);
                    break;
                case 9:
                    Map<Integer, Integer> map65_69 = new HashMap<>();
                    map65_69.put(score100, 26);
                    map65_69.put(score95, 24);
                    map65_69.put(score90, 22);
                    map65_69.put(score85, 20);
                    map65_69.put(score80, 18);
                    map65_69.put(score75, 16);
                    map65_69.put(score70, 12);
                    map65_69.put(score65, 8);
                    map65_69.put(score60, 5);
                    map65_69.put(score55, 4);
                    map65_69.put(score50, 3);
                    map65_69.put(score45, 2);
                    mScore = getScoreFromTable(map65_69);
                    break;
                case 10:
                    Map<Integer, Integer> map70And = new HashMap<>();
                    map70And.put(score100, 22);
                    map70And.put(score95, 20);
                    map70And.put(score90, 18);
                    map70And.put(score85, 16);
                    map70And.put(score80, 14);
                    map70And.put(score75, 12);
                    map70And.put(score70, 9);
                    map70And.put(score65, 6);
                    map70And.put(score60, 4);
                    map70And.put(score55, 3);
                    map70And.put(score50, 2);
                    map70And.put(score45, 1);
                    // The band-45 threshold here is 1, so any count of 1 or more earns at least
                    // 45. Only a count of 0 or a negative count gives 0.
                    mScore = getScoreFromTable(map70And);
                    break;
            }
        }
    }

    /**
     * Looks the stored score up in a label map that is rebuilt on each call. The thirteen keys are
     * the twelve bands plus 0, which are the only values mScore can hold, so the result is never
     * null.
     */
    String getPerformanceLevel(){
        Map<Integer, String> map = new HashMap<>();
        map.put(100, "Out. High");
        map.put(95, "Out. Medium");
        map.put(90, "Out. Low");
        map.put(85, "Exc. High");
        map.put(80, "Exc. Medium");
        map.put(75, "Exc. Low");
        map.put(70, "Good High");
        map.put(65, "Good Medium");
        map.put(60, "Good Low");
        map.put(55, "Sat. High");
        map.put(50, "Sat. Medium");
        map.put(45, "Probationary");
        // Key 0 covers two cases: a count below every threshold and an age index with no table.
        // Both produce the same label, so the label alone cannot tell them apart.
        map.put(0, "Failed");
        // For example, a score of 75 returns "Exc. Low" and a score of 45 returns "Probationary".
        return map.get(mScore);
    }
}
