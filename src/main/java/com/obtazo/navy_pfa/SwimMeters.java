/*
 * Turns a swim time in whole seconds into a point score and a text label. The constructor stores
 * the time, an age index and a gender flag, then runs calculateScore. That method picks one of
 * twenty-two fixed sets of twelve time thresholds (eleven age indices, each split on whether
 * gender is 0), loads the chosen set into a map keyed by point level, and passes the map to
 * getScoreFromTable. The result is cached in mScore, so getScore and getPerformanceLevel only read
 * it and can be called any number of times.
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor and both getters are package-private, so callers must sit in the same package.
 */
public class SwimMeters {

    /**
     * In every case of calculateScore, 0 selects the first threshold set and any other value
     * selects the second.
     */
    private final int mGender;
    /**
     * Handled values are 0 to 10. Any other value matches no case, so mScore keeps its default 0
     * and getPerformanceLevel reports "Failed".
     */
    private final int mAgeIndex;
    /**
     * Lower is better. A time is compared against thresholds that rise as the points fall, and a
     * time exactly equal to a threshold still earns that threshold's points.
     */
    private final int mSwimSeconds;
    /**
     * Point levels in strictly descending order. getScoreFromTable walks them in this order, so
     * the first threshold the time meets gives the highest score available. These twelve values
     * must match the twelve keys put into each time table, or scores.get returns null and unboxing
     * it throws a NullPointerException.
     */
    private final int[] mIndexToScores = {100, 95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45};
    /**
     * Written only by calculateScore during construction. It stays 0 when no case matches or the
     * time is slower than every threshold, and 0 is also a key in getPerformanceLevel.
     */
    private int mScore;
    /**
     * Arguments are seconds, age index, gender, which is not the field declaration order. All
     * three are int, so swapping them at a call site compiles without complaint.
     */
    SwimMeters(int swimSeconds, int ageIndex, int gender){
        mSwimSeconds = swimSeconds;
        mAgeIndex = ageIndex;
        mGender = gender;
        // Must come after all three assignments, because calculateScore reads every one of these
        // fields.
        calculateScore();
    }

    /**
     * Returns the value cached at construction; nothing is recomputed here.
     */
    int getScore(){
        return mScore;
    }

