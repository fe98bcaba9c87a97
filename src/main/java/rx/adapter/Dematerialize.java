/*
 * Unwraps a stream of Retrofit Response objects into their bodies: subscribeActual wraps each
 * downstream observer in a DematerializeObserver and subscribes it to the upstream. Successful
 * responses pass on as bodies. The first unsuccessful one becomes a ResponseException error, after
 * which the terminated flag suppresses a later completion and sends any later upstream error to
 * the RxJava global error handler.
 */
package rx.adapter;

import io.reactivex.exceptions.Exceptions;

import retrofit2.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;

public final class Dematerialize<T> extends Observable<T> {

	public final Observable<Response<T>> upstream;

	public Dematerialize(Observable<Response<T>> upstream) {
		super();
		this.upstream = upstream;
	}

	@Override
	public void subscribeActual(Observer<? super T> observer) {
		upstream.subscribe(new DematerializeObserver<>(observer));
	}

	public static class DematerializeObserver<R> implements Observer<Response<R>> {

		public final Observer<? super R> downstream;
		/**
		 * Set only when a failed response has already been turned into onError, so that no second
		 * terminal signal reaches downstream.
		 */
		public boolean terminated;

		public DematerializeObserver(Observer<? super R> downstream) {
			super();
			this.downstream = downstream;
		}

		@Override
		public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
			downstream.onSubscribe(disposable);
		}

		@Override
		public void onNext(Response<R> response) {
			if (response.isSuccessful()) {
				// Only the body is forwarded; the status and headers of a successful response are
				// dropped.
				downstream.onNext(response.body());
			} else {
				terminated = true;
				ResponseException exception = new ResponseException(response);
				try {
					downstream.onError(exception);
				} catch (Throwable e) {
					Exceptions.throwIfFatal(e);
					// Fatal errors are rethrown first. A downstream that throws from onError
					// cannot be signalled again, so the original and the new error both go to the
					// global handler.
					RxJavaPlugins.onError(new CompositeException(exception, e));
				}
			}
		}

		@Override
		public void onComplete() {
			if (!terminated) {
				downstream.onComplete();
			}
		}

		@Override
		public void onError(Throwable throwable) {
			if (!terminated) {
				downstream.onError(throwable);
			} else {
				AssertionError e = new AssertionError("This should never happen!"
					+ " Report as a bug with the full stacktrace.");
				e.initCause(throwable);
				RxJavaPlugins.onError(e);
			}
		}

	}

}
