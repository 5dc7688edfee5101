/*
 * Reports a fixed bike result: getScore always returns 0 and getPerformanceLevel always returns
 * N/A, whatever the constructor received.
 */
package com.obtazo.navy_pfa;

public class Bike {
    private final int mBikeSeconds;
    private final int mAgeIndex;
    private final int mGender;
    private int mScore;

    Bike(int bikeSeconds, int ageIndex, int genderIndex) {
        mBikeSeconds = bikeSeconds;
        mAgeIndex = ageIndex;
        mGender = genderIndex;
    }

    String getPerformanceLevel() {

        return "N/A";
    }

    int getScore() {
        mScore = 0;
        return mScore;
    }
}
