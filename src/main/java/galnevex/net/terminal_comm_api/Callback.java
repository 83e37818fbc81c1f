/*
 * Callable that carries a Context, a parameter and a response between the code that sets them and
 * the code that reads them; the parameter and response are untyped.
 */
package galnevex.net.terminal_comm_api;

import android.content.Context;

import java.util.concurrent.Callable;

public class Callback<T> implements Callable<T> {
    public Context context;
    public Object param;
    public Object response;

    public Callback(Context context) {
        setContext(context);
    }

    public Callback() {
    }

    /**
     * The base version does no work and always returns null; subclasses supply the real behaviour.
     */
    @Override
    public T call() {
        return null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setParameter(Object param) {
        this.param = param;
    }

    public Object getParameter() {
        return this.param;
    }

    public Context getContext() {
        return this.context;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public Object getResponse() {
        return this.response;
    }
}
