/*
 * Turns a swim time in seconds into a numeric score and a rating label, using limit tables chosen
 * by gender and age index. The constructor stores the three inputs and computes the score once, so
 * getScore and getPerformanceLevel only read the stored result. calculateScore first picks one of
 * two branches by gender and then one of eleven tables by age index. It hands that table to
 * getScoreFromTable, which walks the scores from best to worst and keeps the first one whose time
 * limit the swim time meets. A time slower than every limit, or an age index with no table, leaves
 * the score at 0.
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

/**
 * The score is fixed at construction and there are no setters, so scoring a different time, age or
 * gender takes a new instance.
 */
public class SwimYards {

    /**
     * Only 0 selects the first branch of calculateScore. Every other value, including negatives,
     * falls into the else branch and its slower tables.
     */
    private final int mGender;
    /**
     * The order matters: scores run from best to worst, and getScoreFromTable walks them in this
     * order. Every table built in calculateScore must hold exactly these twelve scores as keys. A
     * missing key makes table.get return null, which fails when unboxed in the comparison. Extra
     * keys would let the loop index run past the end of this array.
     */
    private final int[] mIndexToScores = {100,95,90,85,80,75,70,65,60,55,50,45};
    /**
     * Only the values 0 through 10 have a case in either switch. Any other value matches nothing,
     * so mScore keeps its default of 0 and getPerformanceLevel reports "Failed".
     */
    private final int mAgeIndex;
    /**
     * This is the total time in seconds, so 6:30 is passed as 390. It is compared with <= against
     * each limit, so a time exactly on a limit still earns that score.
     */
    private final int mSwimSeconds;

    /**
     * Not final because it is assigned inside calculateScore, and Java only lets a final field be
     * assigned in a constructor or initializer. It always ends up holding one of the twelve values
     * in mIndexToScores, or 0.
     */
    private int mScore;

    /**
     * The constructor is package-private and does not check its inputs; out-of-range values fall
     * through to a score of 0 as described on the fields.
     */
    SwimYards(int swimSeconds, int ageIndex, int gender) {
        mSwimSeconds = swimSeconds;
        mAgeIndex = ageIndex;
        mGender = gender;
        // This must come after the three assignments above, since calculateScore reads mGender,
        // mAgeIndex and mSwimSeconds. Moving it earlier would score against 0 for all three.
        calculateScore();
    }

    /**
     * Returns the value computed at construction without recalculating it.
     */
    int getScore() {
        return mScore;
    }

