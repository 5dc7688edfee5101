/*
 * Turns a time in whole seconds into a point score and a performance label, using one of two
 * groups of tables chosen by gender, with eleven age indexes in each group. The constructor stores
 * its inputs and calls calculateScore. That method builds the threshold table for the gender and
 * age index, hands it to getScoreFromTable, and caches the result in mScore. getScore and
 * getPerformanceLevel only read that cached value, so a Row's result is fixed once it is built.
 * Each table maps a score to the largest time that still earns it, and the lookup tries scores
 * from best to worst.
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor and accessors are package-private, so instances are created and read only within
 * this package.
 */
public class Row {

    /**
     * The time being scored. Smaller is better, because every table entry is an upper limit and
     * the scan stops at the first limit the time does not exceed.
     */
    private final int mRowSeconds;
    /**
     * Selects one of eleven tables per gender, cases 0 through 10. Any other value matches no case
     * and leaves mScore at 0.
     */
    private final int mAgeIndex;
    /**
     * Only the value 0 selects the first group of tables; every other value, negatives included,
     * selects the second group.
     */
    private final int mGender;
    /**
     * Scores in the order getScoreFromTable tries them, best first. Its twelve entries must match
     * the twelve keys of every table. A longer table would index past this array, and a score
     * missing from a table makes get return null, which throws NullPointerException when unboxed
     * for the comparison.
     */
    private final int[] mIndexToScores = new int[] {100, 95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45};
    /**
     * Assigned during construction. It keeps the int default of 0 when the age index has no table,
     * and getPerformanceLevel reports that as Failed.
     */
    private int mScore;

    /**
     * Scoring runs last, after all three inputs are assigned, because calculateScore reads them;
     * calling it earlier would score with zeros.
     */
    Row(int seconds, int ageIndex, int gender) {
        mRowSeconds = seconds;
        mAgeIndex = ageIndex;
        mGender = gender;
        calculateScore();
    }

    /**
     * Returns the cached result without recomputing, so it always reflects the values passed to
     * the constructor.
     */
    int getScore() {
        return mScore;
    }


