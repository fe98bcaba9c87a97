/*
 * Click handler for sound items. It launches SelectSoundBlock with the item in the view model's
 * coroutine scope and plays a preview for bundled sounds. It then sets the activity result.
 * Playback prepares the activity's ExoPlayer with a progressive media source that points at the
 * sound's raw resource. The no-sound and system-sound options skip playback but still set the
 * result.
 */
package app.reminders.sound;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundViewModel;

import app.content.model.SoundOption;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

public final class SoundSelectionHandler extends Lambda implements Function1 {
    public final NotificationSoundActivity activity;

    public SoundSelectionHandler(final NotificationSoundActivity $receiver) {
        super(1);
        this.activity = $receiver;
    }

    @Override
    public Object invoke(Object p1) {
        final SoundItem soundVm = (SoundItem) p1;
        Intrinsics.checkNotNullParameter(soundVm, "soundVm");
        NotificationSoundViewModel viewModel = this.activity.getViewModel();
        Objects.requireNonNull(viewModel);
        // The launched block is not awaited, so playback and the result below go ahead without
        // waiting for it to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SelectSoundBlock(viewModel, soundVm, null));
        final SoundOption sound = soundVm.sound;
        SoundOption.CustomSound sound2;
        if (sound instanceof SoundOption.CustomSound) {
            sound2 = (SoundOption.CustomSound) sound;
        } else {
            sound2 = null;
        }
        if (sound2 != null) {
            final NotificationSoundActivity activity = this.activity;
            final int resId = sound2.resId;
            final SimpleExoPlayer player = activity.getExoPlayer();
            DataSource.Factory dataSourceFactory = activity.dataSourceFactory;
            // dataSourceFactory is a late-initialised property; if it was never set, this throws
            // instead of playing.
            if (dataSourceFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                throw null;
            }
            Uri uri = RawResourceDataSource.buildRawResourceUri(resId);
            MediaItem mediaItem = MediaItem.fromUri(uri);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            // setMediaSource replaces whatever the player held before. prepare, followed by
            // setPlayWhenReady(true), starts the new sound once it has loaded.
            player.setMediaSource(mediaSource);
            player.prepare();
            activity.getExoPlayer().setPlayWhenReady(true);
        }
        // -1 is Activity.RESULT_OK. The chosen sound's id goes in the "sound" extra and is set on
        // every click, so the last click decides the result.
        this.activity.setResult(-1, new Intent().putExtra("sound", soundVm.sound.getSoundId()));
        return Unit.INSTANCE;
    }
}
