/*
 * s stores the resumed value, sets the top bit of state and re-enters
 * VodRepository.getSeriesCategories with itself; a result other than COROUTINE_SUSPENDED is
 * wrapped in a new S2.i_2, and the marker itself is returned as is.
 */
package app.stream;

public final class ReloadContinuation extends Y2.c_2 {
    public Object result;
    public VodRepository repository;
    public int state;
    public final VodRepository owner;

    public ReloadContinuation(VodRepository vodRepository, W2.e_2 continuation) {
        super(continuation);
        owner = vodRepository;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        Object seriesCategories = owner.getSeriesCategories(null, this);
        if (seriesCategories != X2.a_2.COROUTINE_SUSPENDED) {
            return new S2.i_2(seriesCategories);
        }
        return seriesCategories;
    }
}
