/*
 * Turns a plank hold time in seconds into a score and a rating label, using one set of
 * minimum-seconds tables when mGender is 0 and a second set for any other value, each set having
 * entries for age indexes 0 through 10. The constructor stores the three inputs and at once runs
 * calculateScore, which builds the one table matching gender and age index and passes it to
 * getScoreFromTable. The resulting score is cached in mScore. getScore returns that cached number
 * and getPerformanceLevel maps it to a label, so both reflect only the inputs given at
 * construction.
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

public class Planks {

    /**
     * Hold time being scored; compared with >= against each table threshold, so meeting a
     * threshold exactly earns that score.
     */
    private final int mPlankSeconds;
    /**
     * Selects the table within a gender set; only 0 to 10 have a case, and any other value leaves
     * the score at 0.
     */
    private final int mAgeIndex;
    /**
     * Only 0 is tested; every other value, negative ones included, uses the second table set.
     */
    private final int mGender;
    /**
     * Scores in strictly descending order, 100 down to 45 in steps of 5; getScoreFromTable walks
     * this array by position, so its order decides which score is tried first and its length of 12
     * bounds how many table entries can be read.
     */
    private final int[] mIndexToScores = new int[]{100, 95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45};
    /**
     * Set once during construction; it is either 0 or one of the twelve values in mIndexToScores.
     */
    private int mScore;

    /**
     * Package-private; scoring happens eagerly here, so there is no separate call to make before
     * reading the score or label.
     */
    Planks(int plankSeconds, int ageIndex, int gender) {
        mPlankSeconds = plankSeconds;
        mAgeIndex = ageIndex;
        mGender = gender;
        // Must come after the three assignments above, because calculateScore and
        // getScoreFromTable read mPlankSeconds, mAgeIndex and mGender.
        calculateScore();
    }

    /**
     * Returns the cached result without recomputing; the value is 0 when no threshold was met or
     * the age index had no table.
     */
    int getScore() {
        return mScore;
    }

    // Picks the score -> minimum plank seconds table for the gender and age group
    private void calculateScore() {
        // Gender picks between the two switch statements; within each, the age index picks a
        // single table.
        if (mGender == 0) {
            // An age index with no matching case falls out of the switch without assigning mScore,
            // so the field keeps Java's default 0, which getPerformanceLevel reports as "Failed".
            switch (mAgeIndex) {
                case 0:
                    // Each table maps every score in mIndexToScores to the minimum seconds needed
                    // for it; thresholds fall as the score falls, which the first-match search in
                    // getScoreFromTable relies on to return the highest earned score.
                    Map<Integer, Integer> less21 = new HashMap<>();
                    less21.put(100, 204);
                    less21.put(95, 199);
                    less21.put(90, 194);
                    less21.put(85, 184);
                    less21.put(80, 173);
                    less21.put(75, 163);
                    less21.put(70, 143);
                    less21.put(65, 122);
                    less21.put(60, 102);
                    less21.put(55, 92);
                    less21.put(50, 82);
                    less21.put(45, 71);
                    // Example for this table: 190 seconds fails 204 and 199 but meets 194, giving
                    // 90; 70 seconds is below the lowest entry of 71 and gives 0.
                    mScore = getScoreFromTable(less21);
                    // Each case returns rather than breaks; without it, control would fall into
                    // the next case and overwrite mScore with the result from a different age
                    // table.
                    return;
                case 1:
                    Map<Integer, Integer> less25 = new HashMap<>();
                    less25.put(100, 200);
                    less25.put(95, 195);
                    less25.put(90, 190);
                    less25.put(85, 180);
                    less25.put(80, 170);
                    less25.put(75, 160);
                    less25.put(70, 140);
                    less25.put(65, 120);
                    less25.put(60, 100);
                    less25.put(55, 90);
                    less25.put(50, 80);
                    less25.put(45, 70);
                    // Example: 175 seconds misses 200, 195, 190 and 180, then meets 170, so mScore
                    // becomes 80.
                    mScore = getScoreFromTable(less25);
                    return;
                case 2:
                    Map<Integer, Integer> less30 = new HashMap<>();
                    less30.put(100, 196);
                    less30.put(95, 191);
                    less30.put(90, 186);
                    less30.put(85, 176);
                    less30.put(80, 167);
                    less30.put(75, 157);
                    less30.put(70, 137);
                    less30.put(65, 118);
                    less30.put(60, 98);
                    less30.put(55, 88);
                    less30.put(50, 78);
                    less30.put(45, 69);
                    mScore = getScoreFromTable(less30);
                    return;
                case 3:
                    Map<Integer, Integer> less35 = new HashMap<>();
                    less35.put(100, 192);
                    less35.put(95, 187);
                    less35.put(90, 182);
                    less35.put(85, 173);
                    less35.put(80, 163);
                    less35.put(75, 154);
                    less35.put(70, 134);
                    less35.put(65, 115);
                    less35.put(60, 96);
                    less35.put(55, 86);
                    less35.put(50, 77);
                    less35.put(45, 67);
                    mScore = getScoreFromTable(less35);
                    return;
                case 4:
                    Map<Integer, Integer> less40 = new HashMap<>();
                    less40.put(100, 188);
                    less40.put(95, 184);
                    less40.put(90, 179);
                    less40.put(85, 169);
                    less40.put(80, 160);
                    less40.put(75, 151);
                    less40.put(70, 132);
                    less40.put(65, 113);
                    less40.put(60, 94);
                    less40.put(55, 85);
                    less40.put(50, 75);
                    less40.put(45, 66);
                    mScore = getScoreFromTable(less40);
                    return;
                case 5:
                    Map<Integer, Integer> less45 = new HashMap<>();
                    less45.put(100, 184);
                    less45.put(95, 180);
                    less45.put(90, 175);
                    less45.put(85, 166);
                    less45.put(80, 157);
                    less45.put(75, 148);
                    less45.put(70, 129);
                    less45.put(65, 111);
                    less45.put(60, 92);
                    less45.put(55, 83);
                    less45.put(50, 74);
                    less45.put(45, 65);
                    mScore = getScoreFromTable(less45);
                    return;
                case 6:
                    Map<Integer, Integer> less50 = new HashMap<>();
                    less50.put(100, 181);
                    less50.put(95, 176);
                    less50.put(90, 172);
                    less50.put(85, 163);
                    less50.put(80, 154);
                    less50.put(75, 145);
                    less50.put(70, 127);
                    less50.put(65, 108);
                    less50.put(60, 90);
                    less50.put(55, 81);
                    less50.put(50, 72);
                    less50.put(45, 63);
                    mScore = getScoreFromTable(less50);
                    return;
                case 7:
                    Map<Integer, Integer> less55 = new HashMap<>();
                    less55.put(100, 177);
                    less55.put(95, 173);
                    less55.put(90, 168);
                    less55.put(85, 159);
                    less55.put(80, 151);
                    less55.put(75, 142);
                    less55.put(70, 124);
                    less55.put(65, 106);
                    less55.put(60, 89);
                    less55.put(55, 80);
                    less55.put(50, 71);
                    less55.put(45, 62);
                    mScore = getScoreFromTable(less55);
                    return;
                case 8:
                    Map<Integer, Integer> less60 = new HashMap<>();
                    less60.put(100, 174);
                    less60.put(95, 169);
                    less60.put(90, 165);
                    less60.put(85, 156);
                    less60.put(80, 148);
                    less60.put(75, 139);
                    less60.put(70, 122);
                    less60.put(65, 104);
                    less60.put(60, 87);
                    less60.put(55, 78);
                    less60.put(50, 69);
                    less60.put(45, 61);
                    mScore = getScoreFromTable(less60);
                    return;
                case 9:
                    Map<Integer, Integer> less65 = new HashMap<>();
                    less65.put(100, 170);
                    less65.put(95, 166);
                    less65.put(90, 162);
                    less65.put(85, 153);
                    less65.put(80, 145);
                    less65.put(75, 136);
                    less65.put(70, 119);
                    less65.put(65, 102);
                    less65.put(60, 85);
                    less65.put(55, 77);
                    less65.put(50, 68);
                    less65.put(45, 60);
                    mScore = getScoreFromTable(less65);
                    return;
                case 10:
                    Map<Integer, Integer> less70 = new HashMap<>();
                    less70.put(100, 167);
                    less70.put(95, 163);
                    less70.put(90, 158);
                    less70.put(85, 150);
                    less70.put(80, 142);
                    less70.put(75, 133);
                    less70.put(70, 117);
                    less70.put(65, 100);
                    less70.put(60, 83);
                    less70.put(55, 75);
                    less70.put(50, 67);
                    less70.put(45, 58);
                    mScore = getScoreFromTable(less70);
                    return;
            }
        } else {
            // Same layout as the gender 0 switch, but with its own thresholds; at age index 0, for
            // instance, 100 needs 194 seconds here against 204 there.
            switch (mAgeIndex) {
                case 0:
                    Map<Integer, Integer> less21 = new HashMap<>();
                    less21.put(100, 194);
                    less21.put(95, 189);
                    less21.put(90, 184);
                    less21.put(85, 173);
                    less21.put(80, 163);
                    less21.put(75, 153);
                    less21.put(70, 133);
                    less21.put(65, 112);
                    less21.put(60, 92);
                    less21.put(55, 82);
                    less21.put(50, 71);
                    less21.put(45, 61);
                    // Example: 163 seconds misses 194, 189, 184 and 173, then meets 163 exactly,
                    // giving 80 because the comparison is >=.
                    mScore = getScoreFromTable(less21);
                    return;
                case 1:
                    Map<Integer, Integer> less25 = new HashMap<>();
                    less25.put(100, 190);
                    less25.put(95, 185);
                    less25.put(90, 180);
                    less25.put(85, 170);
                    less25.put(80, 160);
                    less25.put(75, 150);
                    less25.put(70, 130);
                    less25.put(65, 110);
                    less25.put(60, 90);
                    less25.put(55, 80);
                    less25.put(50, 70);
                    less25.put(45, 60);
                    mScore = getScoreFromTable(less25);
                    return;
                case 2:
                    Map<Integer, Integer> less30 = new HashMap<>();
                    less30.put(100, 186);
                    less30.put(95, 181);
                    less30.put(90, 176);
                    less30.put(85, 167);
                    less30.put(80, 157);
                    less30.put(75, 147);
                    less30.put(70, 127);
                    less30.put(65, 108);
                    less30.put(60, 88);
                    less30.put(55, 78);
                    less30.put(50, 69);
                    less30.put(45, 59);
                    mScore = getScoreFromTable(less30);
                    return;
                case 3:
                    Map<Integer, Integer> less35 = new HashMap<>();
                    less35.put(100, 182);
                    less35.put(95, 178);
                    less35.put(90, 173);
                    less35.put(85, 163);
                    less35.put(80, 154);
                    less35.put(75, 144);
                    less35.put(70, 125);
                    less35.put(65, 106);
                    less35.put(60, 86);
                    less35.put(55, 77);
                    less35.put(50, 67);
                    less35.put(45, 58);
                    mScore = getScoreFromTable(less35);
                    return;
                case 4:
                    Map<Integer, Integer> less40 = new HashMap<>();
                    less40.put(100, 179);
                    less40.put(95, 174);
                    less40.put(90, 169);
                    less40.put(85, 160);
                    less40.put(80, 151);
                    less40.put(75, 141);
                    less40.put(70, 122);
                    less40.put(65, 104);
                    less40.put(60, 85);
                    less40.put(55, 75);
                    less40.put(50, 66);
                    less40.put(45, 56);
                    mScore = getScoreFromTable(less40);
                    return;
                case 5:
                    Map<Integer, Integer> less45 = new HashMap<>();
                    less45.put(100, 175);
                    less45.put(95, 171);
                    less45.put(90, 166);
                    less45.put(85, 157);
                    less45.put(80, 148);
                    less45.put(75, 138);
                    less45.put(70, 120);
                    less45.put(65, 101);
                    less45.put(60, 83);
                    less45.put(55, 74);
                    less45.put(50, 65);
                    less45.put(45, 55);
                    mScore = getScoreFromTable(less45);
                    return;
                case 6:
                    Map<Integer, Integer> less50 = new HashMap<>();
                    less50.put(100, 172);
                    less50.put(95, 167);
                    less50.put(90, 163);
                    less50.put(85, 154);
                    less50.put(80, 145);
                    less50.put(75, 136);
                    less50.put(70, 118);
                    less50.put(65, 99);
                    less50.put(60, 81);
                    less50.put(55, 72);
                    less50.put(50, 63);
                    less50.put(45, 54);
                    mScore = getScoreFromTable(less50);
                    return;
                case 7:
                    Map<Integer, Integer> less55 = new HashMap<>();
                    less55.put(100, 168);
                    less55.put(95, 164);
                    less55.put(90, 159);
                    less55.put(85, 151);
                    less55.put(80, 142);
                    less55.put(75, 133);
                    less55.put(70, 115);
                    less55.put(65, 97);
                    less55.put(60, 80);
                    less55.put(55, 71);
                    less55.put(50, 62);
                    less55.put(45, 53);
                    mScore = getScoreFromTable(less55);
                    return;
                case 8:
                    Map<Integer, Integer> less60 = new HashMap<>();
                    less60.put(100, 165);
                    less60.put(95, 161);
                    less60.put(90, 156);
                    less60.put(85, 148);
                    less60.put(80, 139);
                    less60.put(75, 130);
                    less60.put(70, 113);
                    less60.put(65, 95);
                    less60.put(60, 78);
                    less60.put(55, 69);
                    less60.put(50, 61);
                    less60.put(45, 52);
                    mScore = getScoreFromTable(less60);
                    return;
                case 9:
                    Map<Integer, Integer> less65 = new HashMap<>();
                    less65.put(100, 162);
                    less65.put(95, 157);
                    less65.put(90, 153);
                    less65.put(85, 145);
                    less65.put(80, 136);
                    less65.put(75, 128);
                    less65.put(70, 111);
                    less65.put(65, 94);
                    less65.put(60, 77);
                    less65.put(55, 68);
                    less65.put(50, 60);
                    less65.put(45, 51);
                    mScore = getScoreFromTable(less65);
                    return;
                case 10:
                    Map<Integer, Integer> less70 = new HashMap<>();
                    less70.put(100, 158);
                    less70.put(95, 154);
                    less70.put(90, 150);
                    less70.put(85, 142);
                    less70.put(80, 133);
                    less70.put(75, 125);
                    less70.put(70, 108);
                    less70.put(65, 92);
                    less70.put(60, 75);
                    less70.put(55, 67);
                    less70.put(50, 58);
                    less70.put(45, 50);
                    mScore = getScoreFromTable(less70);
                    // The last case also returns; an age index outside 0 to 10 reaches the end of
                    // the method with mScore still 0.
                    return;
            }

        }
    }

    // Returns the highest score whose required seconds are reached, or 0
    private int getScoreFromTable(Map<Integer, Integer> map) {
        // The bound is the table size, not the array length; the tables here hold 12 entries,
        // matching mIndexToScores, so every index is in range and every score is tried once.
        for (int i = 0; i < map.size(); i++) {
            // Position i gives the i-th highest score, so the first threshold met is the best
            // score earned.
            int score = mIndexToScores[i];
            // map.get returns a boxed Integer that is unboxed for the comparison, so every score
            // in mIndexToScores must be a key in the table passed in.
            if (mPlankSeconds >= map.get(score)) {
                // Returning on the first match stops the search; lower scores have lower
                // thresholds and would also pass, so scanning on would only lower the result.
                return score;
            }

        }
        // Reached only when the hold time is below every threshold, including the one for 45.
        return 0;
    }

    /**
     * Turns the cached score into a display label; because the score is always 0 or one of the
     * twelve table scores, each of which is a key below, the lookup always finds an entry and
     * never returns null.
     */
    String getPerformanceLevel() {
        // Built fresh on each call and used for a single lookup; no state is kept between calls.
        Map<Integer, String> scoreToRating = new HashMap<>();
        scoreToRating.put(100, "Out. High");
        scoreToRating.put(95, "Out. Medium");
        scoreToRating.put(90, "Out. Low");
        scoreToRating.put(85, "Exc. High");
        scoreToRating.put(80, "Exc. Medium");
        scoreToRating.put(75, "Exc. Low");
        scoreToRating.put(70, "Good High");
        scoreToRating.put(65, "Good Medium");
        scoreToRating.put(60, "Good Low");
        scoreToRating.put(55, "Sat. High");
        scoreToRating.put(50, "Sat. Medium");
        scoreToRating.put(45, "Probationary");
        // Covers both the no-threshold-met case and the unmatched age index case, since each
        // leaves mScore at 0.
        scoreToRating.put(0, "Failed");
        // Example: a score of 80 from the earlier trace yields "Exc. Medium"; a score of 0 yields
        // "Failed".
        return scoreToRating.get(mScore);
    }
}