    /**
     * Chooses the table by gender, then by age index, builds it as a new HashMap on every call,
     * and stores the looked-up score. Within each group, each age index raises every limit by 5
     * seconds over the previous index, so the same time earns an equal or lower score at a higher
     * index. For gender 0 the 100-point limit starts at 420 seconds at index 0; the other group
     * starts at 480.
     */
    private void calculateScore(){
        if(mGender == 0)
        {
            switch (mAgeIndex) {
                // Example for index 0: 445 seconds is over 420, 430 and 440 but within 450, so the
                // score is 85. A time of 561 seconds exceeds even the 560 limit and scores 0.
                case 0: {
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 420);
                    timeTable.put(95, 430);
                    timeTable.put(90, 440);
                    timeTable.put(85, 450);
                    timeTable.put(80, 460);
                    timeTable.put(75, 470);
                    // The limits for 75, 70, 65 and 60 step by 20 seconds instead of 10, then
                    // return to 10-second steps; the same shape repeats in every table of this
                    // group.
                    timeTable.put(70, 490);
                    timeTable.put(65, 510);
                    timeTable.put(60, 530);
                    timeTable.put(55, 540);
                    timeTable.put(50, 550);
                    timeTable.put(45, 560);
                    // The map is used only for this lookup and is not kept after the call.
                    mScore = getScoreFromTable(timeTable);

                    break;
                }

                // At index 1, 425 seconds still earns 100, where the index 0 table would give 95
                // because it exceeds 420 but not 430.
                case 1: {
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 425);
                    timeTable.put(95, 435);
                    timeTable.put(90, 445);
                    timeTable.put(85, 455);
                    timeTable.put(80, 465);
                    timeTable.put(75, 475);
                    timeTable.put(70, 495);
                    timeTable.put(65, 515);
                    timeTable.put(60, 535);
                    timeTable.put(55, 545);
                    timeTable.put(50, 555);
                    timeTable.put(45, 565);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 2:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 430);
                    timeTable.put(95, 440);
                    timeTable.put(90, 450);
                    timeTable.put(85, 460);
                    timeTable.put(80, 470);
                    timeTable.put(75, 480);
                    timeTable.put(70, 500);
                    timeTable.put(65, 520);
                    timeTable.put(60, 540);
                    timeTable.put(55, 550);
                    timeTable.put(50, 560);
                    timeTable.put(45, 570);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 3:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 435);
                    timeTable.put(95, 445);
                    timeTable.put(90, 455);
                    timeTable.put(85, 465);
                    timeTable.put(80, 475);
                    timeTable.put(75, 485);
                    timeTable.put(70, 505);
                    timeTable.put(65, 525);
                    timeTable.put(60, 545);
                    timeTable.put(55, 555);
                    timeTable.put(50, 565);
                    timeTable.put(45, 575);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 4:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 440);
                    timeTable.put(95, 450);
                    timeTable.put(90, 460);
                    timeTable.put(85, 470);
                    timeTable.put(80, 480);
                    timeTable.put(75, 490);
                    timeTable.put(70, 510);
                    timeTable.put(65, 530);
                    timeTable.put(60, 550);
                    timeTable.put(55, 560);
                    timeTable.put(50, 570);
                    timeTable.put(45, 580);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 5:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 445);
                    timeTable.put(95, 455);
                    timeTable.put(90, 465);
                    timeTable.put(85, 475);
                    timeTable.put(80, 485);
                    timeTable.put(75, 495);
                    timeTable.put(70, 515);
                    timeTable.put(65, 535);
                    timeTable.put(60, 555);
                    timeTable.put(55, 565);
                    timeTable.put(50, 575);
                    timeTable.put(45, 585);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 6:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 450);
                    timeTable.put(95, 460);
                    timeTable.put(90, 470);
                    timeTable.put(85, 480);
                    timeTable.put(80, 490);
                    timeTable.put(75, 500);
                    timeTable.put(70, 520);
                    timeTable.put(65, 540);
                    timeTable.put(60, 560);
                    timeTable.put(55, 570);
                    timeTable.put(50, 580);
                    timeTable.put(45, 590);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 7:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 455);
                    timeTable.put(95, 465);
                    timeTable.put(90, 475);
                    timeTable.put(85, 485);
                    timeTable.put(80, 495);
                    timeTable.put(75, 505);
                    timeTable.put(70, 525);
                    timeTable.put(65, 545);
                    timeTable.put(60, 565);
                    timeTable.put(55, 575);
                    timeTable.put(50, 585);
                    timeTable.put(45, 595);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 8:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 460);
                    timeTable.put(95, 470);
                    timeTable.put(90, 480);
                    timeTable.put(85, 490);
                    timeTable.put(80, 500);
                    timeTable.put(75, 510);
                    timeTable.put(70, 530);
                    timeTable.put(65, 550);
                    timeTable.put(60, 570);
                    timeTable.put(55, 580);
                    timeTable.put(50, 590);
                    timeTable.put(45, 600);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 9:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 465);
                    timeTable.put(95, 475);
                    timeTable.put(90, 485);
                    timeTable.put(85, 495);
                    timeTable.put(80, 505);
                    timeTable.put(75, 515);
                    timeTable.put(70, 535);
                    timeTable.put(65, 555);
                    timeTable.put(60, 575);
                    timeTable.put(55, 585);
                    timeTable.put(50, 595);
                    timeTable.put(45, 605);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                // Highest index in this group: 610 seconds is the slowest time that scores above
                // 0.
                case 10:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 470);
                    timeTable.put(95, 480);
                    timeTable.put(90, 490);
                    timeTable.put(85, 500);
                    timeTable.put(80, 510);
                    timeTable.put(75, 520);
                    timeTable.put(70, 540);
                    timeTable.put(65, 560);
                    timeTable.put(60, 580);
                    timeTable.put(55, 590);
                    timeTable.put(50, 600);
                    timeTable.put(45, 610);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                // There is no table for age indexes outside 0 to 10, so mScore keeps its default
                // of 0.
                default:
                    break;
            }
        }
        else {
            // Every non-zero gender value is handled here.
            switch (mAgeIndex) {
                // Example for index 0 here: 525 seconds exceeds the 520 limit but not 530, so the
                // score is 75. Any time over 640 scores 0.
                case 0: {
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 480);
                    timeTable.put(95, 490);
                    timeTable.put(90, 500);
                    timeTable.put(85, 510);
                    timeTable.put(80, 520);
                    timeTable.put(75, 530);
                    timeTable.put(70, 550);
                    // In this group the steps from 70 to 65 and from 65 to 60 are 30 seconds each,
                    // wider than the 20-second steps of the first group.
                    timeTable.put(65, 580);
                    timeTable.put(60, 610);
                    timeTable.put(55, 620);
                    timeTable.put(50, 630);
                    timeTable.put(45, 640);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }

                case 1: {
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 485);
                    timeTable.put(95, 495);
                    timeTable.put(90, 505);
                    timeTable.put(85, 515);
                    timeTable.put(80, 525);
                    timeTable.put(75, 535);
                    timeTable.put(70, 555);
                    timeTable.put(65, 585);
                    timeTable.put(60, 615);
                    timeTable.put(55, 625);
                    timeTable.put(50, 635);
                    timeTable.put(45, 645);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 2:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 490);
                    timeTable.put(95, 500);
                    timeTable.put(90, 510);
                    timeTable.put(85, 520);
                    timeTable.put(80, 530);
                    timeTable.put(75, 540);
                    timeTable.put(70, 560);
                    timeTable.put(65, 590);
                    timeTable.put(60, 620);
                    timeTable.put(55, 630);
                    timeTable.put(50, 640);
                    timeTable.put(45, 650);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 3:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 495);
                    timeTable.put(95, 505);
                    timeTable.put(90, 515);
                    timeTable.put(85, 525);
                    timeTable.put(80, 535);
                    timeTable.put(75, 545);
                    timeTable.put(70, 565);
                    timeTable.put(65, 595);
                    timeTable.put(60, 625);
                    timeTable.put(55, 635);
                    timeTable.put(50, 645);
                    timeTable.put(45, 655);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 4:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 500);
                    timeTable.put(95, 510);
                    timeTable.put(90, 520);
                    timeTable.put(85, 530);
                    timeTable.put(80, 540);
                    timeTable.put(75, 550);
                    timeTable.put(70, 570);
                    timeTable.put(65, 600);
                    timeTable.put(60, 630);
                    timeTable.put(55, 640);
                    timeTable.put(50, 650);
                    timeTable.put(45, 660);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 5:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 505);
                    timeTable.put(95, 515);
                    timeTable.put(90, 525);
                    timeTable.put(85, 535);
                    timeTable.put(80, 545);
                    timeTable.put(75, 555);
                    timeTable.put(70, 575);
                    timeTable.put(65, 605);
                    timeTable.put(60, 635);
                    timeTable.put(55, 645);
                    timeTable.put(50, 655);
                    timeTable.put(45, 665);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 6:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 510);
                    timeTable.put(95, 520);
                    timeTable.put(90, 530);
                    timeTable.put(85, 540);
                    timeTable.put(80, 550);
                    timeTable.put(75, 560);
                    timeTable.put(70, 580);
                    timeTable.put(65, 610);
                    timeTable.put(60, 640);
                    timeTable.put(55, 650);
                    timeTable.put(50, 660);
                    timeTable.put(45, 670);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 7:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 515);
                    timeTable.put(95, 525);
                    timeTable.put(90, 535);
                    timeTable.put(85, 545);
                    timeTable.put(80, 555);
                    timeTable.put(75, 565);
                    timeTable.put(70, 585);
                    timeTable.put(65, 615);
                    timeTable.put(60, 645);
                    timeTable.put(55, 655);
                    timeTable.put(50, 665);
                    timeTable.put(45, 675);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 8:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 520);
                    timeTable.put(95, 530);
                    timeTable.put(90, 540);
                    timeTable.put(85, 550);
                    timeTable.put(80, 560);
                    timeTable.put(75, 570);
                    timeTable.put(70, 590);
                    timeTable.put(65, 620);
                    timeTable.put(60, 650);
                    timeTable.put(55, 660);
                    timeTable.put(50, 670);
                    timeTable.put(45, 680);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                case 9:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 525);
                    timeTable.put(95, 535);
                    timeTable.put(90, 545);
                    timeTable.put(85, 555);
                    timeTable.put(80, 565);
                    timeTable.put(75, 575);
                    timeTable.put(70, 595);
                    timeTable.put(65, 625);
                    timeTable.put(60, 655);
                    timeTable.put(55, 665);
                    timeTable.put(50, 675);
                    timeTable.put(45, 685);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                // Last table of this group. Its 45-point limit of 690 seconds is the largest time
                // that earns any nonzero score in the whole class.
                case 10:{
                    Map<Integer,Integer>  timeTable = new HashMap<>();
                    timeTable.put(100, 530);
                    timeTable.put(95, 540);
                    timeTable.put(90, 550);
                    timeTable.put(85, 560);
                    timeTable.put(80, 570);
                    timeTable.put(75, 580);
                    timeTable.put(70, 600);
                    timeTable.put(65, 630);
                    timeTable.put(60, 660);
                    timeTable.put(55, 670);
                    timeTable.put(50, 680);
                    timeTable.put(45, 690);
                    mScore = getScoreFromTable(timeTable);

                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the first score, trying the best first, whose time limit the stored seconds do not
     * exceed, or 0 when the time is over every limit. Limits rise as scores fall, so the first
     * match is the highest score the time can reach.
     */
    private int getScoreFromTable(Map<Integer,Integer> timeTable) {
        // The loop bound comes from the table size, so the index stays inside mIndexToScores only
        // while each table has at most twelve entries.
        for(int i = 0; i < timeTable.size(); i++){
            // Scores are fetched in array order, not map order, because HashMap iteration order is
            // unspecified.
            int score = mIndexToScores[i];
            // The comparison is inclusive: exactly 420 seconds at gender 0, index 0 still earns
            // 100. A negative time also meets the first limit and earns 100.
            if(mRowSeconds <= timeTable.get(score)){
                return score;
            }
        }
        // Reached only when the time exceeds the 45-point limit, the slowest entry in the table.
        return 0;
    }

    /**
     * Maps the cached score to a label, rebuilding the map on each call. Every value
     * calculateScore can leave in mScore, either 0 or one of the twelve scores, has an entry here.
     * So the lookup finds a label for any constructed Row.
     */
    String getPerformanceLevel()
    {
        Map<Integer,String> scorePerformance = new HashMap<>();
        scorePerformance.put(100, "Out. High");
        scorePerformance.put(95, "Out. Medium");
        scorePerformance.put(90, "Out. Low");
        scorePerformance.put(85, "Exc. High");
        scorePerformance.put(80, "Exc. Medium");
        scorePerformance.put(75, "Exc. Low");
        scorePerformance.put(70, "Good High");
        scorePerformance.put(65, "Good Medium");
        scorePerformance.put(60, "Good Low");
        scorePerformance.put(55, "Sat. High");
        scorePerformance.put(50, "Sat. Medium");
        scorePerformance.put(45, "Probationary");
        // Key 0 covers both a time over every limit and an age index with no table, so both read
        // as Failed.
        scorePerformance.put(0, "Failed");
        // A score with no key here would make this return null, so any score added to
        // mIndexToScores needs a matching label.
        return scorePerformance.get(mScore);
    }
}