    // Each table maps a score to the slowest time (in seconds) that still earns it.
    private void calculateScore() {
        // Both branches build each table the same way, with twelve limits under the same twelve
        // score keys. Only the limits differ: the else branch allows more time, for example 405
        // seconds instead of 390 for a score of 100 at age index 0.
        if (mGender == 0) {
                // No default case: an unmatched age index skips the assignment entirely rather
                // than raising an error.
                switch (mAgeIndex) {
                    case 0: {
                        Map<Integer, Integer> table = new HashMap<>();
                        // Each limit is written as minutes*60+seconds, so this entry is 390
                        // seconds. A swim of 390 seconds or less earns 100 here.
                        table.put(100, 6*60+30);
                        table.put(95,  6*60+45);
                        table.put(90,  7*60+15);
                        table.put(85,  7*60+45);
                        table.put(80,  8*60+15);
                        table.put(75,  8*60+30);
                        table.put(70,  9*60+15);
                        table.put(65,  10*60+30);
                        table.put(60,  11*60+15);
                        table.put(55,  11*60+45);
                        // This limit is 721 seconds, so 12:01 still earns 50, while 12:02 falls
                        // through to the 45 limit of 765.
                        table.put(50,  12*60+1);
                        table.put(45,  12*60+45);
                        // A new HashMap is built on every call and thrown away after this lookup;
                        // only the resulting score is kept in mScore.
                        mScore = getScoreFromTable(table);
                        // Each break stops control from falling into the next case. Without it,
                        // the next age's table would be built and would overwrite mScore with a
                        // result from the wrong limits.
                        break;
                    }
                    case 1: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 6*60+30);
                        table.put(95,  7*60+0);
                        table.put(90,  7*60+30);
                        table.put(85,  8*60+0);
                        table.put(80,  8*60+15);
                        table.put(75,  8*60+45);
                        table.put(70,  9*60+30);
                        table.put(65,  10*60+30);
                        table.put(60,  11*60+30);
                        table.put(55,  12*60+0);
                        table.put(50,  12*60+15);
                        table.put(45,  13*60+0);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 2: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 6*60+38);
                        table.put(95,  7*60+8);
                        table.put(90,  7*60+38);
                        table.put(85,  8*60+8);
                        table.put(80,  8*60+23);
                        table.put(75,  8*60+53);
                        table.put(70,  9*60+38);
                        table.put(65,  10*60+38);
                        table.put(60,  11*60+38);
                        table.put(55,  12*60+8);
                        table.put(50,  12*60+23);
                        table.put(45,  13*60+8);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 3: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 6*60+45);
                        table.put(95,  7*60+15);
                        table.put(90,  7*60+45);
                        table.put(85,  8*60+15);
                        table.put(80,  8*60+30);
                        table.put(75,  9*60+0);
                        table.put(70,  9*60+45);
                        table.put(65,  10*60+45);
                        table.put(60,  11*60+45);
                        table.put(55,  12*60+15);
                        table.put(50,  12*60+30);
                        table.put(45,  13*60+15);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 4: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 6*60+53);
                        table.put(95,  7*60+23);
                        table.put(90,  7*60+53);
                        table.put(85,  8*60+23);
                        table.put(80,  8*60+38);
                        table.put(75,  9*60+8);
                        table.put(70,  9*60+53);
                        table.put(65,  10*60+53);
                        table.put(60,  11*60+53);
                        table.put(55,  12*60+23);
                        table.put(50,  12*60+38);
                        table.put(45,  13*60+23);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 5: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 7*60+0);
                        table.put(95,  7*60+30);
                        table.put(90,  8*60+0);
                        table.put(85,  8*60+30);
                        table.put(80,  8*60+45);
                        table.put(75,  9*60+15);
                        table.put(70,  10*60+0);
                        table.put(65,  11*60+0);
                        table.put(60,  12*60+0);
                        table.put(55,  12*60+30);
                        table.put(50,  12*60+45);
                        table.put(45,  13*60+30);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 6: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 7*60+8);
                        table.put(95,  7*60+38);
                        table.put(90,  8*60+8);
                        table.put(85,  8*60+38);
                        table.put(80,  8*60+53);
                        table.put(75,  9*60+23);
                        table.put(70,  10*60+8);
                        table.put(65,  11*60+8);
                        table.put(60,  12*60+8);
                        table.put(55,  12*60+38);
                        table.put(50,  12*60+53);
                        table.put(45,  13*60+38);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 7: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 7*60+15);
                        table.put(95,  7*60+45);
                        table.put(90,  8*60+15);
                        table.put(85,  8*60+45);
                        table.put(80,  9*60+0);
                        table.put(75,  9*60+30);
                        table.put(70,  10*60+15);
                        table.put(65,  11*60+15);
                        table.put(60,  12*60+15);
                        table.put(55,  12*60+45);
                        table.put(50,  13*60+0);
                        table.put(45,  13*60+45);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 8: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 7*60+17);
                        table.put(95,  7*60+47);
                        table.put(90,  8*60+17);
                        table.put(85,  8*60+50);
                        table.put(80,  9*60+15);
                        table.put(75,  9*60+47);
                        table.put(70,  10*60+40);
                        table.put(65,  11*60+35);
                        table.put(60,  12*60+33);
                        table.put(55,  13*60+0);
                        table.put(50,  13*60+25);
                        table.put(45,  13*60+55);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 9: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 7*60+20);
                        table.put(95,  7*60+50);
                        table.put(90,  8*60+20);
                        table.put(85,  8*60+55);
                        table.put(80,  9*60+30);
                        table.put(75,  10*60+5);
                        table.put(70,  11*60+0);
                        table.put(65,  11*60+55);
                        table.put(60,  12*60+50);
                        table.put(55,  13*60+15);
                        table.put(50,  13*60+40);
                        // 05 is an octal literal in Java. It equals 5 here, giving 845 seconds,
                        // but a literal written the same way as 08 or 09 would not compile.
                        table.put(45,  14*60+05);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 10: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 7*60+25);
                        table.put(95,  7*60+55);
                        table.put(90,  8*60+25);
                        table.put(85,  9*60+5);
                        table.put(80,  9*60+45);
                        table.put(75,  10*60+30);
                        table.put(70,  11*60+25);
                        table.put(65,  12*60+20);
                        table.put(60,  13*60+20);
                        table.put(55,  13*60+40);
                        table.put(50,  14*60+0);
                        table.put(45,  14*60+15);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                }
        } else {
                // Same table shape as the first branch, reached for any mGender other than 0.
                switch (mAgeIndex) {
                    // Worked trace for a 580-second swim: it misses the limits 405, 465, 510, 540
                    // and 570, then meets 585, so it earns 75.
                    case 0: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 6*60+45);
                        table.put(95,  7*60+45);
                        table.put(90,  8*60+30);
                        table.put(85,  9*60+0);
                        table.put(80,  9*60+30);
                        table.put(75,  9*60+45);
                        table.put(70,  10*60+45);
                        table.put(65,  12*60+0);
                        table.put(60,  13*60+0);
                        table.put(55,  13*60+15);
                        table.put(50,  13*60+45);
                        table.put(45,  14*60+15);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 1: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 7*60+15);
                        table.put(95,  8*60+0);
                        table.put(90,  8*60+45);
                        table.put(85,  9*60+15);
                        table.put(80,  9*60+45);
                        table.put(75,  10*60+0);
                        table.put(70,  11*60+0);
                        table.put(65,  12*60+15);
                        table.put(60,  13*60+15);
                        table.put(55,  13*60+45);
                        table.put(50,  14*60+0);
                        table.put(45,  14*60+30);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 2: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 7*60+23);
                        table.put(95,  8*60+15);
                        table.put(90,  9*60+0);
                        table.put(85,  9*60+30);
                        table.put(80,  10*60+0);
                        table.put(75,  10*60+15);
                        table.put(70,  11*60+15);
                        table.put(65,  12*60+30);
                        table.put(60,  13*60+30);
                        table.put(55,  13*60+53);
                        table.put(50,  14*60+15);
                        table.put(45,  14*60+45);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 3: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 7*60+30);
                        table.put(95,  8*60+30);
                        table.put(90,  9*60+15);
                        table.put(85,  9*60+45);
                        table.put(80,  10*60+15);
                        table.put(75,  10*60+30);
                        table.put(70,  11*60+30);
                        table.put(65,  12*60+45);
                        table.put(60,  13*60+45);
                        table.put(55,  14*60+0);
                        table.put(50,  14*60+30);
                        table.put(45,  15*60+0);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 4: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 7*60+45);
                        table.put(95,  8*60+38);
                        table.put(90,  9*60+30);
                        table.put(85,  10*60+0);
                        table.put(80,  10*60+23);
                        table.put(75,  10*60+45);
                        table.put(70,  11*60+45);
                        table.put(65,  12*60+53);
                        table.put(60,  14*60+0);
                        table.put(55,  14*60+15);
                        table.put(50,  14*60+38);
                        table.put(45,  15*60+15);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 5: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 8*60+0);
                        table.put(95,  8*60+45);
                        table.put(90,  9*60+45);
                        table.put(85,  10*60+15);
                        table.put(80,  10*60+30);
                        table.put(75,  11*60+0);
                        table.put(70,  12*60+0);
                        table.put(65,  13*60+0);
                        table.put(60,  14*60+15);
                        table.put(55,  14*60+30);
                        table.put(50,  14*60+45);
                        table.put(45,  15*60+30);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 6: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 8*60+15);
                        table.put(95,  9*60+0);
                        table.put(90,  9*60+53);
                        table.put(85,  10*60+23);
                        table.put(80,  10*60+45);
                        table.put(75,  11*60+8);
                        table.put(70,  12*60+15);
                        table.put(65,  13*60+15);
                        table.put(60,  14*60+30);
                        table.put(55,  14*60+45);
                        table.put(50,  15*60+0);
                        table.put(45,  15*60+38);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 7: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 8*60+30);
                        table.put(95,  9*60+15);
                        table.put(90,  10*60+0);
                        table.put(85,  10*60+30);
                        table.put(80,  11*60+0);
                        table.put(75,  11*60+15);
                        table.put(70,  12*60+30);
                        table.put(65,  13*60+30);
                        table.put(60,  14*60+45);
                        table.put(55,  15*60+0);
                        table.put(50,  15*60+15);
                        table.put(45,  15*60+45);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 8: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 8*60+45);
                        table.put(95,  9*60+30);
                        table.put(90,  10*60+7);
                        table.put(85,  10*60+37);
                        table.put(80,  11*60+15);
                        // Here the 80 and 75 limits are only ten seconds apart (675 and 685), so
                        // that narrow band of times is all that earns 75.
                        table.put(75,  11*60+25);
                        table.put(70,  12*60+45);
                        table.put(65,  13*60+45);
                        table.put(60,  15*60+0);
                        table.put(55,  15*60+15);
                        table.put(50,  15*60+30);
                        table.put(45,  16*60+0);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 9: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 9*60+0);
                        table.put(95,  9*60+45);
                        table.put(90,  10*60+15);
                        table.put(85,  10*60+45);
                        table.put(80,  11*60+30);
                        table.put(75,  11*60+35);
                        table.put(70,  13*60+0);
                        table.put(65,  14*60+0);
                        table.put(60,  15*60+15);
                        table.put(55,  15*60+30);
                        table.put(50,  15*60+45);
                        // Another octal literal: 05 is 5, giving 965 seconds.
                        table.put(45,  16*60+05);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                    case 10: {
                        Map<Integer, Integer> table = new HashMap<>();
                        table.put(100, 9*60+15);
                        table.put(95,  10*60+0);
                        table.put(90,  10*60+23);
                        table.put(85,  10*60+52);
                        table.put(80,  11*60+45);
                        table.put(75,  11*60+50);
                        table.put(70,  13*60+15);
                        table.put(65,  14*60+15);
                        table.put(60,  15*60+30);
                        table.put(55,  15*60+45);
                        table.put(50,  16*60+0);
                        table.put(45,  16*60+30);
                        mScore = getScoreFromTable(table);
                        break;
                    }
                }
        }
    }

    /**
     * Walks indexes 0 up to table.size()-1. For each index it takes the score from mIndexToScores,
     * looks up that score's limit in the table, and returns the first score whose limit is at
     * least mSwimSeconds. Because mIndexToScores runs from best to worst, the first match is the
     * best score the time earns. Trace with the first table, gender 0 and age index 0, for 500
     * seconds: the limits 390, 405, 435, 465 and 495 are all below 500, and 510 is not, so the
     * result is 75.
     */
    private int getScoreFromTable(Map<Integer, Integer> table) {
        for (int i=0;i<table.size();i++) {
            int key = mIndexToScores[i];
            // table.get returns an Integer, which is unboxed here for the int comparison.
            if (mSwimSeconds <= table.get(key)) {
                return key;
            }
        }
        // Reached only when the time exceeds the limit for 45, for example more than 765 seconds
        // in the first table. A zero or negative time meets the first limit and returns 100
        // instead.
        return 0;
    }

    /**
     * Builds the label map on every call and looks up mScore in it. mScore only ever holds one of
     * the twelve table scores or 0, and all thirteen are keys below, so every instance gets a
     * label.
     */
    String getPerformanceLevel() {
        Map<Integer, String> performanceLevel = new HashMap<>();
        // Labels come in threes for 100 down to 60 (High, Medium, Low). 55 and 50 have only High
        // and Medium, and 45 stands alone.
        performanceLevel.put(100, "Out. High");
        performanceLevel.put(95,  "Out. Medium");
        performanceLevel.put(90,  "Out. Low");
        performanceLevel.put(85,  "Exc. High");
        performanceLevel.put(80,  "Exc. Medium");
        performanceLevel.put(75,  "Exc. Low");
        performanceLevel.put(70,  "Good High");
        performanceLevel.put(65,  "Good Medium");
        performanceLevel.put(60,  "Good Low");
        performanceLevel.put(55,  "Sat. High");
        performanceLevel.put(50,  "Sat. Medium");
        performanceLevel.put(45,  "Probationary");
        // This entry covers both a time slower than every limit and an age index with no table.
        // Without it, those instances would get null from this method.
        performanceLevel.put(0,   "Failed");
        return performanceLevel.get(mScore);
    }
}
