/*
 * Turns a row time, an age group index and a gender flag into a points score and a performance
 * label. The constructor stores its inputs and runs calculateScore, which picks one of twenty-two
 * score-to-time-limit tables by gender and age index. It passes that table to getScoreFromTable
 * and caches the result in mScore. getScore and getPerformanceLevel only read that cached value,
 * so each instance is scored once and cannot be re-scored. A time at or under a table's limit
 * earns that score, and the highest score earned wins.
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance holds one fixed result, since every input field is final; to score a different
 * time or profile, build a new object.
 */
public class Row5k {
    /**
     * Score levels in the order getScoreFromTable tries them, best first. Every time table must
     * have a key for each of these twelve values and no more than twelve entries. A missing key
     * makes the lookup unbox null and throw, and extra entries would push the loop index past the
     * end of this array.
     */
    private final int[] mIndexToScores = { 100, 95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45 };
    /**
     * Compared directly with the table limits using <=, so it must be in the same unit as those
     * limits. Smaller is better, and zero or a negative value earns 100 on any table.
     */
    private final int mRowSeconds;
    private final int mAgeIndex;
    /**
     * Only the test against 0 matters: 0 selects the first block of tables and every other value,
     * negatives included, selects the second.
     */
    private final int mGender;
    /**
     * Starts at 0 and is only ever set to a value from mIndexToScores or to 0, so it is always one
     * of the keys in the getPerformanceLevel map.
     */
    private int mScore;

    /**
     * Package-private, so instances are created only from within this package.
     */
    Row5k(int rowSeconds, int ageGroup, int gender) {
        mRowSeconds = rowSeconds;
        // Expected range is 0 to 10. Any other value matches no case in calculateScore, so mScore
        // keeps its default of 0 and the level reads "Failed".
        mAgeIndex = ageGroup;
        mGender = gender;
        // Runs after all three inputs are assigned, because calculateScore reads each of them.
        calculateScore();
    }

    /**
     * Returns the value computed at construction; no lookup is repeated.
     */
    int getScore() {
        return mScore;
    }

