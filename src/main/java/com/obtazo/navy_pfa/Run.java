/*
 * Scores a timed run in seconds against one of twenty-two fixed time tables, chosen by a gender
 * flag and an age index, and turns that score into a text label. The constructor stores the inputs
 * and immediately computes the score, so each instance holds its final score as soon as it exists.
 * calculateScore builds the matching table as a map from score to the slowest time in seconds that
 * still earns it, then passes it to getScoreFromTable, which tries the scores from best to worst.
 * getPerformanceLevel maps the stored score to a label, where 0 means no row of any table was met.
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

/**
 * Only mScore is non-final, and it is written once during construction, so getScore and
 * getPerformanceLevel can be called any number of times and in any order.
 */
public class Run {
    /**
     * Compared inclusively against each table limit, so a time equal to a limit earns that row's
     * score. No unit conversion happens, so a ten-minute run must arrive as 600.
     */
    private final int mRunSeconds;
    /**
     * Selects one of eleven tables per gender, numbered 0 through 10; any other value matches no
     * case in either switch.
     */
    private final int mAgeIndex;
    /**
     * Only the value 0 is tested, so every other value, not just 1, selects the second set of
     * tables.
     */
    private final int mGender;
    /**
     * Not final because calculateScore assigns it rather than the constructor. It stays 0 when no
     * table applies.
     */
    private int mScore;
    /**
     * Scores in the order getScoreFromTable tries them, best first. The length of 12 bounds the
     * loop index, and each value must be a key in every table, because the loop looks tables up by
     * these values rather than iterating the map.
     */
    private final int[] mIndexToScores = {100, 95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45};

    /**
     * Package-private, so instances can only be created inside com.obtazo.navy_pfa. Arguments are
     * not checked; an age index with no table falls through to a score of 0.
     */
    Run(int runSeconds, int ageIndex, int gender) {
        mRunSeconds = runSeconds;
        mAgeIndex = ageIndex;
        mGender = gender;
        // Must come after the three assignments, since calculateScore reads all of them. If it ran
        // earlier, it would see the defaults: gender 0, age index 0 and a 0-second run.
        calculateScore();
    }

    /**
     * Returns the value fixed at construction, which is one of the twelve values in mIndexToScores
     * or 0.
     */
    int getScore() {
        return mScore;
    }

    /**
     * Returns the best score whose time limit the run meets, or 0 if the run is slower than every
     * limit. Every table's limits grow as the score drops, so the first match found while going
     * down from 100 is the highest score earned. Example with the gender 0, age index 1 table: a
     * 600-second run fails 510, 540, 555 and 585, then meets 600 and returns 80. An 811-second run
     * misses even the 45-point limit of 810 and returns 0.
     */
    private int getScoreFromTable(Map<Integer, Integer> timeTable) {
        // The loop is bounded by the table size, which lines up with mIndexToScores because every
        // table has exactly twelve entries. Each table must therefore hold no more than twelve
        // entries, and it must contain every score key, because a missing key makes get return
        // null, and the comparison below unboxes it.
        for(int i = 0; i < timeTable.size(); i++) {
            // Takes the score by position instead of reading the map's keys, because HashMap
            // iteration is not sorted, and the best-first order is what makes the early return
            // correct.
            int score = mIndexToScores[i];
            // Inclusive comparison: a time that equals a limit exactly earns that score.
            if(mRunSeconds <= timeTable.get(score)) {
                return score;
            }
        }
        //Failed
        return 0;
    }

