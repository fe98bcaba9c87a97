package rx

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes for the side effects only: the result and the error (handled upstream) are dropped. */
class EmptySingleObserver : SingleObserver<Any>, Observer<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {}
    override fun onNext(t: Any) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {}
}
