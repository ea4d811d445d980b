/*
 * A coroutine body that moves focus to the FocusRequester it holds, but only when the captured
 * NextEpisode is non-null. invoke creates a fresh instance bound to the given continuation and
 * runs its body once with Unit. The body never suspends.
 */
package app.browse;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.NextEpisode;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCollectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The FocusRequester that receives focus. It must be attached to a focus requester modifier in
     * the composition when requestFocus runs, or Compose throws.
     */
    public final FocusRequester repository;
    public final NextEpisode collection;

    public RefreshCollectionCoroutine(NextEpisode collection, FocusRequester repository, Continuation continuation) {
        super(2, continuation);
        this.collection = collection;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        RefreshCollectionCoroutine refreshcollectioncoroutine = (RefreshCollectionCoroutine) create((CoroutineScope) arg0 , (Continuation) arg1);
        Unit unit=Unit.INSTANCE ;
        refreshcollectioncoroutine.invokeSuspend(unit );
        return  unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCollectionCoroutine(collection, repository, continuation);
    }

  @Override
  public final Object invokeSuspend(Object obj ) {
      ResultKt.throwOnFailure(obj);
      NextEpisode nextepisode = collection;
      // When collection is null, the focus request is skipped and the coroutine ends with Unit.
      if (nextepisode != null) {
              repository.requestFocus();
      }
      return Unit.INSTANCE;
  }

}
