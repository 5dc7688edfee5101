/*
 * Turns a swim time in seconds, an age index and a gender flag into a point score and a
 * performance label. The constructor stores the three inputs and then runs calculateScore, which
 * picks one of twenty-two hard-coded limit tables and hands it to getScoreFromTable; the result is
 * kept in mScore. getScore and getPerformanceLevel only read that stored score, so it is fixed
 * after construction and a new time needs a new object. A gender or age index outside the coded
 * cases leaves the score at 0, which reads as Failed.
 */
package com.obtazo.navy_pfa;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

public class SwimMeters5k {

    /**
     * Scores in the order getScoreFromTable tries them, best first; its twelve entries must be
     * exactly the twelve keys put into each table, because the loop runs table.size() times and
     * looks each of these keys up by position.
     */
    private final int[] mIndexToScores = new int[]{100,  95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45};
    /**
     * Compared with <= against each table limit, so a lower time is better; zero or negative
     * values pass the first limit and score 100.
     */
    private final int mSwimSeconds;
    /**
     * Only the value 0 selects the first group of tables; every other value, negatives included,
     * selects the second group.
     */
    private final int mGender;
    /**
     * Picks a table within the chosen gender group; only 0 through 10 have tables, and any other
     * value matches no case, leaving mScore at its default 0.
     */
    private final int mAgeIndex;
    /**
     * Not final because calculateScore fills it after the final fields are set; it stays 0 when no
     * table applies or the time misses every limit.
     */
    private int mScore;

    /**
     * Package-private, so only code in this package creates instances; the score is computed once
     * here and never refreshed.
     */
    SwimMeters5k(int swimSeconds, int ageIndex, int gender)
    {
        mSwimSeconds = swimSeconds;
        mAgeIndex = ageIndex;
        mGender = gender;
        // Must come after the three assignments, since calculateScore reads all three fields and
        // would otherwise see their default 0 values.
        calculateScore();
    }

    /**
     * Returns the value fixed at construction: one of the twelve table scores or 0.
     */
    int getScore(){ return mScore; }