    /** Here we will know what table to use depending on the age group and gender **/
    private void calculateScore(){
        // Built fresh on each call and keyed by point level, with the threshold in seconds as the
        // value. Only lookups by key are made, so the HashMap's iteration order never matters.
        Map<Integer, Integer> timeTable = new HashMap<>();
        // test1 is the 100-point threshold and test12 the 45-point one. Both branches of every
        // case assign all twelve, so they are definitely assigned before the puts that follow.
        int test1,test2,test3,test4,test5,test6,test7,test8,test9,test10,test11,test12;
        // Each case has the same shape: choose the gender-0 or the other thresholds, fill
        // timeTable, score it, break. Only the numbers differ, and within every set they rise from
        // test1 to test12, which the first-match search in getScoreFromTable relies on.
        switch (mAgeIndex){
            case 0: {
                // Example for index 0, gender 0, 430 seconds: 430 is above 380, 395 and 425 but
                // within 455, so the score is 85.
                if(mGender == 0){
                    test1 = 380;
                    test2 = 395;
                    test3 = 425;
                    test4 = 455;
                    test5 = 485;
                    test6 = 500;
                    test7 = 545;
                    test8 = 620;
                    test9 = 665;
                    test10 = 695;
                    test11 = 725;
                    test12 = 755;
                } else {
                    test1 = 395;
                    test2 = 455;
                    test3 = 500;
                    test4 = 530;
                    test5 = 560;
                    test6 = 575;
                    test7 = 635;
                    test8 = 710;
                    test9 = 770;
                    test10 = 785;
                    test11 = 815;
                    test12 = 845;
                }

                // These keys must be exactly the values in mIndexToScores so that each lookup in
                // getScoreFromTable finds its threshold.
                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                // Assigns mScore, which becomes 0 if the time exceeds test12.
                mScore = getScoreFromTable(timeTable);
                break;
            }
            // Example for index 1, non-zero gender, 560 seconds: it is above 425, 470, 515 and 545
            // but within 575, so the score is 80.
            case 1: {
                if(mGender == 0){
                    test1 = 380;
                    test2 = 410;
                    test3 = 440;
                    test4 = 470;
                    test5 = 485;
                    test6 = 515;
                    test7 = 560;
                    test8 = 620;
                    test9 = 680;
                    test10 = 710;
                    test11 = 725;
                    test12 = 770;
                } else {
                    test1 = 425;
                    test2 = 470;
                    test3 = 515;
                    test4 = 545;
                    test5 = 575;
                    test6 = 590;
                    test7 = 650;
                    test8 = 725;
                    test9 = 785;
                    test10 = 815;
                    test11 = 830;
                    test12 = 860;
                }

                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                mScore = getScoreFromTable(timeTable);
                break;
            }
            // Example for index 2, gender 0: 388 seconds earns 100. 389 misses 388 and falls to
            // the next threshold, 418, for 95.
            case 2: {
                if(mGender == 0){
                    test1 = 388;
                    test2 = 418;
                    test3 = 448;
                    test4 = 478;
                    test5 = 493;
                    test6 = 523;
                    test7 = 568;
                    test8 = 628;
                    test9 = 688;
                    test10 = 718;
                    test11 = 733;
                    test12 = 778;
                } else {
                    test1 = 433;
                    test2 = 478;
                    test3 = 530;
                    test4 = 560;
                    test5 = 590;
                    test6 = 605;
                    test7 = 665;
                    test8 = 740;
                    test9 = 800;
                    test10 = 823;
                    test11 = 845;
                    test12 = 875;
                }

                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                mScore = getScoreFromTable(timeTable);
                break;
            }
            // Example for index 3, gender 0, 800 seconds: this exceeds the last threshold, 785, so
            // the loop finds no match and the score is 0.
            case 3: {
                if(mGender == 0){
                    test1 = 395;
                    test2 = 425;
                    test3 = 455;
                    test4 = 485;
                    test5 = 500;
                    test6 = 530;
                    test7 = 575;
                    test8 = 635;
                    test9 = 695;
                    test10 = 725;
                    test11 = 740;
                    test12 = 785;
                } else {
                    test1 = 440;
                    test2 = 500;
                    test3 = 545;
                    test4 = 575;
                    test5 = 605;
                    test6 = 620;
                    test7 = 680;
                    test8 = 755;
                    test9 = 815;
                    test10 = 830;
                    test11 = 860;
                    test12 = 890;
                }

                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                mScore = getScoreFromTable(timeTable);
                break;
            }
            // Example for index 4, non-zero gender, 905 seconds: the time equals test12 exactly
            // and earns 45 because the comparison is inclusive.
            case 4: {
                if(mGender == 0){
                    test1 = 403;
                    test2 = 433;
                    test3 = 463;
                    test4 = 493;
                    test5 = 508;
                    test6 = 538;
                    test7 = 583;
                    test8 = 643;
                    test9 = 703;
                    test10 = 733;
                    test11 = 748;
                    test12 = 793;
                } else {
                    test1 = 455;
                    test2 = 508;
                    test3 = 560;
                    test4 = 590;
                    test5 = 613;
                    test6 = 635;
                    test7 = 695;
                    test8 = 763;
                    test9 = 830;
                    test10 = 845;
                    test11 = 868;
                    test12 = 905;
                }

                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                mScore = getScoreFromTable(timeTable);
                break;
            }
            // Example for index 5, gender 0, 500 seconds: it is above 410, 440 and 470 and equals
            // 500, so the score is 85.
            case 5: {
                if(mGender == 0){
                    test1 = 410;
                    test2 = 440;
                    test3 = 470;
                    test4 = 500;
                    test5 = 515;
                    test6 = 545;
                    test7 = 590;
                    test8 = 650;
                    test9 = 710;
                    test10 = 740;
                    test11 = 755;
                    test12 = 800;
                } else {
                    test1 = 470;
                    test2 = 515;
                    test3 = 575;
                    test4 = 605;
                    test5 = 620;
                    test6 = 650;
                    test7 = 710;
                    test8 = 770;
                    test9 = 845;
                    test10 = 860;
                    test11 = 875;
                    test12 = 920;
                }

                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                mScore = getScoreFromTable(timeTable);
                break;
            }
            // Example for index 6, non-zero gender, 600 seconds: it is above 583 but within 613,
            // so the score is 85.
            case 6: {
                if(mGender == 0){
                    test1 = 418;
                    test2 = 448;
                    test3 = 478;
                    test4 = 508;
                    test5 = 523;
                    test6 = 553;
                    test7 = 598;
                    test8 = 658;
                    test9 = 718;
                    test10 = 748;
                    test11 = 763;
                    test12 = 808;
                } else {
                    test1 = 485;
                    test2 = 530;
                    test3 = 583;
                    test4 = 613;
                    test5 = 635;
                    test6 = 658;
                    test7 = 725;
                    test8 = 785;
                    test9 = 860;
                    test10 = 875;
                    test11 = 890;
                    test12 = 928;
                }

                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                mScore = getScoreFromTable(timeTable);
                break;
            }
            // Example for index 7, gender 0, 700 seconds: it is above 665 but within 725, so the
            // score is 60.
            case 7: {
                if(mGender == 0){
                    test1 = 425;
                    test2 = 455;
                    test3 = 485;
                    test4 = 515;
                    test5 = 530;
                    test6 = 560;
                    test7 = 605;
                    test8 = 665;
                    test9 = 725;
                    test10 = 755;
                    test11 = 770;
                    test12 = 815;
                } else {
                    test1 = 500;
                    test2 = 545;
                    test3 = 590;
                    test4 = 620;
                    test5 = 650;
                    test6 = 665;
                    test7 = 740;
                    test8 = 800;
                    test9 = 875;
                    test10 = 890;
                    test11 = 905;
                    test12 = 935;
                }

                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                mScore = getScoreFromTable(timeTable);
                break;
            }
            // Example for index 8, non-zero gender, 670 seconds: it is above 665 but within 675,
            // so the score is 75.
            case 8: {
                if(mGender == 0){
                    test1 = 427;
                    test2 = 457;
                    test3 = 487;
                    test4 = 520;
                    test5 = 545;
                    test6 = 577;
                    test7 = 630;
                    test8 = 685;
                    test9 = 743;
                    test10 = 770;
                    test11 = 795;
                    test12 = 825;
                } else {
                    test1 = 515;
                    test2 = 560;
                    test3 = 597;
                    test4 = 627;
                    test5 = 665;
                    test6 = 675;
                    test7 = 755;
                    test8 = 815;
                    test9 = 890;
                    test10 = 905;
                    test11 = 920;
                    test12 = 950;
                }

                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                mScore = getScoreFromTable(timeTable);
                break;
            }
            // Example for index 9, gender 0, 430 seconds: it meets the first threshold exactly,
            // for 100.
            case 9: {
                if(mGender == 0){
                    test1 = 430;
                    test2 = 460;
                    test3 = 490;
                    test4 = 525;
                    test5 = 560;
                    test6 = 595;
                    test7 = 650;
                    test8 = 705;
                    test9 = 760;
                    test10 = 785;
                    test11 = 810;
                    test12 = 835;
                } else {
                    test1 = 530;
                    test2 = 575;
                    test3 = 605;
                    test4 = 635;
                    test5 = 680;
                    test6 = 685;
                    test7 = 770;
                    test8 = 830;
                    test9 = 905;
                    test10 = 920;
                    test11 = 935;
                    test12 = 965;
                }

                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                mScore = getScoreFromTable(timeTable);
                break;
            }
            // Highest index the switch handles. A larger index skips every case and leaves mScore
            // at 0.
            case 10: {
                if(mGender == 0){
                    test1 = 445;
                    test2 = 465;
                    test3 = 495;
                    test4 = 535;
                    test5 = 575;
                    test6 = 620;
                    test7 = 675;
                    test8 = 730;
                    test9 = 790;
                    test10 = 810;
                    test11 = 830;
                    test12 = 845;
                } else {
                    test1 = 545;
                    test2 = 590;
                    test3 = 613;
                    test4 = 642;
                    test5 = 695;
                    test6 = 700;
                    test7 = 785;
                    test8 = 845;
                    test9 = 920;
                    test10 = 935;
                    test11 = 950;
                    test12 = 980;
                }

                timeTable.put(100, test1);
                timeTable.put(95, test2);
                timeTable.put(90, test3);
                timeTable.put(85, test4);
                timeTable.put(80, test5);
                timeTable.put(75, test6);
                timeTable.put(70, test7);
                timeTable.put(65, test8);
                timeTable.put(60, test9);
                timeTable.put(55, test10);
                timeTable.put(50, test11);
                timeTable.put(45, test12);
                mScore = getScoreFromTable(timeTable);
                break;
            }
        }
    }

