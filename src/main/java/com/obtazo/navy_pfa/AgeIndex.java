/*
 * Turns an age into a bracket index by scanning ascending upper bounds; ages over 65 get 99.
 */
package com.obtazo.navy_pfa;

public class AgeIndex {
    private static final int[] mAgeGroups = {19, 24, 29, 34, 39, 44, 49, 54, 59, 64, 65};
    private int mAge;

    AgeIndex(int age) {
        mAge = age;
    }

    int getAgeBracketIndex() {
        int i = 0;
        while (i < mAgeGroups.length) {
            // The first bound at or above the age wins: age 30 gives index 3.
            if (mAge <= mAgeGroups[i]) {
                return i;
            }
            i++;
        }
        return 99; // Use 99 as an error indicator
    }
}