    /**
     * Android lint suggests SparseArray over HashMap with Integer keys; the annotation silences
     * that for this method. Each case fills a fresh map with twelve score-to-limit pairs and
     * passes it to getScoreFromTable, which runs once per instance.
     */
    @SuppressLint("UseSparseArrays")
    private void calculateScore()
    {
        // Gender 0 uses the tables below; the else branch covers all other values.
        if (mGender == 0)
        {
            // No default case: an age index above 10 or below 0 skips every table and mScore keeps
            // 0.
            switch (mAgeIndex)
            {
                case 0:
                {
                    // Example: at 500 seconds this table fails 415, 430, 465 and 495, then meets
                    // 530, so the score is 80; exactly 415 gives 100 through the <= check, and
                    // anything over 820 gives 0.
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 415);
                    timeTable.put(95, 430);
                    timeTable.put(90, 465);
                    timeTable.put(85, 495);
                    timeTable.put(80, 530);
                    timeTable.put(75, 545);
                    timeTable.put(70, 595);
                    timeTable.put(65, 675);
                    timeTable.put(60, 725);
                    timeTable.put(55, 760);
                    timeTable.put(50, 790);
                    timeTable.put(45, 820);
                    // In every table here the limits grow as the score falls, so the first limit
                    // met while walking from 100 down is the best score the time earns.
                    mScore = getScoreFromTable(timeTable);
                }
                // Each break stops the case from falling through into the next table, which would
                // overwrite mScore with a result from the wrong age index.
                break;
                case 1:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 415);
                    timeTable.put(95, 445);
                    timeTable.put(90, 480);
                    timeTable.put(85, 510);
                    timeTable.put(80, 530);
                    timeTable.put(75, 560);
                    timeTable.put(70, 610);
                    timeTable.put(65, 675);
                    timeTable.put(60, 740);
                    timeTable.put(55, 775);
                    timeTable.put(50, 790);
                    timeTable.put(45, 840);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 2:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 426);
                    timeTable.put(95, 460);
                    timeTable.put(90, 490);
                    timeTable.put(85, 524);
                    timeTable.put(80, 539);
                    timeTable.put(75, 571);
                    timeTable.put(70, 620);
                    timeTable.put(65, 684);
                    timeTable.put(60, 748);
                    timeTable.put(55, 780);
                    timeTable.put(50, 797);
                    timeTable.put(45, 844);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 3:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 430);
                    timeTable.put(95, 465);
                    timeTable.put(90, 495);
                    timeTable.put(85, 530);
                    timeTable.put(80, 545);
                    timeTable.put(75, 580);
                    timeTable.put(70, 625);
                    timeTable.put(65, 690);
                    timeTable.put(60, 760);
                    timeTable.put(55, 790);
                    timeTable.put(50, 805);
                    timeTable.put(45, 855);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 4:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 443);
                    timeTable.put(95, 475);
                    timeTable.put(90, 507);
                    timeTable.put(85, 539);
                    timeTable.put(80, 554);
                    timeTable.put(75, 588);
                    timeTable.put(70, 637);
                    timeTable.put(65, 701);
                    timeTable.put(60, 765);
                    timeTable.put(55, 797);
                    timeTable.put(50, 814);
                    timeTable.put(45, 861);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 5:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 445);
                    timeTable.put(95, 480);
                    timeTable.put(90, 510);
                    timeTable.put(85, 545);
                    timeTable.put(80, 560);
                    timeTable.put(75, 595);
                    timeTable.put(70, 645);
                    timeTable.put(65, 710);
                    timeTable.put(60, 775);
                    timeTable.put(55, 805);
                    timeTable.put(50, 825);
                    timeTable.put(45, 870);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 6:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 460);
                    timeTable.put(95, 490);
                    timeTable.put(90, 524);
                    timeTable.put(85, 554);
                    timeTable.put(80, 571);
                    timeTable.put(75, 603);
                    timeTable.put(70, 652);
                    timeTable.put(65, 716);
                    timeTable.put(60, 779);
                    timeTable.put(55, 814);
                    timeTable.put(50, 829);
                    timeTable.put(45, 878);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 7:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 465);
                    timeTable.put(95, 495);
                    timeTable.put(90, 530);
                    timeTable.put(85, 560);
                    timeTable.put(80, 580);
                    timeTable.put(75, 610);
                    timeTable.put(70, 660);
                    timeTable.put(65, 725);
                    timeTable.put(60, 790);
                    timeTable.put(55, 825);
                    timeTable.put(50, 840);
                    timeTable.put(45, 890);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 8:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 470);
                    timeTable.put(95, 503);
                    timeTable.put(90, 536);
                    timeTable.put(85, 572);
                    timeTable.put(80, 600);
                    timeTable.put(75, 635);
                    timeTable.put(70, 693);
                    timeTable.put(65, 754);
                    timeTable.put(60, 817);
                    timeTable.put(55, 847);
                    timeTable.put(50, 875);
                    timeTable.put(45, 908);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 9:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 473);
                    timeTable.put(95, 506);
                    timeTable.put(90, 539);
                    timeTable.put(85, 578);
                    timeTable.put(80, 616);
                    timeTable.put(75, 655);
                    timeTable.put(70, 715);
                    timeTable.put(65, 776);
                    timeTable.put(60, 836);
                    timeTable.put(55, 864);
                    timeTable.put(50, 891);
                    timeTable.put(45, 919);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 10:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 479);
                    timeTable.put(95, 512);
                    timeTable.put(90, 545);
                    timeTable.put(85, 589);
                    timeTable.put(80, 633);
                    timeTable.put(75, 682);
                    timeTable.put(70, 743);
                    timeTable.put(65, 803);
                    timeTable.put(60, 869);
                    timeTable.put(55, 891);
                    timeTable.put(50, 913);
                    timeTable.put(45, 930);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
            }
        }
        else
        {
            // Second group, chosen for any gender value other than 0; at each age index every
            // limit here is higher than the matching limit in the first group, so the same time
            // earns the same or more points.
            switch (mAgeIndex)
            {
                case 0:
                {
                    // Example: 600 seconds misses 430, 495, 545 and 580 and meets 610, giving 80,
                    // while the same time at gender 0 and age index 0 earns only 65.
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 430);
                    timeTable.put(95, 495);
                    timeTable.put(90, 545);
                    timeTable.put(85, 580);
                    timeTable.put(80, 610);
                    timeTable.put(75, 625);
                    timeTable.put(70, 690);
                    timeTable.put(65, 775);
                    timeTable.put(60, 840);
                    timeTable.put(55, 855);
                    timeTable.put(50, 890);
                    timeTable.put(45, 920);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 1:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 465);
                    timeTable.put(95, 510);
                    timeTable.put(90, 560);
                    timeTable.put(85, 595);
                    timeTable.put(80, 625);
                    timeTable.put(75, 645);
                    timeTable.put(70, 710);
                    timeTable.put(65, 790);
                    timeTable.put(60, 855);
                    timeTable.put(55, 890);
                    timeTable.put(50, 905);
                    timeTable.put(45, 940);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 2:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 475);
                    timeTable.put(95, 531);
                    timeTable.put(90, 578);
                    timeTable.put(85, 613);
                    timeTable.put(80, 645);
                    timeTable.put(75, 659);
                    timeTable.put(70, 723);
                    timeTable.put(65, 804);
                    timeTable.put(60, 868);
                    timeTable.put(55, 893);
                    timeTable.put(50, 918);
                    timeTable.put(45, 950);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 3:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 480);
                    timeTable.put(95, 545);
                    timeTable.put(90, 595);
                    timeTable.put(85, 625);
                    timeTable.put(80, 660);
                    timeTable.put(75, 675);
                    timeTable.put(70, 740);
                    timeTable.put(65, 825);
                    timeTable.put(60, 890);
                    timeTable.put(55, 905);
                    timeTable.put(50, 940);
                    timeTable.put(45, 970);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 4:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 499);
                    timeTable.put(95, 554);
                    timeTable.put(90, 613);
                    timeTable.put(85, 645);
                    timeTable.put(80, 667);
                    timeTable.put(75, 691);
                    timeTable.put(70, 755);
                    timeTable.put(65, 829);
                    timeTable.put(60, 900);
                    timeTable.put(55, 918);
                    timeTable.put(50, 942);
                    timeTable.put(45, 982);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 5:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 510);
                    timeTable.put(95, 560);
                    timeTable.put(90, 625);
                    timeTable.put(85, 660);
                    timeTable.put(80, 675);
                    timeTable.put(75, 710);
                    timeTable.put(70, 775);
                    timeTable.put(65, 840);
                    timeTable.put(60, 920);
                    timeTable.put(55, 940);
                    timeTable.put(50, 955);
                    timeTable.put(45, 1000);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 6:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 531);
                    timeTable.put(95, 578);
                    timeTable.put(90, 637);
                    timeTable.put(85, 667);
                    timeTable.put(80, 691);
                    timeTable.put(75, 716);
                    timeTable.put(70, 790);
                    timeTable.put(65, 854);
                    timeTable.put(60, 932);
                    timeTable.put(55, 950);
                    timeTable.put(50, 967);
                    timeTable.put(45, 1006);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 7:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 545);
                    timeTable.put(95, 595);
                    timeTable.put(90, 645);
                    timeTable.put(85, 675);
                    timeTable.put(80, 710);
                    timeTable.put(75, 725);
                    timeTable.put(70, 805);
                    timeTable.put(65, 870);
                    timeTable.put(60, 955);
                    timeTable.put(55, 970);
                    timeTable.put(50, 986);
                    timeTable.put(45, 1020);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 8:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 567);
                    timeTable.put(95, 616);
                    timeTable.put(90, 657);
                    timeTable.put(85, 690);
                    timeTable.put(80, 732);
                    timeTable.put(75, 743);
                    timeTable.put(70, 831);
                    timeTable.put(65, 897);
                    timeTable.put(60, 979);
                    timeTable.put(55, 996);
                    timeTable.put(50, 1012);
                    timeTable.put(45, 1045);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 9:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 583);
                    timeTable.put(95, 633);
                    timeTable.put(90, 666);
                    timeTable.put(85, 699);
                    timeTable.put(80, 748);
                    timeTable.put(75, 754);
                    timeTable.put(70, 847);
                    timeTable.put(65, 913);
                    timeTable.put(60, 996);
                    timeTable.put(55, 1012);
                    timeTable.put(50, 1029);
                    timeTable.put(45, 1062);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
                case 10:
                {
                    Map<Integer, Integer> timeTable = new HashMap<>();
                    timeTable.put(100, 600);
                    timeTable.put(95, 649);
                    timeTable.put(90, 674);
                    timeTable.put(85, 706);
                    timeTable.put(80, 765);
                    timeTable.put(75, 770);
                    timeTable.put(70, 864);
                    timeTable.put(65, 930);
                    timeTable.put(60, 1012);
                    timeTable.put(55, 1029);
                    timeTable.put(50, 1045);
                    timeTable.put(45, 1078);
                    mScore = getScoreFromTable(timeTable);
                }
                break;
            }
        }
    }

    // Table maps each score to the slowest time in seconds that still earns it;
    // scores are checked from best to worst, 0 if no limit is met.
    private int getScoreFromTable(Map<Integer, Integer> table)
    {
        // Pairs position i with mIndexToScores[i], so the table must not hold more than that
        // array's twelve entries, and every one of those scores must be a key, since a missing key
        // makes get return null and unboxing it throws.
        for (int i=0; i<table.size(); i++)
        {
            int tempScore = mIndexToScores[i];
            // Trying the best score first and returning on the first limit met gives the highest
            // score whose limit the time does not exceed; a time equal to a limit earns that
            // score.
            if (mSwimSeconds <= table.get(tempScore)) {
                return tempScore;
            }
        }
        // Reached only when the time is slower than even the 45-point limit; 0 is the one score
        // outside mIndexToScores and maps to Failed in getPerformanceLevel.
        return 0;
    }

    /**
     * Maps the stored score to a short label; the map is rebuilt on each call and holds a key for
     * each of the thirteen values mScore can take, so the lookup finds a label for any score this
     * class produces.
     */
    String getPerformanceLevel()
    {
        Map<Integer, String> perfMap = new HashMap<>();

        // Scores form bands of High, Medium and Low steps: 100 to 90, 85 to 75 and 70 to 60 have
        // all three, 55 and 50 only High and Medium, and 45 and 0 stand alone.
        perfMap.put(100, "Out. High");
        perfMap.put(95, "Out. Medium");
        perfMap.put(90, "Out. Low");
        perfMap.put(85, "Exc. High");
        perfMap.put(80, "Exc. Medium");
        perfMap.put(75, "Exc. Low");
        perfMap.put(70, "Good High");
        perfMap.put(65, "Good Medium");
        perfMap.put(60, "Good Low");
        perfMap.put(55, "Sat. High");
        perfMap.put(50, "Sat. Medium");
        perfMap.put(45, "Probationary");
        perfMap.put(0, "Failed");

        // Example: a score of 80 returns Exc. Medium; a score of 0, from an out-of-range age index
        // or a time past every limit, returns Failed.
        return perfMap.get(mScore);
    }
}
