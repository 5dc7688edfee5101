/*
 * Maps an overall score, either a multiple of five from 45 to 100 or 0, to a performance label
 * through a fixed table.
 */
package com.obtazo.navy_pfa;

import java.util.HashMap;
import java.util.Map;

public class OverallScore {

	private int mScore;

	OverallScore(int score) {
		mScore = score;
	}

	private final int[] mIndexToScores = { 100, 95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45 };

	private int getScoreFromTable(Map<Integer, Integer> scoresMap) {
		for (int i = 0; i < scoresMap.size(); i++) {
			if (this.mScore == scoresMap.get(mIndexToScores[i])) {
				return mIndexToScores[i];
			}
		}
		return 0;
	}

	/**
	 * The table is rebuilt on each call, and a score that is not one of its keys, such as 72,
	 * yields null.
	 */
	String getPerformanceLevel() {
		Map<Integer, String> performanceTable = new HashMap<Integer, String>();
		performanceTable.put(100, "Out. High");
		performanceTable.put(95, "Out. Medium");
		performanceTable.put(90, "Out. Low");
		performanceTable.put(85, "Exc. High");
		performanceTable.put(80, "Exc. Medium");
		performanceTable.put(75, "Exc. Low");
		performanceTable.put(70, "Good High");
		performanceTable.put(65, "Good Medium");
		performanceTable.put(60, "Good Low");
		performanceTable.put(55, "Sat. High");
		performanceTable.put(50, "Sat. Medium");
		performanceTable.put(45, "Probationary");
		performanceTable.put(0, "Failed");

		return performanceTable.get(this.mScore);
	}
}
