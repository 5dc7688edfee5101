/*
 * Plain JVM tests of the scoring rules: the age bracket index, each event's table, the cardio
 * dispatcher with and without altitude, and the overall rounding and labels. Timed and counted
 * events are wrapped as Scorer lambdas so that assertEdges can walk value and score pairs in the
 * 25-29 bracket, checking both sides of each table boundary. The altitude cases pass an event
 * index to CardioCalculator, and the overall cases feed MainActivity's rounding into OverallScore.
 */
package com.obtazo.navy_pfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The scoring rules the main screen rests on: brackets, table edges, altitude and the overall. */
public class ScoringRulesTest {

    /**
     * These are the gender codes each scorer takes.
     */
    private static final int MEN = 0;
    private static final int WOMEN = 1;
    /** Ages 25 to 29. */
    private static final int BRACKET = 2;

    /**
     * Lets each event's construct-then-score be passed as a lambda, so one edge-walking helper
     * serves every event.
     */
    private interface Scorer {
        int score(int value, int ageIndex, int gender);
    }

    /** Each pair is a value and the score it earns, from the 25-29 table of the given gender. */
    private static void assertEdges(Scorer scorer, int gender, int... valueThenScore) {
        // The array must hold an even count, each value before its score, and a failure message
        // names the value at fault.
        for (int i = 0; i < valueThenScore.length; i += 2) {
            assertEquals("value " + valueThenScore[i], valueThenScore[i + 1],
                    scorer.score(valueThenScore[i], BRACKET, gender));
        }
    }

    @Test
    public void ageBracketsEndAtSixtyFiveAndLaterAgesFail() {
        // Each row is an age and its expected index: ages under 20 share index 0, brackets step by
        // five from 20, age 65 still gets 10, and 66 returns 99.
        int[][] ageThenIndex = {{0, 0}, {19, 0}, {20, 1}, {24, 1}, {25, 2}, {64, 9}, {65, 10}, {66, 99}};
        for (int[] pair : ageThenIndex) {
            assertEquals("age " + pair[0], pair[1], new AgeIndex(pair[0]).getAgeBracketIndex());
        }
        // An index past the last bracket gives a Failed label or a score of 0, not an exception.
        int pastLast = new AgeIndex(70).getAgeBracketIndex();
        assertEquals("Failed", new Run(500, pastLast, MEN).getPerformanceLevel());
        assertEquals(0, new PushUps(100, pastLast, WOMEN).getScore());
        assertEquals(0, new Planks(300, pastLast, MEN).getScore());
    }

    @Test
    public void timedTablesMeetALimitAtItsValueForBothGenders() {
        Scorer run = (v, a, g) -> new Run(v, a, g).getScore();
        // Timed tables count seconds: a time equal to a limit earns that score and one second more
        // drops a step, so the men's run gives 100 at 535 and 95 at 536, and 0 past 840.
        assertEdges(run, MEN, 535, 100, 536, 95, 735, 65, 736, 60, 840, 45, 841, 0);
        assertEdges(run, WOMEN, 617, 100, 618, 95, 968, 45, 969, 0);
        Scorer row = (v, a, g) -> new Row(v, a, g).getScore();
        assertEdges(row, MEN, 430, 100, 431, 95, 570, 45, 571, 0);
        assertEdges(row, WOMEN, 490, 100, 491, 95, 650, 45, 651, 0);
        Scorer swimMeters = (v, a, g) -> new SwimMeters(v, a, g).getScore();
        assertEdges(swimMeters, MEN, 388, 100, 389, 95, 778, 45, 779, 0);
        assertEdges(swimMeters, WOMEN, 433, 100, 434, 95, 875, 45, 876, 0);
        Scorer swimYards = (v, a, g) -> new SwimYards(v, a, g).getScore();
        assertEdges(swimYards, MEN, 398, 100, 399, 95, 788, 45, 789, 0);
        assertEdges(swimYards, WOMEN, 443, 100, 444, 95, 885, 45, 886, 0);
        // Women aged 20-24 row and 40-44 swim yards keep each score's span.
        assertEquals(70, new Row(555, 1, WOMEN).getScore());
        assertEquals(50, new SwimYards(14 * 60 + 45, 5, WOMEN).getScore());
    }

    @Test
    public void countedTablesMeetAMinimumAtItsValueForBothGenders() {
        Scorer pushUps = (v, a, g) -> new PushUps(v, a, g).getScore();
        // Counted tables work the other way round: reaching a minimum earns its score, so the
        // men's push-ups give 45 at 34 and 0 at 33.
        assertEdges(pushUps, MEN, 33, 0, 34, 45, 50, 60, 83, 95, 84, 100);
        assertEdges(pushUps, WOMEN, 12, 0, 13, 45, 45, 95, 46, 100);
        Scorer planks = (v, a, g) -> new Planks(v, a, g).getScore();
        assertEdges(planks, MEN, 68, 0, 69, 45, 150, 70, 195, 95, 196, 100);
        assertEdges(planks, WOMEN, 58, 0, 59, 45, 185, 95, 186, 100);
        // A zero count still gets a label from the scorer, Failed.
        assertEquals("Failed", new PushUps(0, BRACKET, MEN).getPerformanceLevel());
    }

    @Test
    public void altitudeSwitchesRunRowAndSwimsToTheirFiveKTables() {
        // Event index, seconds, score at sea level, score at altitude.
        int[][] cases = {{0, 750, 60, 65}, {1, 750, 0, 0}, {2, 560, 50, 65}, {3, 750, 45, 55},
                {4, 750, 45, 60}};
        // Event indices follow the radio group order: run, bicycle, row, swim meters, swim yards.
        // Altitude raises every score here except bicycle, which stays 0.
        for (int[] c : cases) {
            assertEquals("event " + c[0], c[2], new CardioCalculator(c[0], c[1], BRACKET, MEN, false).getScore());
            assertEquals("event " + c[0], c[3], new CardioCalculator(c[0], c[1], BRACKET, MEN, true).getScore());
        }
        assertEquals("N/A", new CardioCalculator(1, 750, BRACKET, MEN, true).getPerformanceLevel());
        assertEquals("Good Medium", new CardioCalculator(0, 750, BRACKET, MEN, true).getPerformanceLevel());
        // An index outside the events scores 0 and has a null label.
        assertEquals(0, new CardioCalculator(-1, 750, BRACKET, MEN, false).getScore());
        assertNull(new CardioCalculator(-1, 750, BRACKET, MEN, false).getPerformanceLevel());
    }

    @Test
    public void overallAverageFloorsToFiveAndMapsToItsLabel() {
        // 190/3 is 63.33, which floors to the multiple of five below it, 60; 59.9 gives 55, and
        // exact multiples stay unchanged.
        assertEquals(60, MainActivity.roundDownToFive(190 / 3.));
        assertEquals(55, MainActivity.roundDownToFive(59.9));
        assertEquals(45, MainActivity.roundDownToFive(45));
        assertEquals(100, MainActivity.roundDownToFive(100));
        assertEquals("Probationary", new OverallScore(45).getPerformanceLevel());
        assertEquals("Sat. High", new OverallScore(55).getPerformanceLevel());
        assertEquals("Out. High", new OverallScore(100).getPerformanceLevel());
        // 47 has no label, so callers must round to a multiple of five before asking for one.
        assertNull(new OverallScore(47).getPerformanceLevel());
    }
}
