/*
 * Callable that calls owner.a.j(), passes owner.a.c to j9.J, and then returns Q called on that
 * object with the three stored keys. These steps run in that order on whatever thread executes
 * call().
 */
package app.analytics.internal;

import java.util.concurrent.Callable;

import app.analytics.internal.i5;
import app.analytics.internal.j;
import app.analytics.internal.j9;

public final class StoreQueryTask implements Callable {
    
	public final i5 owner;
	public final String firstKey;
    public final String secondKey;
	public final String thirdKey;
	
	public StoreQueryTask(final i5 owner, final String firstKey, final String secondKey, final String thirdKey) {
		super();
        this.owner = owner;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
	}
	
	@Override
	public final Object call() {
		this.owner.a.j();
		final j store = this.owner.a.c;
		j9.J(store);
        return store.Q(this.firstKey, this.secondKey, this.thirdKey);
	}
}
