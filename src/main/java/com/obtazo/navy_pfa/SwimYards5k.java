/*
 * Turns a swim time in seconds into a score and a text rating. The constructor stores the time, an
 * age index and a gender code, then calls calculateScore. That method uses the gender code and age
 * index to pick one of twenty-two hard-coded time tables and passes it to getScoreFromTable.
 * getScoreFromTable walks the shared score array from 100 down to 45 and returns the first score
 * whose time limit the swim meets, or 0 if none does. The result is cached in mScore, which
 * getScore returns and getPerformanceLevel maps to a label; nothing writes mScore after
 * construction.
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

public class SwimYards5k {

    /**
     * Not final because calculateScore assigns it after the constructor starts. If no table
     * matches the age index, the field keeps Java's default of 0, which getPerformanceLevel
     * reports as "Failed".
     */
    private int mScore;
    /**
     * Compared with each table limit using <=, so it must be in the same unit as the table values,
     * whole seconds. A time exactly equal to a limit earns that row's score.
     */
    private final int mSwimSeconds;
    /**
     * Only the values 0 through 10 select a table, in both gender branches. Any other value,
     * negative included, matches no case and leaves the score at 0.
     */
    private final int mAgeIndex;
    /**
     * Only the value 0 selects the first group of tables. Every other int, including negatives and
     * values above 1, falls to the default branch.
     */
    private final int mGender;
    /**
     * Scores from best to worst. getScoreFromTable walks this array in order, so it must stay
     * sorted downward. Every table must have exactly these twelve keys and no others. A table with
     * more entries would index past this array. A missing key would make timeTable.get return null
     * and throw when unboxed.
     */
    private final int[] mIndexToScores = {100, 95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45};

    /**
     * The fields must be assigned before calculateScore runs, because it reads all three of them.
     */
    SwimYards5k(int swimSeconds, int ageIndex, int gender) {
        mSwimSeconds = swimSeconds;
        mAgeIndex = ageIndex;
        mGender = gender;
        // Running the calculation here means the score is computed exactly once per instance.
        // Later calls to getScore and getPerformanceLevel only read the cached result.
        calculateScore();
    }

    /**
     * Returns one of the twelve values in mIndexToScores, or 0. The score is never recomputed, so
     * a different time needs a new instance.
     */
    int getScore() {
        return mScore;
    }

    /**
     * Uses a two-level switch, gender code first and then age index, to build the matching table
     * as a fresh HashMap on each call. For example, gender 0 with age index 3 selects mHash4,
     * whose 100 limit is 440 seconds. The only output is the assignment to mScore.
     */
    private void calculateScore() {
        switch (mGender) {
            case 0:
                // This inner switch has no default, so an age index outside 0 to 10 skips every
                // assignment. mScore then stays 0.
                switch (mAgeIndex) {
                    case 0:
                        // Worked example: with gender 0, age index 0 and 500 seconds, the limits
                        // 425, 440 and 475 are all exceeded. 505 is the first limit the time
                        // meets, so mScore becomes 85.
                        Map<Integer, Integer> mHash1 = new HashMap<>();
                        mHash1.put(100, 425);
                        mHash1.put(95, 440);
                        mHash1.put(90, 475);
                        mHash1.put(85, 505);
                        mHash1.put(80, 540);
                        mHash1.put(75, 555);
                        mHash1.put(70, 605);
                        mHash1.put(65, 685);
                        mHash1.put(60, 735);
                        mHash1.put(55, 770);
                        mHash1.put(50, 800);
                        mHash1.put(45, 835);
                        // Assigns the first score whose limit the time meets. Within this table
                        // the limits rise from 425 to 835 as the score drops, so the first match
                        // is also the best score reachable.
                        mScore = getScoreFromTable(mHash1);
                        break;
                    case 1:
                        Map<Integer, Integer> mHash2 = new HashMap<>();
                        mHash2.put(100, 425);
                        mHash2.put(95, 460);
                        mHash2.put(90, 490);
                        mHash2.put(85, 525);
                        mHash2.put(80, 540);
                        mHash2.put(75, 570);
                        mHash2.put(70, 620);
                        mHash2.put(65, 685);
                        mHash2.put(60, 750);
                        mHash2.put(55, 785);
                        mHash2.put(50, 800);
                        mHash2.put(45, 850);
                        mScore = getScoreFromTable(mHash2);
                        break;
                    case 2:
                        Map<Integer, Integer> mHash3 = new HashMap<>();
                        mHash3.put(100, 433);
                        mHash3.put(95, 468);
                        mHash3.put(90, 498);
                        mHash3.put(85, 533);
                        mHash3.put(80, 548);
                        mHash3.put(75, 580);
                        mHash3.put(70, 630);
                        mHash3.put(65, 695);
                        mHash3.put(60, 760);
                        mHash3.put(55, 793);
                        mHash3.put(50, 810);
                        mHash3.put(45, 858);
                        mScore = getScoreFromTable(mHash3);
                        break;
                    case 3:
                        Map<Integer, Integer> mHash4 = new HashMap<>();
                        mHash4.put(100, 440);
                        mHash4.put(95, 475);
                        mHash4.put(90, 505);
                        mHash4.put(85, 540);
                        mHash4.put(80, 555);
                        mHash4.put(75, 590);
                        mHash4.put(70, 640);
                        mHash4.put(65, 705);
                        mHash4.put(60, 770);
                        mHash4.put(55, 800);
                        mHash4.put(50, 820);
                        mHash4.put(45, 865);
                        mScore = getScoreFromTable(mHash4);
                        break;
                    case 4:
                        Map<Integer, Integer> mHash5 = new HashMap<>();
                        mHash5.put(100, 450);
                        mHash5.put(95, 483);
                        mHash5.put(90, 515);
                        mHash5.put(85, 548);
                        mHash5.put(80, 563);
                        mHash5.put(75, 598);
                        mHash5.put(70, 648);
                        mHash5.put(65, 713);
                        mHash5.put(60, 778);
                        mHash5.put(55, 810);
                        mHash5.put(50, 828);
                        mHash5.put(45, 875);
                        mScore = getScoreFromTable(mHash5);
                        break;
                    case 5:
                        Map<Integer, Integer> mHash6 = new HashMap<>();
                        mHash6.put(100, 460);
                        mHash6.put(95, 490);
                        mHash6.put(90, 525);
                        mHash6.put(85, 555);
                        mHash6.put(80, 570);
                        mHash6.put(75, 605);
                        mHash6.put(70, 655);
                        mHash6.put(65, 720);
                        mHash6.put(60, 785);
                        mHash6.put(55, 820);
                        mHash6.put(50, 835);
                        mHash6.put(45, 885);
                        mScore = getScoreFromTable(mHash6);
                        break;
                    case 6:
                        Map<Integer, Integer> mHash7 = new HashMap<>();
                        mHash7.put(100, 468);
                        mHash7.put(95, 498);
                        mHash7.put(90, 533);
                        mHash7.put(85, 563);
                        mHash7.put(80, 580);
                        mHash7.put(75, 613);
                        mHash7.put(70, 663);
                        mHash7.put(65, 728);
                        mHash7.put(60, 793);
                        mHash7.put(55, 828);
                        mHash7.put(50, 843);
                        mHash7.put(45, 893);
                        mScore = getScoreFromTable(mHash7);
                        break;
                    case 7:
                        Map<Integer, Integer> mHash8 = new HashMap<>();
                        mHash8.put(100, 475);
                        mHash8.put(95, 505);
                        mHash8.put(90, 540);
                        mHash8.put(85, 570);
                        mHash8.put(80, 590);
                        mHash8.put(75, 620);
                        mHash8.put(70, 670);
                        mHash8.put(65, 735);
                        mHash8.put(60, 800);
                        mHash8.put(55, 835);
                        mHash8.put(50, 850);
                        mHash8.put(45, 900);
                        mScore = getScoreFromTable(mHash8);
                        break;
                    case 8:
                        Map<Integer, Integer> mHash9 = new HashMap<>();
                        mHash9.put(100, 481);
                        mHash9.put(95, 514);
                        mHash9.put(90, 547);
                        mHash9.put(85, 583);
                        mHash9.put(80, 611);
                        mHash9.put(75, 646);
                        mHash9.put(70, 704);
                        mHash9.put(65, 765);
                        mHash9.put(60, 828);
                        mHash9.put(55, 858);
                        mHash9.put(50, 886);
                        mHash9.put(45, 919);
                        mScore = getScoreFromTable(mHash9);
                        break;
                    case 9:
                        Map<Integer, Integer> mHash10 = new HashMap<>();
                        mHash10.put(100, 484);
                        mHash10.put(95, 517);
                        mHash10.put(90, 550);
                        mHash10.put(85, 589);
                        mHash10.put(80, 627);
                        mHash10.put(75, 666);
                        mHash10.put(70, 726);
                        mHash10.put(65, 787);
                        mHash10.put(60, 847);
                        mHash10.put(55, 875);
                        mHash10.put(50, 902);
                        mHash10.put(45, 930);
                        mScore = getScoreFromTable(mHash10);
                        break;
                    case 10:
                        Map<Integer, Integer> mHash11 = new HashMap<>();
                        mHash11.put(100, 490);
                        mHash11.put(95, 523);
                        mHash11.put(90, 556);
                        mHash11.put(85, 600);
                        mHash11.put(80, 644);
                        mHash11.put(75, 693);
                        mHash11.put(70, 754);
                        mHash11.put(65, 814);
                        mHash11.put(60, 880);
                        mHash11.put(55, 902);
                        mHash11.put(50, 924);
                        mHash11.put(45, 941);
                        mScore = getScoreFromTable(mHash11);
                        break;
                }
                // Without this break, gender 0 would fall through into the default branch. Its age
                // switch would run again and overwrite mScore with a score from the other group's
                // table.
                break;
            // Catches every gender code other than 0. The tables below have looser limits than the
            // first group at the same age index.
            default:
                switch (mAgeIndex) {
                    case 0:
                        // Worked example: with the same 500 seconds and age index 0, this branch
                        // gives 95 instead of 85. The time exceeds the 440 limit for 100 but meets
                        // the 505 limit for 95.
                        Map<Integer, Integer> mHash12 = new HashMap<>();
                        mHash12.put(100, 440);
                        mHash12.put(95, 505);
                        mHash12.put(90, 555);
                        mHash12.put(85, 590);
                        mHash12.put(80, 620);
                        mHash12.put(75, 640);
                        mHash12.put(70, 705);
                        mHash12.put(65, 785);
                        mHash12.put(60, 850);
                        mHash12.put(55, 865);
                        mHash12.put(50, 900);
                        mHash12.put(45, 930);
                        mScore = getScoreFromTable(mHash12);
                        break;
                    case 1:
                        Map<Integer, Integer> mHash13 = new HashMap<>();
                        mHash13.put(100, 475);
                        mHash13.put(95, 525);
                        mHash13.put(90, 570);
                        mHash13.put(85, 605);
                        mHash13.put(80, 640);
                        mHash13.put(75, 655);
                        mHash13.put(70, 720);
                        mHash13.put(65, 800);
                        mHash13.put(60, 865);
                        mHash13.put(55, 900);
                        mHash13.put(50, 915);
                        mHash13.put(45, 950);
                        mScore = getScoreFromTable(mHash13);
                        break;
                    case 2:
                        Map<Integer, Integer> mHash14 = new HashMap<>();
                        mHash14.put(100, 483);
                        mHash14.put(95, 540);
                        mHash14.put(90, 588);
                        mHash14.put(85, 623);
                        mHash14.put(80, 655);
                        mHash14.put(75, 670);
                        mHash14.put(70, 735);
                        mHash14.put(65, 818);
                        mHash14.put(60, 883);
                        mHash14.put(55, 908);
                        mHash14.put(50, 933);
                        mHash14.put(45, 965);
                        mScore = getScoreFromTable(mHash14);
                        break;
                    case 3:
                        Map<Integer, Integer> mHash15 = new HashMap<>();
                        mHash15.put(100, 490);
                        mHash15.put(95, 555);
                        mHash15.put(90, 605);
                        mHash15.put(85, 640);
                        mHash15.put(80, 670);
                        mHash15.put(75, 685);
                        mHash15.put(70, 750);
                        mHash15.put(65, 835);
                        mHash15.put(60, 900);
                        mHash15.put(55, 915);
                        mHash15.put(50, 950);
                        mHash15.put(45, 980);
                        mScore = getScoreFromTable(mHash15);
                        break;
                    case 4:
                        Map<Integer, Integer> mHash16 = new HashMap<>();
                        mHash16.put(100, 508);
                        mHash16.put(95, 563);
                        mHash16.put(90, 623);
                        mHash16.put(85, 655);
                        mHash16.put(80, 678);
                        mHash16.put(75, 703);
                        mHash16.put(70, 768);
                        mHash16.put(65, 843);
                        mHash16.put(60, 915);
                        mHash16.put(55, 933);
                        mHash16.put(50, 940);
                        mHash16.put(45, 958);
                        mScore = getScoreFromTable(mHash16);
                        break;
                    case 5:
                        Map<Integer, Integer> mHash17 = new HashMap<>();
                        mHash17.put(100, 525);
                        mHash17.put(95, 570);
                        mHash17.put(90, 640);
                        mHash17.put(85, 670);
                        mHash17.put(80, 685);
                        mHash17.put(75, 720);
                        mHash17.put(70, 785);
                        mHash17.put(65, 850);
                        mHash17.put(60, 930);
                        mHash17.put(55, 950);
                        mHash17.put(50, 965);
                        // This table's last limit, 1015, is the first value above 1000 for the 45
                        // row. Every key still maps to a plain int, so the lookup works the same
                        // as in the other tables.
                        mHash17.put(45, 1015);
                        mScore = getScoreFromTable(mHash17);
                        break;
                    case 6:
                        Map<Integer, Integer> mHash18 = new HashMap<>();
                        mHash18.put(100, 540);
                        mHash18.put(95, 588);
                        mHash18.put(90, 648);
                        mHash18.put(85, 678);
                        mHash18.put(80, 703);
                        mHash18.put(75, 728);
                        mHash18.put(70, 803);
                        mHash18.put(65, 868);
                        mHash18.put(60, 948);
                        mHash18.put(55, 965);
                        mHash18.put(50, 983);
                        mHash18.put(45, 1023);
                        mScore = getScoreFromTable(mHash18);
                        break;
                    case 7:
                        Map<Integer, Integer> mHash19 = new HashMap<>();
                        mHash19.put(100, 555);
                        mHash19.put(95, 605);
                        mHash19.put(90, 655);
                        mHash19.put(85, 685);
                        mHash19.put(80, 720);
                        mHash19.put(75, 735);
                        mHash19.put(70, 820);
                        mHash19.put(65, 885);
                        mHash19.put(60, 965);
                        mHash19.put(55, 980);
                        mHash19.put(50, 1000);
                        mHash19.put(45, 1030);
                        mScore = getScoreFromTable(mHash19);
                        break;
                    case 8:
                        Map<Integer, Integer> mHash20 = new HashMap<>();
                        mHash20.put(100, 578);
                        mHash20.put(95, 627);
                        mHash20.put(90, 668);
                        mHash20.put(85, 701);
                        mHash20.put(80, 743);
                        mHash20.put(75, 754);
                        mHash20.put(70, 842);
                        mHash20.put(65, 908);
                        mHash20.put(60, 990);
                        mHash20.put(55, 1007);
                        mHash20.put(50, 1023);
                        mHash20.put(45, 1056);
                        mScore = getScoreFromTable(mHash20);
                        break;
                    case 9:
                        Map<Integer, Integer> mHash21 = new HashMap<>();
                        mHash21.put(100, 594);
                        mHash21.put(95, 644);
                        mHash21.put(90, 677);
                        mHash21.put(85, 710);
                        mHash21.put(80, 759);
                        mHash21.put(75, 765);
                        mHash21.put(70, 858);
                        mHash21.put(65, 924);
                        mHash21.put(60, 1007);
                        mHash21.put(55, 1023);
                        mHash21.put(50, 1040);
                        mHash21.put(45, 1073);
                        mScore = getScoreFromTable(mHash21);
                        break;
                    case 10:
                        Map<Integer, Integer> mHash22 = new HashMap<>();
                        mHash22.put(100, 611);
                        mHash22.put(95, 660);
                        mHash22.put(90, 685);
                        mHash22.put(85, 717);
                        mHash22.put(80, 776);
                        mHash22.put(75, 781);
                        mHash22.put(70, 875);
                        mHash22.put(65, 941);
                        mHash22.put(60, 1023);
                        mHash22.put(55, 1040);
                        mHash22.put(50, 1056);
                        mHash22.put(45, 1089);
                        // Age index 10 is the last case, so control leaves the inner switch right
                        // after this assignment. The break below then leaves the gender switch.
                        mScore = getScoreFromTable(mHash22);
                }
                break;
        }
    }

    /**
     * Walks the scores from best to worst and returns the first one whose limit is at least
     * mSwimSeconds. Both the order of the scores and the early return decide the result, because a
     * fast time also meets every lower row's limit.
     */
    private int getScoreFromTable(Map<Integer, Integer> timeTable) {
        // timeTable maps each score to the highest swim seconds that earns it.
        for (int i = 0; i < timeTable.size(); i++) {
            int score = mIndexToScores[i];
            // timeTable.get returns an Integer that is unboxed for the comparison. A time of 0 or
            // a negative time meets the first limit and returns 100.
            if (mSwimSeconds <= timeTable.get(score))
                return score;
        }
        // Reached only when the time exceeds the limit for 45. For example, 900 seconds against
        // mHash1, whose 45 limit is 835, returns 0.
        return 0;
    }

    /**
     * Maps the cached score to a short label, from "Out. High" for 100 down to "Probationary" for
     * 45, and "Failed" for 0. mScore can only hold one of these thirteen keys, so the lookup never
     * returns null.
     */
    String getPerformanceLevel() {
        // The map is rebuilt on every call and thrown away afterwards. Repeated calls therefore
        // cost thirteen insertions each but share no state.
        Map<Integer, String> performanceLevels = new HashMap<>();
        performanceLevels.put(100, "Out. High");
        performanceLevels.put(95, "Out. Medium");
        performanceLevels.put(90, "Out. Low");
        performanceLevels.put(85, "Exc. High");
        performanceLevels.put(80, "Exc. Medium");
        performanceLevels.put(75, "Exc. Low");
        performanceLevels.put(70, "Good High");
        performanceLevels.put(65, "Good Medium");
        performanceLevels.put(60, "Good Low");
        performanceLevels.put(55, "Sat. High");
        performanceLevels.put(50, "Sat. Medium");
        performanceLevels.put(45, "Probationary");
        // This key covers both a time slower than the 45 limit and an age index that matched no
        // table, because both leave mScore at 0.
        performanceLevels.put(0, "Failed");

        // The lookup relies on mScore autoboxing to an Integer equal to the stored keys.
        return performanceLevels.get(mScore);
    }
}
