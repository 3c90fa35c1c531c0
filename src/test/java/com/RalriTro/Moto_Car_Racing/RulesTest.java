/*
 * Checks the two random draws the race uses: NoRepeatRandom's draw-once behaviour over an
 * inclusive range, and GameScean.randam's range that excludes its end.
 */
package com.RalriTro.Moto_Car_Racing;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The random draws that place traffic, coins and pickups. */
public class RulesTest {

	@Test
	public void noRepeatRandomDrawsEachValueOnceThenOneUntilReset() {
		// 150 to 155 inclusive is six values; after all six each draw gives 1 until Reset, and the
		// second round shows Reset refills all six.
		NoRepeatRandom random = new NoRepeatRandom(150, 155);
		for (int round = 0; round < 2; round++) {
			Set<Integer> drawn = new HashSet<Integer>();
			for (int i = 0; i < 6; i++) {
				assertTrue(drawn.add(random.GetRandom()));
			}
			assertEquals(6, drawn.size());
			assertTrue(drawn.contains(150) && drawn.contains(155));
			assertEquals(1, random.GetRandom());
			assertEquals(1, random.GetRandom());
			random.Reset();
		}
	}

	@Test
	public void randamStaysFromStartUpToButNotIncludingEnd() {
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 2000; i++) {
			int value = GameScean.randam(3, 10);
			assertTrue(value >= 3 && value < 10);
			seen.add(value);
		}
		assertEquals(7, seen.size());
	}
}
