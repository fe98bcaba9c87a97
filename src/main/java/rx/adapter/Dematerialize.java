package rx.adapter;

import ea.g2_2;

import retrofit.Response;

import xe.Observable;
import xe.Observer;

import tf.RxJavaPlugins;

import af.CompositeException;

/**
 * Unwraps each Response: when a() holds its body b is passed on, otherwise the stream ends with a
 * ResponseException built from that response.
 */
public final class Dematerialize<T> extends Observable<T> {

	public final Observable<Response<T>> upstream;

	public Dematerialize(Observable<Response<T>> upstream) {
		super();
		this.upstream = upstream;
	}

	@Override
	public void c(Observer<? super T> observer) {
		upstream.b(new DematerializeObserver<>(observer));
	}

	public static class DematerializeObserver<R> implements Observer<Response<R>> {

		public final Observer<? super R> downstream;
		public boolean terminated;

		public DematerializeObserver(Observer<? super R> downstream) {
			super();
			this.downstream = downstream;
		}

		@Override
		public void onSubscribe(ze.Disposable disposable) {
			downstream.onSubscribe(disposable);
		}

		@Override
		public void a(Response<R> response) {
			if (response.a()) {
				downstream.a(response.b);
			} else {
				// Set before onError, so a later onComplete or onError from upstream is not
				// forwarded after this terminal event.
				terminated = true;
				ResponseException exception = new ResponseException(response);
				try {
					downstream.onError(exception);
				} catch (Throwable e) {
					g2_2.G(e);
					RxJavaPlugins.b(new CompositeException(exception, e));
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
				// An upstream error arriving after a failure response was already delivered would
				// be a second terminal event, so it goes to the global handler instead.
				downstream.onError(throwable);
			} else {
				AssertionError e = new AssertionError("This should never happen!"
					+ " Report as a bug with the full stacktrace.");
				e.initCause(throwable);
				RxJavaPlugins.b(e);
			}
		}

	}

}
