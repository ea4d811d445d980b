/*
 * Returns the calling thread's ThreadLocalRandom as the random source, so threads do not contend
 * on one shared generator.
 */
package app.random2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.AbstractRandom;

import app.util.CoroutineUtils;

public final class RandomProvider extends AbstractRandom {

	@Override
	public final Random getRandom() {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		// current() is checked for null here, and the same per-thread instance is returned
		// unchanged.
		CoroutineUtils.checkNotNullExpressionValue("current(...)", random);
		return random;
	}

}
