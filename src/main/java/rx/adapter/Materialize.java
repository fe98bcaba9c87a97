package rx.adapter;

import ea.g2_2;

import retrofit.Call;
import retrofit.Response;

import xe.Observable;
import xe.Observer;

import ze.Disposable;

import tf.RxJavaPlugins;

import af.CompositeException;

public final class Materialize<T> extends Observable<Response<T>> {

	public final Call<T> source;

	public Materialize(Call<T> source) {
		super();
		this.source = source;
	}

	@Override
	public void c(Observer<? super Response<T>> observer) {
		// Each subscription uses the Call returned by n_3(), and the disposable cancels that call
		// rather than source.
		Call<T> call = source.n_3();
		UpstreamDisposable disposable = new UpstreamDisposable(call);
		observer.onSubscribe(disposable);
		// The observer may dispose inside onSubscribe; the request is then never executed.
		if (disposable.disposed) {
			return;
		}

		boolean terminated = false;

		try {
			Response<T> response = call.g();
			if (!disposable.disposed) {
				observer.a(response);
			}
			if (!disposable.disposed) {
				// Set before onComplete, so an exception thrown from onComplete is sent to the
				// global handler rather than as a second, onError event.
				terminated = true;
				observer.onComplete();
			}
		} catch (Throwable t) {
			g2_2.G(t);
			if (terminated) {
				RxJavaPlugins.b(t);
			} else if (!disposable.disposed) {
				try {
					observer.onError(t);
				} catch (Throwable inner) {
					g2_2.G(inner);
					RxJavaPlugins.b(new CompositeException(t, inner));
				}
			}
		}
	}

	public static final class UpstreamDisposable implements Disposable {

		public final Call<?> source;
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

	}

}
