package score;

import com.elsator.axmmx.Record;

public class ScoreManager {
	private static ScoreManager instance;

	/**
	 * The record is read on the first call only; later calls reuse this instance.
	 */
	public static ScoreManager getInstance() {
		if (instance == null) {
			instance = new ScoreManager();
		}
		return instance;
	}

	private ScoreManager() {
		// The saved progress is loaded once, when the game starts.
		Record.getInstance().read();
	}
}