    /**
     * Picks a table from mGender and mAgeIndex, builds it fresh on each call and stores the result
     * of getScoreFromTable in mScore. Each case maps the twelve scores from 100 down to 45 to time
     * limits in seconds, and the limits rise toward the lower scores. Neither switch has a
     * default, so an age index outside 0 to 10 never assigns mScore.
     */
    private void calculateScore() {
        // Gender 0 uses the first eleven tables; the else branch uses the other eleven for any
        // nonzero value.
        if (mGender == 0) {
            switch (mAgeIndex) {

                // The first gender 0 table holds the tightest limits in the class: 495 seconds for
                // 100 points and 765 for 45.
                case 0:
                    Map<Integer, Integer> timeAge17Or50Male = new HashMap<>();
                    timeAge17Or50Male.put(100, 495);
                    timeAge17Or50Male.put(95, 525);
                    timeAge17Or50Male.put(90, 540);
                    timeAge17Or50Male.put(85, 555);
                    timeAge17Or50Male.put(80, 570);
                    timeAge17Or50Male.put(75, 585);
                    timeAge17Or50Male.put(70, 600);
                    timeAge17Or50Male.put(65, 630);
                    timeAge17Or50Male.put(60, 660);
                    timeAge17Or50Male.put(55, 720);
                    timeAge17Or50Male.put(50, 735);
                    timeAge17Or50Male.put(45, 765);
                    // Example: 540 seconds fails 495 and 525, meets 540 and scores 90.
                    mScore = getScoreFromTable(timeAge17Or50Male);
                    break;

                case 1:
                    Map<Integer, Integer> timeAge22Male = new HashMap<>();
                    timeAge22Male.put(100, 510);
                    timeAge22Male.put(95, 540);
                    timeAge22Male.put(90, 555);
                    timeAge22Male.put(85, 585);
                    timeAge22Male.put(80, 600);
                    timeAge22Male.put(75, 630);
                    timeAge22Male.put(70, 645);
                    timeAge22Male.put(65, 690);
                    timeAge22Male.put(60, 720);
                    timeAge22Male.put(55, 765);
                    timeAge22Male.put(50, 795);
                    timeAge22Male.put(45, 810);
                    mScore = getScoreFromTable(timeAge22Male);
                    break;

                case 2:
                    Map<Integer, Integer> timeAge31Male = new HashMap<>();
                    timeAge31Male.put(100, 535);
                    timeAge31Male.put(95, 563);
                    timeAge31Male.put(90, 578);
                    timeAge31Male.put(85, 615);
                    timeAge31Male.put(80, 630);
                    timeAge31Male.put(75, 652);
                    timeAge31Male.put(70, 683);
                    timeAge31Male.put(65, 735);
                    timeAge31Male.put(60, 773);
                    timeAge31Male.put(55, 803);
                    timeAge31Male.put(50, 825);
                    timeAge31Male.put(45, 840);
                    // Example: 600 seconds fails 535, 563 and 578, meets 615 and scores 85.
                    mScore = getScoreFromTable(timeAge31Male);
                    break;

                case 3:
                    Map<Integer, Integer> timeAge40Male = new HashMap<>();
                    timeAge40Male.put(100, 560);
                    timeAge40Male.put(95, 585);
                    timeAge40Male.put(90, 600);
                    timeAge40Male.put(85, 630);
                    timeAge40Male.put(80, 660);
                    timeAge40Male.put(75, 675);
                    timeAge40Male.put(70, 720);
                    timeAge40Male.put(65, 780);
                    timeAge40Male.put(60, 825);
                    timeAge40Male.put(55, 840);
                    timeAge40Male.put(50, 855);
                    timeAge40Male.put(45, 870);
                    mScore = getScoreFromTable(timeAge40Male);
                    break;

                case 4:
                    Map<Integer, Integer> timeAge42Male = new HashMap<>();
                    timeAge42Male.put(100, 565);
                    timeAge42Male.put(95, 593);
                    timeAge42Male.put(90, 608);
                    timeAge42Male.put(85, 638);
                    timeAge42Male.put(80, 668);
                    timeAge42Male.put(75, 683);
                    timeAge42Male.put(70, 743);
                    timeAge42Male.put(65, 803);
                    timeAge42Male.put(60, 848);
                    timeAge42Male.put(55, 863);
                    timeAge42Male.put(50, 885);
                    timeAge42Male.put(45, 900);
                    mScore = getScoreFromTable(timeAge42Male);
                    break;

                case 5:
                    Map<Integer, Integer> timeAge44Male = new HashMap<>();
                    timeAge44Male.put(100, 570);
                    timeAge44Male.put(95, 600);
                    timeAge44Male.put(90, 615);
                    timeAge44Male.put(85, 645);
                    timeAge44Male.put(80, 675);
                    timeAge44Male.put(75, 705);
                    timeAge44Male.put(70, 765);
                    timeAge44Male.put(65, 825);
                    timeAge44Male.put(60, 870);
                    timeAge44Male.put(55, 885);
                    timeAge44Male.put(50, 915);
                    timeAge44Male.put(45, 930);
                    mScore = getScoreFromTable(timeAge44Male);
                    break;

                case 6:
                    Map<Integer, Integer> timeAge46Male = new HashMap<>();
                    timeAge46Male.put(100, 573);
                    timeAge46Male.put(95, 608);
                    timeAge46Male.put(90, 630);
                    timeAge46Male.put(85, 668);
                    timeAge46Male.put(80, 698);
                    timeAge46Male.put(75, 728);
                    timeAge46Male.put(70, 780);
                    timeAge46Male.put(65, 848);
                    timeAge46Male.put(60, 893);
                    timeAge46Male.put(55, 915);
                    timeAge46Male.put(50, 945);
                    timeAge46Male.put(45, 968);
                    mScore = getScoreFromTable(timeAge46Male);
                    break;

                case 7:
                    Map<Integer, Integer> timeAge48Male = new HashMap<>();
                    timeAge48Male.put(100, 575);
                    timeAge48Male.put(95, 615);
                    timeAge48Male.put(90, 645);
                    timeAge48Male.put(85, 690);
                    timeAge48Male.put(80, 720);
                    timeAge48Male.put(75, 750);
                    timeAge48Male.put(70, 795);
                    timeAge48Male.put(65, 870);
                    timeAge48Male.put(60, 915);
                    timeAge48Male.put(55, 945);
                    timeAge48Male.put(50, 975);
                    timeAge48Male.put(45, 1005);
                    mScore = getScoreFromTable(timeAge48Male);
                    break;

                // Limits widen sharply from age index 7 to here. The 100-point limit moves from
                // 575 to 642 seconds, while the 45-point limit only moves from 1005 to 1029.
                case 8:
                    Map<Integer, Integer> timeAge50Male = new HashMap<>();
                    timeAge50Male.put(100, 642);
                    timeAge50Male.put(95, 669);
                    timeAge50Male.put(90, 685);
                    timeAge50Male.put(85, 717);
                    timeAge50Male.put(80, 749);
                    timeAge50Male.put(75, 792);
                    timeAge50Male.put(70, 853);
                    timeAge50Male.put(65, 914);
                    timeAge50Male.put(60, 975);
                    timeAge50Male.put(55, 993);
                    timeAge50Male.put(50, 1011);
                    timeAge50Male.put(45, 1029);
                    // Example: a 750-second run misses the 80-point limit of 749 by one second and
                    // scores 75 against 792, which shows how the inclusive limit splits adjacent
                    // times.
                    mScore = getScoreFromTable(timeAge50Male);
                    break;

                case 9:
                    Map<Integer, Integer> timeAgeIndex9Male = new HashMap<>();
                    timeAgeIndex9Male.put(100, 681);
                    timeAgeIndex9Male.put(95, 708);
                    timeAgeIndex9Male.put(90, 724);
                    timeAgeIndex9Male.put(85, 760);
                    timeAgeIndex9Male.put(80, 796);
                    timeAgeIndex9Male.put(75, 833);
                    timeAgeIndex9Male.put(70, 900);
                    timeAgeIndex9Male.put(65, 967);
                    timeAgeIndex9Male.put(60, 1034);
                    timeAgeIndex9Male.put(55, 1067);
                    timeAgeIndex9Male.put(50, 1100);
                    timeAgeIndex9Male.put(45, 1132);
                    mScore = getScoreFromTable(timeAgeIndex9Male);
                    break;

                // The last gender 0 table. A 1235-second run still scores 45, and a 1236-second
                // run scores 0.
                case 10:
                    Map<Integer, Integer> timeAgeIndex10Male = new HashMap<>();
                    timeAgeIndex10Male.put(100, 701);
                    timeAgeIndex10Male.put(95, 733);
                    timeAgeIndex10Male.put(90, 763);
                    timeAgeIndex10Male.put(85, 800);
                    timeAgeIndex10Male.put(80, 837);
                    timeAgeIndex10Male.put(75, 874);
                    timeAgeIndex10Male.put(70, 947);
                    timeAgeIndex10Male.put(65, 1020);
                    timeAgeIndex10Male.put(60, 1093);
                    timeAgeIndex10Male.put(55, 1140);
                    timeAgeIndex10Male.put(50, 1187);
                    timeAgeIndex10Male.put(45, 1235);
                    mScore = getScoreFromTable(timeAgeIndex10Male);
                    break;
            }
        } else {
            //male = 0, female = 1
            switch (mAgeIndex) {

                // The first table for a nonzero gender. The 100-point limit of 569 sits well below
                // the 95-point limit of 675, so any time from 570 through 675 scores 95.
                case 0:
                    Map<Integer, Integer> timeAge17Female = new HashMap<>();
                    timeAge17Female.put(100, 569);
                    timeAge17Female.put(95, 675);
                    timeAge17Female.put(90, 690);
                    timeAge17Female.put(85, 705);
                    timeAge17Female.put(80, 720);
                    timeAge17Female.put(75, 750);
                    timeAge17Female.put(70, 765);
                    timeAge17Female.put(65, 780);
                    timeAge17Female.put(60, 810);
                    timeAge17Female.put(55, 855);
                    timeAge17Female.put(50, 885);
                    timeAge17Female.put(45, 900);
                    // Example: 700 seconds fails 569, 675 and 690, meets 705 and scores 85.
                    mScore = getScoreFromTable(timeAge17Female);
                    break;

                case 1:
                    Map<Integer, Integer> timeAge22Female = new HashMap<>();
                    timeAge22Female.put(100, 587);
                    timeAge22Female.put(95, 675);
                    timeAge22Female.put(90, 690);
                    timeAge22Female.put(85, 735);
                    timeAge22Female.put(80, 765);
                    timeAge22Female.put(75, 795);
                    timeAge22Female.put(70, 810);
                    timeAge22Female.put(65, 825);
                    timeAge22Female.put(60, 855);
                    timeAge22Female.put(55, 900);
                    timeAge22Female.put(50, 915);
                    timeAge22Female.put(45, 930);
                    mScore = getScoreFromTable(timeAge22Female);
                    break;

                case 2:
                    Map<Integer, Integer> timeAge31Female = new HashMap<>();
                    timeAge31Female.put(100, 617);
                    timeAge31Female.put(95, 690);
                    timeAge31Female.put(90, 705);
                    timeAge31Female.put(85, 750);
                    timeAge31Female.put(80, 780);
                    timeAge31Female.put(75, 803);
                    timeAge31Female.put(70, 840);
                    timeAge31Female.put(65, 870);
                    timeAge31Female.put(60, 893);
                    timeAge31Female.put(55, 923);
                    timeAge31Female.put(50, 945);
                    timeAge31Female.put(45, 968);
                    mScore = getScoreFromTable(timeAge31Female);
                    break;

                case 3:
                    Map<Integer, Integer> timeAge40Female = new HashMap<>();
                    timeAge40Female.put(100, 646);
                    timeAge40Female.put(95, 705);
                    timeAge40Female.put(90, 720);
                    timeAge40Female.put(85, 765);
                    timeAge40Female.put(80, 795);
                    timeAge40Female.put(75, 810);
                    timeAge40Female.put(70, 870);
                    timeAge40Female.put(65, 915);
                    timeAge40Female.put(60, 930);
                    timeAge40Female.put(55, 945);
                    timeAge40Female.put(50, 975);
                    timeAge40Female.put(45, 1005);
                    mScore = getScoreFromTable(timeAge40Female);
                    break;

                case 4:
                    Map<Integer, Integer> timeAge42Female = new HashMap<>();
                    timeAge42Female.put(100, 651);
                    timeAge42Female.put(95, 713);
                    timeAge42Female.put(90, 728);
                    timeAge42Female.put(85, 773);
                    timeAge42Female.put(80, 803);
                    timeAge42Female.put(75, 825);
                    timeAge42Female.put(70, 878);
                    timeAge42Female.put(65, 930);
                    timeAge42Female.put(60, 953);
                    timeAge42Female.put(55, 975);
                    timeAge42Female.put(50, 998);
                    timeAge42Female.put(45, 1020);
                    mScore = getScoreFromTable(timeAge42Female);
                    break;

                case 5:
                    Map<Integer, Integer> timeAge44Female = new HashMap<>();
                    timeAge44Female.put(100, 656);
                    timeAge44Female.put(95, 720);
                    timeAge44Female.put(90, 735);
                    timeAge44Female.put(85, 780);
                    timeAge44Female.put(80, 810);
                    timeAge44Female.put(75, 840);
                    timeAge44Female.put(70, 885);
                    timeAge44Female.put(65, 945);
                    timeAge44Female.put(60, 975);
                    timeAge44Female.put(55, 1005);
                    timeAge44Female.put(50, 1020);
                    timeAge44Female.put(45, 1035);
                    mScore = getScoreFromTable(timeAge44Female);
                    break;

                case 6:
                    Map<Integer, Integer> timeAge46Female = new HashMap<>();
                    timeAge46Female.put(100, 658);
                    timeAge46Female.put(95, 728);
                    timeAge46Female.put(90, 750);
                    timeAge46Female.put(85, 795);
                    timeAge46Female.put(80, 825);
                    timeAge46Female.put(75, 848);
                    timeAge46Female.put(70, 900);
                    timeAge46Female.put(65, 953);
                    timeAge46Female.put(60, 990);
                    timeAge46Female.put(55, 1013);
                    timeAge46Female.put(50, 1028);
                    timeAge46Female.put(45, 1043);
                    mScore = getScoreFromTable(timeAge46Female);
                    break;

                case 7:
                    Map<Integer, Integer> timeAge48Female = new HashMap<>();
                    timeAge48Female.put(100, 660);
                    timeAge48Female.put(95, 735);
                    timeAge48Female.put(90, 765);
                    timeAge48Female.put(85, 810);
                    timeAge48Female.put(80, 840);
                    timeAge48Female.put(75, 855);
                    timeAge48Female.put(70, 915);
                    timeAge48Female.put(65, 960);
                    timeAge48Female.put(60, 1005);
                    timeAge48Female.put(55, 1020);
                    timeAge48Female.put(50, 1035);
                    timeAge48Female.put(45, 1050);
                    mScore = getScoreFromTable(timeAge48Female);
                    break;

                case 8:
                    Map<Integer, Integer> timeAge50Female = new HashMap<>();
                    timeAge50Female.put(100, 743);
                    timeAge50Female.put(95, 819);
                    timeAge50Female.put(90, 837);
                    timeAge50Female.put(85, 865);
                    timeAge50Female.put(80, 893);
                    timeAge50Female.put(75, 920);
                    timeAge50Female.put(70, 969);
                    timeAge50Female.put(65, 1018);
                    timeAge50Female.put(60, 1068);
                    timeAge50Female.put(55, 1083);
                    timeAge50Female.put(50, 1098);
                    timeAge50Female.put(45, 1114);
                    mScore = getScoreFromTable(timeAge50Female);
                    break;

                case 9:
                    Map<Integer, Integer> timeAgeIndex9Female = new HashMap<>();
                    timeAgeIndex9Female.put(100, 814);
                    timeAgeIndex9Female.put(95, 890);
                    timeAgeIndex9Female.put(90, 908);
                    timeAgeIndex9Female.put(85, 934);
                    timeAgeIndex9Female.put(80, 960);
                    timeAgeIndex9Female.put(75, 985);
                    timeAgeIndex9Female.put(70, 1037);
                    timeAgeIndex9Female.put(65, 1086);
                    timeAgeIndex9Female.put(60, 1131);
                    timeAgeIndex9Female.put(55, 1148);
                    timeAgeIndex9Female.put(50, 1165);
                    timeAgeIndex9Female.put(45, 1183);
                    // Example: 1000 seconds fails every limit up to 985, meets 1037 and scores 70.
                    mScore = getScoreFromTable(timeAgeIndex9Female);
                    break;

                // The loosest table in the class: 885 seconds earns 100 and 1252 earns 45, so any
                // time above 1252 scores 0.
                case 10:
                    Map<Integer, Integer> timeAgeIndex10Female = new HashMap<>();
                    timeAgeIndex10Female.put(100, 885);
                    timeAgeIndex10Female.put(95, 961);
                    timeAgeIndex10Female.put(90, 979);
                    timeAgeIndex10Female.put(85, 1003);
                    timeAgeIndex10Female.put(80, 1027);
                    timeAgeIndex10Female.put(75, 1050);
                    timeAgeIndex10Female.put(70, 1098);
                    timeAgeIndex10Female.put(65, 1146);
                    timeAgeIndex10Female.put(60, 1194);
                    timeAgeIndex10Female.put(55, 1213);
                    timeAgeIndex10Female.put(50, 1231);
                    timeAgeIndex10Female.put(45, 1252);
                    mScore = getScoreFromTable(timeAgeIndex10Female);
                    break;
            }
        }
    }

    /**
     * Looks up the label for mScore in a map that is rebuilt on each call. The keys cover all
     * twelve table scores plus 0, and mScore only ever holds one of those values, so the lookup
     * does not return null for a constructed instance. Example: a score of 80 gives "Exc. Medium".
     */
    String getPerformanceLevel() {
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
        // The entry for 0 covers two cases: a run slower than every limit, and an age index that
        // has no table.
        performanceLevels.put(0, "Failed");
        //Get the performance level string
        return performanceLevels.get(mScore);
    }
}