    /**
     * Walks mIndexToScores from 100 down to 45 and returns the first level whose threshold the
     * time does not exceed. Because thresholds rise as points fall, that first match is the best
     * score earned. The loop bound comes from the map's size, so the map must hold exactly twelve
     * entries, one per level; more would run past the end of the array.
     */
    private int getScoreFromTable(Map<Integer, Integer> scores){
        for (int i = 0, length = scores.size(); i < length;i++){
            // scores.get yields an Integer that is unboxed for this comparison, so every level in
            // mIndexToScores needs an entry in the map.
            if(mSwimSeconds <= scores.get(mIndexToScores[i])){
                return mIndexToScores[i];
            }
        }
        // Reached only when the time is slower than the 45-point threshold.
        return 0;
    }

    /**
     * Translates the cached score into a label by exact key lookup. mScore can only be one of the
     * twelve levels or 0, and each has an entry here, so the lookup always finds a label.
     */
    String getPerformanceLevel(){
        // Rebuilt on every call rather than kept in a field; callers that need the label
        // repeatedly may want to hold on to the result.
        Map<Integer, String> performance = new HashMap<>();
        performance.put(100,"Out. High");
        performance.put(95,"Out. Medium");
        performance.put(90,"Out. Low");
        performance.put(85,"Exc. High");
        performance.put(80,"Exc. Medium");
        performance.put(75,"Exc. Low");
        performance.put(70,"Good High");
        performance.put(65,"Good Medium");
        performance.put(60,"Good Low");
        performance.put(55,"Sat. High");
        performance.put(50,"Sat. Medium");
        performance.put(45,"Probationary");
        // Covers both a time slower than the last threshold and an age index outside 0 to 10,
        // since each leaves mScore at 0.
        performance.put(0,"Failed");
        // Example: with mScore 85 from the index 0 case above, this returns "Exc. High".
        return performance.get(mScore);
    }
}
