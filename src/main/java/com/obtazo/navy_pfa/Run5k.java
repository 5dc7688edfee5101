/*
 * Turns a 5k run time into a points score and a text band for one runner. The constructor stores
 * the time in seconds, an age group index and a gender code, then calls calculateScore at once, so
 * the score is fixed when the object exists and getScore only reads it back. calculateScore picks
 * one of twenty-two time tables by gender code and age index and hands it to getScoreFromTable,
 * which tries the scores from best to worst against that table. getPerformanceLevel then maps the
 * stored score to a label.
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance scores one run; mScore is written only from calculateScore, which runs inside the
 * constructor, so later calls see a settled value.
 */
public class Run5k {
    /**
     * One of the twelve values in mIndexToScores, or 0 when the run is slower than the 45-point
     * limit or when no table matches the gender and age index; in the second case Java's default 0
     * is never overwritten.
     */
    private int mScore;
    /**
     * Scores from best to worst in steps of 5. Index i is the i-th score getScoreFromTable tries,
     * and the time tables and the label map are keyed by these same values.
     */
    private final int[] mIndexToScores = {100, 95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45};
    /**
     * Run time in whole seconds, compared with <= against each limit, so a time equal to a limit
     * earns that score.
     */
    private final int mRunSeconds;
    /**
     * Age group index; only 0 through 10 have tables in calculateScore.
     */
    private final int mAgeIndex;
    /**
     * Gender code; 0 selects the first set of tables and any other value selects the second.
     */
    private final int mGender;

    /**
     * The fields must be assigned before calculateScore runs, because it reads all three; calling
     * it first would score with zeroed fields and pick the gender-0, age-0 table.
     */
    Run5k(int runSeconds, int ageGroupIndex, int gender) {
        mRunSeconds = runSeconds;
        mAgeIndex = ageGroupIndex;
        mGender = gender;
        calculateScore();
    }

    /**
     * Returns the value cached at construction; nothing recomputes it.
     */
    int getScore() {
        return mScore;
    }

    // Walks the scores from best to worst; the first time limit the run meets gives the score.
    private int getScoreFromTable(Map<Integer, Integer> scoreMap) {
        // The loop count comes from the map size while the score comes from mIndexToScores by the
        // same index, so the map is expected to hold exactly the twelve score keys. The HashMap's
        // own iteration order never matters, because entries are fetched by key in array order.
        for (int i = 0; i < scoreMap.size(); i++) {
            int score = mIndexToScores[i];
            // get returns an Integer and assigning it to int unboxes it, which throws
            // NullPointerException if the map has no entry for this score.
            int standardTime = scoreMap.get(score);
            // Example with gender 0 and age 0: 600 seconds fails 540, 570 and 590, then meets 605
            // and returns 85; exactly 540 seconds already returns 100.
            if (mRunSeconds <= standardTime) {
                return score;
            }
        }
        // Reached only when the run is slower than every limit, e.g. 821 seconds against the
        // gender-0, age-0 table whose slowest limit is 820; 0 shows as Failed in
        // getPerformanceLevel.
        return 0;
    }

    /**
     * Builds the score-to-label map on each call, then looks up mScore. Because mScore is always
     * one of the twelve scores or 0, and all thirteen are keys here, the lookup never yields null.
     */
    String getPerformanceLevel() {
        Map<Integer, String> scoreStringMap = new HashMap<>();
        scoreStringMap.put(100, "Out. High");
        scoreStringMap.put(95, "Out. Medium");
        scoreStringMap.put(90, "Out. Low");

        // Labels come in groups of three, one group per 15-point span, with High, Medium and Low
        // marking the top, middle and bottom score of the group.
        scoreStringMap.put(85, "Exc. High");
        scoreStringMap.put(80, "Exc. Medium");
        scoreStringMap.put(75, "Exc. Low");

        scoreStringMap.put(70, "Good High");
        scoreStringMap.put(65, "Good Medium");
        scoreStringMap.put(60, "Good Low");

        scoreStringMap.put(55, "Sat. High");
        scoreStringMap.put(50, "Sat. Medium");
        // 45, the lowest score any table awards, gets its own label instead of a third Sat. entry.
        scoreStringMap.put(45, "Probationary");

        // 0 covers both a run slower than every limit and an age index outside 0 through 10.
        scoreStringMap.put(0, "Failed");
        return scoreStringMap.get(mScore);
    }