    /**
     * Each case builds a fresh map from score to the largest time that still earns that score,
     * then hands it to getScoreFromTable. Within every table the limits grow as the score drops,
     * so a slower time lands further down the list. To change a standard, edit the matching case
     * and keep all twelve score keys present.
     */
    private void calculateScore() {
        // Left unassigned here; each case fills it before use, and it is only read inside the case
        // that filled it.
        Map<Integer, Integer> timeTable;
        // The gender branch is chosen first and the age index inside it. The two switches have the
        // same shape and differ only in their limits.
        if (mGender == 0) {
            switch (mAgeIndex) {
                // In this block the 100-point limit rises with the age index, from 458 in case 0
                // to 517 in case 10, so older groups get more time for the same score.
                case 0:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 458);
                    timeTable.put(95, 469);
                    timeTable.put(90, 480);
                    timeTable.put(85, 491);
                    timeTable.put(80, 501);
                    timeTable.put(75, 512);
                    timeTable.put(70, 534);
                    timeTable.put(65, 556);
                    timeTable.put(60, 578);
                    timeTable.put(55, 589);
                    timeTable.put(50, 600);
                    timeTable.put(45, 610);
                    // Worked case: a time of 495 misses the limits 458, 469, 480 and 491, then
                    // meets 501, so mScore becomes 80. A time of 611 exceeds even the 610 limit
                    // and gives 0.
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 1:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 463);
                    timeTable.put(95, 474);
                    timeTable.put(90, 485);
                    timeTable.put(85, 496);
                    timeTable.put(80, 507);
                    timeTable.put(75, 518);
                    timeTable.put(70, 540);
                    timeTable.put(65, 561);
                    timeTable.put(60, 583);
                    timeTable.put(55, 594);
                    timeTable.put(50, 605);
                    timeTable.put(45, 616);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 2:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 469);
                    timeTable.put(95, 480);
                    timeTable.put(90, 491);
                    timeTable.put(85, 501);
                    timeTable.put(80, 512);
                    timeTable.put(75, 523);
                    timeTable.put(70, 545);
                    timeTable.put(65, 567);
                    timeTable.put(60, 589);
                    timeTable.put(55, 600);
                    timeTable.put(50, 610);
                    timeTable.put(45, 621);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 3:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 474);
                    timeTable.put(95, 485);
                    timeTable.put(90, 496);
                    timeTable.put(85, 507);
                    timeTable.put(80, 518);
                    timeTable.put(75, 529);
                    timeTable.put(70, 550);
                    timeTable.put(65, 572);
                    timeTable.put(60, 594);
                    timeTable.put(55, 605);
                    timeTable.put(50, 616);
                    timeTable.put(45, 627);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 4:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 480);
                    timeTable.put(95, 491);
                    timeTable.put(90, 501);
                    timeTable.put(85, 512);
                    timeTable.put(80, 523);
                    timeTable.put(75, 534);
                    timeTable.put(70, 556);
                    timeTable.put(65, 578);
                    timeTable.put(60, 600);
                    timeTable.put(55, 610);
                    timeTable.put(50, 621);
                    timeTable.put(45, 632);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 5:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 485);
                    timeTable.put(95, 496);
                    timeTable.put(90, 507);
                    timeTable.put(85, 518);
                    timeTable.put(80, 529);
                    timeTable.put(75, 540);
                    timeTable.put(70, 561);
                    timeTable.put(65, 583);
                    timeTable.put(60, 605);
                    timeTable.put(55, 616);
                    timeTable.put(50, 627);
                    timeTable.put(45, 638);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 6:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 491);
                    timeTable.put(95, 501);
                    timeTable.put(90, 512);
                    timeTable.put(85, 523);
                    timeTable.put(80, 534);
                    timeTable.put(75, 545);
                    timeTable.put(70, 567);
                    timeTable.put(65, 589);
                    timeTable.put(60, 610);
                    timeTable.put(55, 621);
                    timeTable.put(50, 632);
                    timeTable.put(45, 643);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 7:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 496);
                    timeTable.put(95, 507);
                    timeTable.put(90, 518);
                    timeTable.put(85, 529);
                    timeTable.put(80, 540);
                    timeTable.put(75, 550);
                    timeTable.put(70, 572);
                    timeTable.put(65, 594);
                    timeTable.put(60, 616);
                    timeTable.put(55, 627);
                    timeTable.put(50, 638);
                    timeTable.put(45, 649);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 8:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 506);
                    timeTable.put(95, 517);
                    timeTable.put(90, 528);
                    timeTable.put(85, 539);
                    timeTable.put(80, 550);
                    timeTable.put(75, 561);
                    timeTable.put(70, 583);
                    timeTable.put(65, 605);
                    timeTable.put(60, 627);
                    timeTable.put(55, 638);
                    timeTable.put(50, 649);
                    timeTable.put(45, 660);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 9:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 511);
                    timeTable.put(95, 522);
                    timeTable.put(90, 534);
                    timeTable.put(85, 544);
                    timeTable.put(80, 556);
                    timeTable.put(75, 566);
                    timeTable.put(70, 588);
                    timeTable.put(65, 611);
                    timeTable.put(60, 632);
                    timeTable.put(55, 643);
                    timeTable.put(50, 654);
                    timeTable.put(45, 665);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 10:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 517);
                    timeTable.put(95, 528);
                    timeTable.put(90, 539);
                    timeTable.put(85, 550);
                    timeTable.put(80, 561);
                    timeTable.put(75, 572);
                    timeTable.put(70, 594);
                    timeTable.put(65, 616);
                    timeTable.put(60, 638);
                    timeTable.put(55, 649);
                    timeTable.put(50, 660);
                    timeTable.put(45, 671);
                    mScore = getScoreFromTable(timeTable);
                    break;
            }
        } else {
            // Same per-case layout as the block above. Each case stores getScoreFromTable's result
            // in mScore and then breaks, so cases never fall through.
            switch (mAgeIndex) {
                // Example from this table: a time of 600 misses 523 through 578, then meets the
                // 600 limit at the 70 level, because equal counts as meeting, and scores 70.
                case 0:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 523);
                    timeTable.put(95, 534);
                    timeTable.put(90, 545);
                    timeTable.put(85, 556);
                    timeTable.put(80, 567);
                    timeTable.put(75, 578);
                    timeTable.put(70, 600);
                    timeTable.put(65, 632);
                    timeTable.put(60, 665);
                    timeTable.put(55, 676);
                    timeTable.put(50, 687);
                    timeTable.put(45, 698);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 1:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 529);
                    timeTable.put(95, 540);
                    timeTable.put(90, 550);
                    timeTable.put(85, 561);
                    timeTable.put(80, 572);
                    timeTable.put(75, 583);
                    timeTable.put(70, 605);
                    timeTable.put(65, 638);
                    timeTable.put(60, 670);
                    timeTable.put(55, 681);
                    timeTable.put(50, 692);
                    timeTable.put(45, 703);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 2:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 534);
                    timeTable.put(95, 545);
                    timeTable.put(90, 556);
                    timeTable.put(85, 567);
                    timeTable.put(80, 578);
                    timeTable.put(75, 589);
                    timeTable.put(70, 610);
                    timeTable.put(65, 643);
                    timeTable.put(60, 676);
                    timeTable.put(55, 687);
                    timeTable.put(50, 698);
                    timeTable.put(45, 708);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 3:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 540);
                    timeTable.put(95, 550);
                    timeTable.put(90, 561);
                    timeTable.put(85, 572);
                    timeTable.put(80, 583);
                    timeTable.put(75, 594);
                    timeTable.put(70, 616);
                    timeTable.put(65, 649);
                    timeTable.put(60, 681);
                    timeTable.put(55, 692);
                    timeTable.put(50, 703);
                    timeTable.put(45, 714);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 4:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 545);
                    timeTable.put(95, 556);
                    timeTable.put(90, 567);
                    timeTable.put(85, 578);
                    timeTable.put(80, 589);
                    timeTable.put(75, 600);
                    timeTable.put(70, 621);
                    timeTable.put(65, 654);
                    timeTable.put(60, 687);
                    timeTable.put(55, 698);
                    timeTable.put(50, 708);
                    timeTable.put(45, 719);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 5:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 550);
                    timeTable.put(95, 561);
                    timeTable.put(90, 572);
                    timeTable.put(85, 583);
                    timeTable.put(80, 594);
                    timeTable.put(75, 605);
                    timeTable.put(70, 627);
                    timeTable.put(65, 659);
                    timeTable.put(60, 692);
                    timeTable.put(55, 703);
                    timeTable.put(50, 714);
                    timeTable.put(45, 725);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 6:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 556);
                    timeTable.put(95, 567);
                    timeTable.put(90, 578);
                    timeTable.put(85, 589);
                    timeTable.put(80, 600);
                    timeTable.put(75, 610);
                    timeTable.put(70, 632);
                    timeTable.put(65, 665);
                    timeTable.put(60, 698);
                    timeTable.put(55, 708);
                    timeTable.put(50, 719);
                    timeTable.put(45, 730);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 7:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 561);
                    timeTable.put(95, 572);
                    timeTable.put(90, 583);
                    timeTable.put(85, 594);
                    timeTable.put(80, 605);
                    timeTable.put(75, 616);
                    timeTable.put(70, 638);
                    timeTable.put(65, 670);
                    timeTable.put(60, 703);
                    timeTable.put(55, 714);
                    timeTable.put(50, 725);
                    timeTable.put(45, 736);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 8:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 572);
                    timeTable.put(95, 583);
                    timeTable.put(90, 594);
                    timeTable.put(85, 605);
                    timeTable.put(80, 616);
                    timeTable.put(75, 627);
                    timeTable.put(70, 649);
                    timeTable.put(65, 682);
                    timeTable.put(60, 715);
                    timeTable.put(55, 726);
                    timeTable.put(50, 737);
                    timeTable.put(45, 748);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 9:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 577);
                    timeTable.put(95, 588);
                    timeTable.put(90, 600);
                    timeTable.put(85, 611);
                    timeTable.put(80, 622);
                    timeTable.put(75, 632);
                    timeTable.put(70, 654);
                    timeTable.put(65, 688);
                    timeTable.put(60, 720);
                    timeTable.put(55, 731);
                    timeTable.put(50, 743);
                    timeTable.put(45, 753);
                    mScore = getScoreFromTable(timeTable);
                    break;
                case 10:
                    timeTable = new HashMap<>();
                    timeTable.put(100, 583);
                    timeTable.put(95, 594);
                    timeTable.put(90, 605);
                    timeTable.put(85, 616);
                    timeTable.put(80, 627);
                    timeTable.put(75, 638);
                    timeTable.put(70, 660);
                    timeTable.put(65, 693);
                    timeTable.put(60, 726);
                    timeTable.put(55, 737);
                    timeTable.put(50, 748);
                    timeTable.put(45, 759);
                    mScore = getScoreFromTable(timeTable);
                    break;
            }
        }
    }

    // Returns the highest score whose time limit the row time meets, or 0 if none.
    private int getScoreFromTable(Map<Integer, Integer> timeTable) {
        // The index walks mIndexToScores from best to worst. The first limit the time meets gives
        // the highest score earned, so nothing past that point needs checking. The order in which
        // a table's entries were put in does not matter, because lookups go by key.
        int index = 0;

        // The bound is the table's size, which equals mIndexToScores' length of twelve for every
        // table built in calculateScore.
        while (index < timeTable.size()) {
            int score = mIndexToScores[index];
            // Equality counts as passing. The Integer from get is unboxed for the compare, so it
            // must not be null.
            if (mRowSeconds <= timeTable.get(score))
                return score;
            index++;
        }
        // Reached only when the time is slower than the 45-point limit. 0 is the key for "Failed"
        // in getPerformanceLevel.
        return 0;
    }

    /**
     * Maps the cached score to a text label, building a fresh lookup map on each call. mScore is
     * always 0 or one of the twelve table scores, and all thirteen values are keys here, so the
     * result is never null.
     */
    String getPerformanceLevel() {
        Map<Integer, String> mPerformanceLevels = new HashMap<>();
        mPerformanceLevels.put(100, "Out. High");
        mPerformanceLevels.put(95, "Out. Medium");
        mPerformanceLevels.put(90, "Out. Low");
        mPerformanceLevels.put(85, "Exc. High");
        mPerformanceLevels.put(80, "Exc. Medium");
        mPerformanceLevels.put(75, "Exc. Low");
        mPerformanceLevels.put(70, "Good High");
        mPerformanceLevels.put(65, "Good Medium");
        mPerformanceLevels.put(60, "Good Low");
        mPerformanceLevels.put(55, "Sat. High");
        mPerformanceLevels.put(50, "Sat. Medium");
        mPerformanceLevels.put(45, "Probationary");
        // Covers both a time slower than every limit and an age index outside 0 to 10, since both
        // leave mScore at 0.
        mPerformanceLevels.put(0, "Failed");
        // The keys must match the values in mIndexToScores. Adding a new score level there needs a
        // label here too, or this returns null for that score.
        return mPerformanceLevels.get(mScore);
    }
}
