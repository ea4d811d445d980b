/*
 * A suspend lambda with restricted suspension. It stores the arity given at construction for
 * FunctionBase and chooses its toString by whether a completion is set.
 */
package app.coroutines;

import contexts.Continuation;
import reflect.FunctionBase;
import reflect.ReflectionFactory;

public abstract class RestrictedSuspendLambda extends RestrictedContinuationImpl implements FunctionBase {

    /**
     * Value reported by getArity; it is passed to the constructor, for example 2 for a
     * two-argument lambda.
     */
    public final int _arity;

    public RestrictedSuspendLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this._arity = i;
    }

    @Override // reflect.FunctionBase
    public final int getArity() {
        return this._arity;
    }

    @Override // coroutines.BaseContinuationImpl
    public final String toString() {
        // With a null completion the lambda is rendered through ReflectionFactory instead of the
        // base description.
        if (completion != null) {
            return super.toString();
        }
        String rendered = ReflectionFactory.renderLambdaToString(this);
        return rendered;
    }
}
