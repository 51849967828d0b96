package app.events2;

import java.util.concurrent.Executor;

/**
 * An asynchronous operation and the listeners and continuations waiting for it (the app's own task API, whose
 * methods keep their shrunk names: a/b add cancel and complete listeners, c-f failure and success listeners,
 * g-i continuations, j the exception, k the result, l/m/n canceled, complete and successful, o/p success
 * continuations). {@link TaskImpl} implements it.
 */
public abstract class Task<TResult> {

    public abstract void a(Executor executor, OnCanceledListener listener);

    public abstract void b(Executor executor, OnCompleteListener listener);

    public abstract Task<TResult> c(OnFailureListener listener);

    public abstract Task<TResult> d(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> e(OnSuccessListener listener);

    public abstract Task<TResult> f(Executor executor, OnSuccessListener listener);

    public abstract <TContinuationResult> Task<TContinuationResult> g(Continuation2<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> h(Executor executor, Continuation2<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> i(Executor executor, Continuation2<TResult, Task<TContinuationResult>> continuation);

    public abstract Exception j();

    public abstract TResult k();

    public abstract boolean l();

    public abstract boolean m();

    public abstract boolean n();

    public abstract <TContinuationResult> Task<TContinuationResult> o(SuccessContinuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> p(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation);
}
