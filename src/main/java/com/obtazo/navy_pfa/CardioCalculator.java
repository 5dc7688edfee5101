/*
 * Picks the scorer for one cardio event from a selection index and an elevation flag, then copies
 * that scorer's score and performance level into its own fields. All the work happens in the
 * constructor, so the getters only return cached values. Without the flag, indexes 0 to 4 choose
 * Run, Bike, Row, SwimMeters and SwimYards. With the flag, they choose Run5k, Bike, Row5k,
 * SwimMeters5k and SwimYards5k.
 */
package com.obtazo.navy_pfa;

public class CardioCalculator {
    private final int mCardioSelectionIndex;
    private final int mCardioSeconds;
    private final int mAgeIndex;
    private final int mGender;
    private final boolean mIsElevation;
    private int mScore;
    private String mPerformanceLevel;

    CardioCalculator(int cardioSelectionIndex, int cardioSeconds, int ageIndex,
                          int genderIndex, boolean isElevation) {
        mCardioSelectionIndex = cardioSelectionIndex;
        mCardioSeconds = cardioSeconds;
        mAgeIndex = ageIndex;
        mGender = genderIndex;
        mIsElevation = isElevation;
        // Runs last so every input field is set before any scorer is built; nothing calls it
        // again, so the results are fixed after construction.
        calculateResults();
    }

    private void calculateResults() {
        // An index outside 0 to 4 matches no branch, which leaves the score at 0 and the
        // performance level null.
        if (!mIsElevation) {
            if (mCardioSelectionIndex == 0) {
                // Each branch builds a new scorer from the same seconds, age index and gender,
                // then reads its two results once.
                Run run = new Run(mCardioSeconds, mAgeIndex, mGender);
                mScore = run.getScore();
                mPerformanceLevel = run.getPerformanceLevel();
            } else if (mCardioSelectionIndex == 1) {
                Bike bike = new Bike(mCardioSeconds, mAgeIndex, mGender);
                mScore = bike.getScore();
                mPerformanceLevel = bike.getPerformanceLevel();
            } else if (mCardioSelectionIndex == 2) {
                Row row = new Row(mCardioSeconds, mAgeIndex, mGender);
                mScore = row.getScore();
                mPerformanceLevel = row.getPerformanceLevel();
            } else if (mCardioSelectionIndex == 3) {
                SwimMeters swim = new SwimMeters(mCardioSeconds, mAgeIndex, mGender);
                mScore = swim.getScore();
                mPerformanceLevel = swim.getPerformanceLevel();
            } else if (mCardioSelectionIndex == 4) {
                SwimYards swim = new SwimYards(mCardioSeconds, mAgeIndex, mGender);
                mScore = swim.getScore();
                mPerformanceLevel = swim.getPerformanceLevel();
            }
        } else {
            if (mCardioSelectionIndex == 0) {
                Run5k run = new Run5k(mCardioSeconds, mAgeIndex, mGender);
                mPerformanceLevel = run.getPerformanceLevel();
                mScore = run.getScore();
            } else if (mCardioSelectionIndex == 1) {
                // Bike is used in both modes, so index 1 gives the same fixed result, score 0 and
                // N/A, with or without elevation.
                Bike bike = new Bike(mCardioSeconds, mAgeIndex, mGender);
                mPerformanceLevel = bike.getPerformanceLevel();
                mScore = bike.getScore();
            } else if (mCardioSelectionIndex == 2) {
                Row5k row = new Row5k(mCardioSeconds, mAgeIndex, mGender);
                mPerformanceLevel = row.getPerformanceLevel();
                mScore = row.getScore();
            } else if (mCardioSelectionIndex == 3) {
                SwimMeters5k swim = new SwimMeters5k(mCardioSeconds, mAgeIndex, mGender);
                mPerformanceLevel = swim.getPerformanceLevel();
                mScore = swim.getScore();
            } else if (mCardioSelectionIndex == 4) {
                SwimYards5k swim = new SwimYards5k(mCardioSeconds, mAgeIndex, mGender);
                mPerformanceLevel = swim.getPerformanceLevel();
                mScore = swim.getScore();
            }
        }
    }

    // Getter for PerformanceLevel
    String getPerformanceLevel() {
        return mPerformanceLevel;
    }

    // Getter for Score
    int getScore() {
        return mScore;
    }
}
