/*
 * Turns a Retrofit Call into an Observable that runs the request synchronously on the subscribing
 * thread, emits its single Response and completes. Each subscription clones the call, so one
 * Materialize can be subscribed more than once. The observer gets an UpstreamDisposable whose
 * dispose cancels that clone, and the disposed flag is checked before every signal so nothing is
 * emitted after disposal.
 */
package rx.adapter;

import io.reactivex.exceptions.Exceptions;

import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;

public final class Materialize<T> extends Observable<Response<T>> {

	public final Call<T> source;

	public Materialize(Call<T> source) {
		super();
		this.source = source;
	}

	@Override
	public void subscribeActual(Observer<? super Response<T>> observer) {
		Call<T> call = source.clone();
		UpstreamDisposable disposable = new UpstreamDisposable(call);
		observer.onSubscribe(disposable);
		if (disposable.disposed) {
			return;
		}

		boolean terminated = false;

		try {
			Response<T> response = call.execute();
			if (!disposable.disposed) {
				observer.onNext(response);
			}
			if (!disposable.disposed) {
				// The flag is set before onComplete, so an exception thrown from onComplete goes
				// to the global handler instead of becoming an onError after completion.
				terminated = true;
				observer.onComplete();
			}
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			if (terminated) {
				RxJavaPlugins.onError(t);
			} else if (!disposable.disposed) {
				try {
					observer.onError(t);
				} catch (Throwable inner) {
					Exceptions.throwIfFatal(inner);
					RxJavaPlugins.onError(new CompositeException(t, inner));
				}
			}
		}
	}

	public static final class UpstreamDisposable implements Disposable {

		public final Call<?> source;
		/**
		 * Volatile because dispose can run on another thread while execute blocks the subscribing
		 * thread.
		 */
		public volatile boolean disposed;

		public UpstreamDisposable(Call<?> source) {
			super();
			this.source = source;
		}

		@Override
		public void dispose() {
			disposed = true;
			source.cancel();
		}

		@Override
		public boolean isDisposed() {
			return disposed;
		}

	}

}
