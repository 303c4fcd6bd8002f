/*
 * Checks that Record keeps its progress through write and read, and leaves its fields alone when
 * read finds nothing saved. It also checks that isSameDay holds only for the current day. Fields
 * are filled and compared by reflection over Record's public fields.
 */
package com.elsator.axmmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
	private final Record record = Record.getInstance();

	@Before
	public void startGame() {
		GameTest.startGame();
	}

	/**
	 * Each field gets the flag, or n plus its own offset. For example, n = 20 gives ragdollCount
	 * 21 through bodyindex 26, so a value read into the wrong field shows up.
	 */
	private static Record progress(boolean flag, int n) {
		Record r = new Record();
		r.ragdollCount = n + 1;
		r.havePay20 = flag;
		r.havePay50 = flag;
		r.positionFlag = flag;
		r.bombCount = n + 2;
		r.canPlayLevel = n + 3;
		r.loseOne = flag;
		r.daygift = n + 4;
		r.buybatman = flag;
		r.buysuperman = flag;
		r.buyzombie = flag;
		r.headindex = n + 5;
		r.bodyindex = n + 6;
		return r;
	}

	private void copy(Record from) throws IllegalAccessException {
		for (Field f : Record.class.getFields()) {
			// TiaoShi keeps the shared instance's value, though assertProgress still compares it.
			if (!f.getName().equals("TiaoShi")) {
				f.set(record, f.get(from));
			}
		}
	}

	private void assertProgress(Record expected) throws IllegalAccessException {
		for (Field f : Record.class.getFields()) {
			assertEquals(f.getName(), f.get(expected), f.get(record));
		}
	}

	@Test
	public void keepsTheProgressThroughWriteAndRead() throws IllegalAccessException {
		Record saved = progress(true, 20);
		copy(saved);
		record.write();
		// Overwriting every field with progress(false, 0) before read means a passing check comes
		// from the saved data, not from values left over.
		copy(progress(false, 0));
		record.read();
		assertProgress(saved);
	}

	@Test
	public void readWithNoFileKeepsTheFields() throws IllegalAccessException {
		Record kept = progress(true, 40);
		copy(kept);
		record.read();
		assertProgress(kept);
	}

	@Test
	public void isSameDayOnlyForToday() {
		Calendar day = Calendar.getInstance();
		assertTrue(record.isSameDay(day.getTimeInMillis()));
		day.add(Calendar.DAY_OF_MONTH, -1);
		assertFalse(record.isSameDay(day.getTimeInMillis()));
		day = Calendar.getInstance();
		day.add(Calendar.MONTH, -1);
		assertFalse(record.isSameDay(day.getTimeInMillis()));
		assertFalse(record.isSameDay(0));
	}
}