    /**
     * Each branch builds a fresh map from score to slowest allowed time for one gender code and
     * age group, passes it to getScoreFromTable, stores the result and leaves the method. Nothing
     * runs after the outer if, so leaving by return or by falling out of the switch ends
     * calculateScore the same way.
     */
    private void calculateScore() {
        //The scores for running are 100, 95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45; each maps to the maximum run time in seconds
        if (mGender == 0) {
            // Age indexes 0 through 10; any other value matches no case, so mScore keeps its
            // default 0 and getPerformanceLevel reports Failed.
            switch (mAgeIndex) {
                case 0: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 540);
                    timeTable.put(95, 570);
                    timeTable.put(90, 590);
                    timeTable.put(85, 605);
                    timeTable.put(80, 620);
                    timeTable.put(75, 640);
                    timeTable.put(70, 655);
                    timeTable.put(65, 685);
                    timeTable.put(60, 720);
                    timeTable.put(55, 785);
                    timeTable.put(50, 800);
                    timeTable.put(45, 820);
                    // return leaves calculateScore straight away, so no later case or the other
                    // gender branch can overwrite the score.
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                // Same twelve keys with slower limits than case 0, e.g. 100 points now allows up
                // to 555 seconds instead of 540.
                case 1: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 555);
                    timeTable.put(95, 590);
                    timeTable.put(90, 605);
                    timeTable.put(85, 640);
                    timeTable.put(80, 655);
                    timeTable.put(75, 685);
                    timeTable.put(70, 705);
                    timeTable.put(65, 750);
                    timeTable.put(60, 785);
                    timeTable.put(55, 835);
                    timeTable.put(50, 865);
                    timeTable.put(45, 885);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 2: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 583);
                    timeTable.put(95, 615);
                    timeTable.put(90, 630);
                    timeTable.put(85, 673);
                    timeTable.put(80, 688);
                    timeTable.put(75, 710);
                    timeTable.put(70, 745);
                    timeTable.put(65, 800);
                    timeTable.put(60, 843);
                    timeTable.put(55, 875);
                    timeTable.put(50, 898);
                    timeTable.put(45, 918);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 3: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 610);
                    timeTable.put(95, 640);
                    timeTable.put(90, 655);
                    timeTable.put(85, 705);
                    timeTable.put(80, 720);
                    timeTable.put(75, 735);
                    timeTable.put(70, 785);
                    timeTable.put(65, 850);
                    timeTable.put(60, 900);
                    timeTable.put(55, 915);
                    timeTable.put(50, 930);
                    timeTable.put(45, 950);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 4: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 615);
                    timeTable.put(95, 648);
                    timeTable.put(90, 663);
                    timeTable.put(85, 705);
                    timeTable.put(80, 728);
                    timeTable.put(75, 753);
                    timeTable.put(70, 810);
                    timeTable.put(65, 875);
                    timeTable.put(60, 925);
                    timeTable.put(55, 940);
                    timeTable.put(50, 965);
                    timeTable.put(45, 983);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                // Example: 700 seconds misses 620, 655 and 670, then meets 705 and scores 85.
                case 5: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 620);
                    timeTable.put(95, 655);
                    timeTable.put(90, 670);
                    timeTable.put(85, 705);
                    timeTable.put(80, 735);
                    timeTable.put(75, 770);
                    timeTable.put(70, 835);
                    timeTable.put(65, 900);
                    timeTable.put(60, 950);
                    timeTable.put(55, 965);
                    timeTable.put(50, 1000);
                    timeTable.put(45, 1015);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 6: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 623);
                    timeTable.put(95, 663);
                    timeTable.put(90, 688);
                    timeTable.put(85, 728);
                    timeTable.put(80, 760);
                    timeTable.put(75, 795);
                    timeTable.put(70, 850);
                    timeTable.put(65, 925);
                    timeTable.put(60, 975);
                    timeTable.put(55, 998);
                    timeTable.put(50, 1033);
                    timeTable.put(45, 1055);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 7: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 625);
                    timeTable.put(95, 670);
                    timeTable.put(90, 705);
                    timeTable.put(85, 750);
                    timeTable.put(80, 785);
                    timeTable.put(75, 820);
                    timeTable.put(70, 865);
                    timeTable.put(65, 950);
                    timeTable.put(60, 1000);
                    timeTable.put(55, 1030);
                    timeTable.put(50, 1065);
                    timeTable.put(45, 1095);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                // Example: 900 seconds misses limits up to 871 and meets 938, scoring 70.
                case 8: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 706);
                    timeTable.put(95, 736);
                    timeTable.put(90, 754);
                    timeTable.put(85, 789);
                    timeTable.put(80, 824);
                    timeTable.put(75, 871);
                    timeTable.put(70, 938);
                    timeTable.put(65, 1005);
                    timeTable.put(60, 1073);
                    timeTable.put(55, 1092);
                    timeTable.put(50, 1112);
                    timeTable.put(45, 1132);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 9: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 749);
                    timeTable.put(95, 779);
                    timeTable.put(90, 796);
                    timeTable.put(85, 836);
                    timeTable.put(80, 876);
                    timeTable.put(75, 916);
                    timeTable.put(70, 990);
                    timeTable.put(65, 1064);
                    timeTable.put(60, 1137);
                    timeTable.put(55, 1174);
                    timeTable.put(50, 1210);
                    timeTable.put(45, 1245);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                // Has the highest 45-point limit among the gender-0 tables; a run up to 1359
                // seconds still scores, and 1360 returns 0.
                case 10: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 771);
                    timeTable.put(95, 806);
                    timeTable.put(90, 839);
                    timeTable.put(85, 880);
                    timeTable.put(80, 921);
                    timeTable.put(75, 961);
                    timeTable.put(70, 1042);
                    timeTable.put(65, 1122);
                    timeTable.put(60, 1202);
                    timeTable.put(55, 1254);
                    timeTable.put(50, 1306);
                    timeTable.put(45, 1359);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
            }
        } else {
            // Same age indexes 0 through 10 as the gender-0 switch, with the second set of limits;
            // an index outside that range again leaves mScore at 0.
            switch (mAgeIndex) {
                // Example: 760 seconds misses 620, 735 and 750, then meets 770 and scores 85; 621
                // seconds, just past the 100 limit, falls through to the 95 limit of 735.
                case 0: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 620);
                    timeTable.put(95, 735);
                    timeTable.put(90, 750);
                    timeTable.put(85, 770);
                    timeTable.put(80, 785);
                    timeTable.put(75, 820);
                    timeTable.put(70, 835);
                    timeTable.put(65, 850);
                    timeTable.put(60, 885);
                    timeTable.put(55, 930);
                    timeTable.put(50, 965);
                    timeTable.put(45, 980);
                    mScore = getScoreFromTable(timeTable);
                    // break leaves the switch rather than the method, but with no statement after
                    // the if-else the effect matches the return used in every other case.
                    break;
                }
                case 1: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 640);
                    timeTable.put(95, 735);
                    timeTable.put(90, 750);
                    timeTable.put(85, 800);
                    timeTable.put(80, 835);
                    timeTable.put(75, 865);
                    timeTable.put(70, 885);
                    timeTable.put(65, 900);
                    timeTable.put(60, 930);
                    timeTable.put(55, 980);
                    timeTable.put(50, 1000);
                    timeTable.put(45, 1015);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 2: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 673);
                    timeTable.put(95, 753);
                    timeTable.put(90, 768);
                    timeTable.put(85, 818);
                    timeTable.put(80, 850);
                    timeTable.put(75, 875);
                    timeTable.put(70, 918);
                    timeTable.put(65, 950);
                    timeTable.put(60, 973);
                    timeTable.put(55, 1005);
                    timeTable.put(50, 1033);
                    timeTable.put(45, 1055);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 3: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 705);
                    timeTable.put(95, 770);
                    timeTable.put(90, 785);
                    timeTable.put(85, 835);
                    timeTable.put(80, 865);
                    timeTable.put(75, 885);
                    timeTable.put(70, 950);
                    timeTable.put(65, 1000);
                    timeTable.put(60, 1015);
                    timeTable.put(55, 1030);
                    timeTable.put(50, 1065);
                    timeTable.put(45, 1095);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 4: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 710);
                    timeTable.put(95, 778);
                    timeTable.put(90, 793);
                    timeTable.put(85, 843);
                    timeTable.put(80, 875);
                    timeTable.put(75, 900);
                    timeTable.put(70, 958);
                    timeTable.put(65, 1015);
                    timeTable.put(60, 1040);
                    timeTable.put(55, 1063);
                    timeTable.put(50, 1088);
                    timeTable.put(45, 1113);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 5: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 715);
                    timeTable.put(95, 785);
                    timeTable.put(90, 800);
                    timeTable.put(85, 850);
                    timeTable.put(80, 885);
                    timeTable.put(75, 915);
                    timeTable.put(70, 965);
                    timeTable.put(65, 1030);
                    timeTable.put(60, 1065);
                    timeTable.put(55, 1095);
                    timeTable.put(50, 1110);
                    timeTable.put(45, 1130);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                // Example: 950 seconds misses limits through 923 and meets 983, scoring 70.
                case 6: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 718);
                    timeTable.put(95, 793);
                    timeTable.put(90, 818);
                    timeTable.put(85, 868);
                    timeTable.put(80, 900);
                    timeTable.put(75, 923);
                    timeTable.put(70, 983);
                    timeTable.put(65, 1038);
                    timeTable.put(60, 1080);
                    timeTable.put(55, 1103);
                    timeTable.put(50, 1120);
                    timeTable.put(45, 1138);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 7: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 720);
                    timeTable.put(95, 800);
                    timeTable.put(90, 835);
                    timeTable.put(85, 885);
                    timeTable.put(80, 915);
                    timeTable.put(75, 930);
                    timeTable.put(70, 1000);
                    timeTable.put(65, 1045);
                    timeTable.put(60, 1095);
                    timeTable.put(55, 1110);
                    timeTable.put(50, 1130);
                    timeTable.put(45, 1145);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                case 8: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 817);
                    timeTable.put(95, 901);
                    timeTable.put(90, 921);
                    timeTable.put(85, 952);
                    timeTable.put(80, 982);
                    timeTable.put(75, 1012);
                    timeTable.put(70, 1066);
                    timeTable.put(65, 1120);
                    timeTable.put(60, 1175);
                    timeTable.put(55, 1191);
                    timeTable.put(50, 1208);
                    timeTable.put(45, 1225);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                // A run of exactly 1301 seconds still meets the 45-point limit here, while 1302
                // seconds matches nothing and returns 0.
                case 9: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 895);
                    timeTable.put(95, 979);
                    timeTable.put(90, 999);
                    timeTable.put(85, 1027);
                    timeTable.put(80, 1056);
                    timeTable.put(75, 1084);
                    timeTable.put(70, 1141);
                    timeTable.put(65, 1195);
                    timeTable.put(60, 1244);
                    timeTable.put(55, 1263);
                    timeTable.put(50, 1282);
                    timeTable.put(45, 1301);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
                // Example: 1300 seconds misses every limit through 1261 and meets 1313, scoring
                // 60, which getPerformanceLevel labels Good Low.
                case 10: {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 974);
                    timeTable.put(95, 1057);
                    timeTable.put(90, 1077);
                    timeTable.put(85, 1103);
                    timeTable.put(80, 1130);
                    timeTable.put(75, 1155);
                    timeTable.put(70, 1208);
                    timeTable.put(65, 1261);
                    timeTable.put(60, 1313);
                    timeTable.put(55, 1334);
                    timeTable.put(50, 1354);
                    timeTable.put(45, 1377);
                    mScore = getScoreFromTable(timeTable);
                    return;
                }
            }
        }
    }
}
