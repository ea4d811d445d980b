/*
 * A suspend lambda running in a normal coroutine context. It records its arity for FunctionBase,
 * and when no completion is set it renders itself through ReflectionFactory.
 */
package app.coroutines;

import contexts.Continuation;
import reflect.FunctionBase;
import reflect.ReflectionFactory;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase {

    /**
     * Returned by getArity; for example, HostProbeLambda passes 2.
     */
    public final int _arity;

    public SuspendLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this._arity = i;
    }

    @Override // reflect.FunctionBase
    public final int getArity() {
        return this._arity;
    }

    @Override // coroutines.BaseContinuationImpl
    public final String toString() {
        // Only a lambda without a completion uses the ReflectionFactory rendering.
        if (completion != null) {
            return super.toString();
        }
        String rendered = ReflectionFactory.renderLambdaToString(this);
        return rendered;
    }
}
