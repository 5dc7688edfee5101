/*
 * Decides pass or fail by looking up the maximum weight allowed for a height in a gender-specific
 * table and comparing the weight against it. Gender 0 selects the male table, and any other value
 * selects the female one. getBCAResult rebuilds the table and recomputes the result on every call,
 * so the returned string always reflects the final fields.
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

public class BCA {
    private final int mGender; // 0 = male, 1 = female
    private final int mHeight;
    private final int mWeight;
    private String mBCAResult;

    // Constructor
    BCA(int gender, int height, int weight) {
        mGender = gender;
        mHeight = height;
        mWeight = weight;
    }

    // Getter for BCA result
    public String getBCAResult() {
        // mBCAResult is only set inside calculateBCA, so it stays null until this getter has run
        // it.
        calculateBCA();
        return mBCAResult;
    }

    /**
     * Keys are heights 51 to 86, each mapped to its upper weight limit; key 0 maps to -10.
     */
    private Map<Integer, Integer> createMaleMap() {
        Map<Integer, Integer> maleMap = new HashMap<>();

        maleMap.put(51, 97);
        maleMap.put(52, 102);
        maleMap.put(53, 107);
        maleMap.put(54, 112);
        maleMap.put(55, 117);
        maleMap.put(56, 122);
        maleMap.put(57, 127);
        maleMap.put(58, 131);
        maleMap.put(59, 136);
        maleMap.put(60, 141);
        maleMap.put(61, 145);
        maleMap.put(62, 150);
        maleMap.put(63, 155);
        maleMap.put(64, 160);
        maleMap.put(65, 165);
        maleMap.put(66, 170);
        maleMap.put(67, 175);
        maleMap.put(68, 181);
        maleMap.put(69, 186);
        maleMap.put(70, 191);
        maleMap.put(71, 196);
        maleMap.put(72, 201);
        maleMap.put(73, 206);
        maleMap.put(74, 211);
        maleMap.put(75, 216);
        maleMap.put(76, 221);
        maleMap.put(77, 226);
        maleMap.put(78, 231);
        maleMap.put(79, 236);
        maleMap.put(80, 241);
        maleMap.put(81, 246);
        maleMap.put(82, 251);
        maleMap.put(83, 256);
        maleMap.put(84, 261);
        maleMap.put(85, 266);
        maleMap.put(86, 271);
        maleMap.put(0, -10);

        return maleMap;
    }

    /**
     * Uses the same keys as the male table with different limits; for example, height 70 allows up
     * to 177 here versus 191 for males.
     */
    private Map<Integer, Integer> createFemaleMap() {
        Map<Integer, Integer> femaleMap = new HashMap<>();
        femaleMap.put(51, 102);
        femaleMap.put(52, 106);
        femaleMap.put(53, 110);
        femaleMap.put(54, 114);
        femaleMap.put(55, 118);
        femaleMap.put(56, 123);
        femaleMap.put(57, 127);
        femaleMap.put(58, 131);
        femaleMap.put(59, 136);
        femaleMap.put(60, 141);
        femaleMap.put(61, 145);
        femaleMap.put(62, 149);
        femaleMap.put(63, 152);
        femaleMap.put(64, 156);
        femaleMap.put(65, 160);
        femaleMap.put(66, 163);
        femaleMap.put(67, 167);
        femaleMap.put(68, 170);
        femaleMap.put(69, 174);
        femaleMap.put(70, 177);
        femaleMap.put(71, 181);
        femaleMap.put(72, 185);
        femaleMap.put(73, 189);
        femaleMap.put(74, 194);
        femaleMap.put(75, 200);
        femaleMap.put(76, 205);
        femaleMap.put(77, 211);
        femaleMap.put(78, 216);
        femaleMap.put(79, 222);
        femaleMap.put(80, 227);
        femaleMap.put(81, 233);
        femaleMap.put(82, 239);
        femaleMap.put(83, 245);
        femaleMap.put(84, 251);
        femaleMap.put(85, 257);
        femaleMap.put(86, 263);
        femaleMap.put(0, -10);
        return femaleMap;
    }



    private void calculateBCA() {
        Map<Integer, Integer> map;

        if (mGender == 0) {
            map = createMaleMap();
        } else {
            map = createFemaleMap();
        }
        // Heights missing from the table, such as 50 or 87, fail at once. This also keeps the
        // later unboxing of map.get in the comparison from throwing a NullPointerException.
        if (map.get(mHeight) == null) {
            // height is not in the table
            mBCAResult = "Failed";
            return;
        }
        mBCAResult = "Failed";
        // Passing needs a weight from 97 up to the table limit and a height of at least 51. For a
        // male of height 70, weight 190 passes and 192 fails. Height 0 is in the table but fails
        // the height test.
        if (mWeight >= 97 && mHeight >=51 && mWeight <= map.get(mHeight)) {
            mBCAResult = "Passed";
        }
    }

}
