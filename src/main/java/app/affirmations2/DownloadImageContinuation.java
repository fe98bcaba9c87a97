/*
 * Holds the suspended state of the store's downloadImage call so that call can resume where it
 * left off.
 */
package app.affirmations2;

import coroutines.SuspendContinuation;

import suspendimpl.ContinuationBase;
import suspendimpl.SuspendDebugInfo;

/**
 * Suspension state of {@link AffirmationImagesStoreImpl}'s downloadImage.
 */
@SuspendDebugInfo(c = "com.cyrirel.manifest.data.affirmations.AffirmationImagesStoreImpl", f = "AffirmationImagesStore.kt", l = 42, m = "downloadImage")
public final class DownloadImageContinuation extends ContinuationBase {

    /**
     * The store whose downloadImage is re-entered on resume.
     */
    public final AffirmationImagesStoreImpl store;

    public Object result;
    public int flags;
    public Object target;
    public Object url;

    public DownloadImageContinuation(AffirmationImagesStoreImpl store, SuspendContinuation<? super DownloadImageContinuation> continuation) {
        super((SuspendContinuation) continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks the state as resuming before downloadImage is re-entered with
        // this object and a null second argument.
        this.flags |= Integer.MIN_VALUE;
        return AffirmationImagesStoreImpl.downloadImage(this.store, null, this);
    }
}
