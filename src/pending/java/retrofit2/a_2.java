/*
 * Runnable that carries one call result to its callback: run passes the captured call, callback
 * and payload to one of two static members of the executor callback call class, chosen by d.
 */
package retrofit2;

/**
 * Delivers a call's response or failure to its callback; {@code d} selects which.
 */
public final class a_2
implements Runnable {
    public final int d;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 e;
    public final Callback f;
    /**
     * Holds a Response when d is 0 and a Throwable otherwise; a payload of the wrong type fails
     * its cast inside run.
     */
    public final Object g;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 object, Callback callback, Object object2, int n) {
        this.d = n;
        this.e = object;
        this.f = callback;
        this.g = object2;
    }

    @Override
    public final void run() {
        switch (this.d) {
            default: {
                Throwable throwable = (Throwable)this.g;
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(this.e, this.f, throwable);
                return;
            }
            case 0: 
        }
        Response response = (Response)this.g;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(this.e, this.f, response);
    }
}
