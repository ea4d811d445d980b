/*
 * Returns the Random held in an IndexedThreadLocal, checking the value with
 * CoroutineUtils.checkNotNullExpressionValue before the cast.
 */
package app.random;

import java.util.Random;

import locals.IndexedThreadLocal;

import runtime.CoroutineUtils;

public final class RandomProvider extends RandomSource {

    public final IndexedThreadLocal randomHolder = new IndexedThreadLocal(1);

    @Override
    public final Random random() {
        Object obj = this.randomHolder.get();
        CoroutineUtils.checkNotNullExpressionValue("get(...)", obj);
        return (Random) obj;
    }
}
