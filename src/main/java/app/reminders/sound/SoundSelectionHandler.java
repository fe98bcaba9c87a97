package app.reminders.sound;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundViewModel;

import app.content.model.SoundOption;

import h9.c0_2;
import h9.r_2;

import i9.b0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import u7.g0_2;
import u7.j0_2;
import u7.n0_2;
import u7.t0_2;
import u7.t_2;
import u7.x_2;
import u7.z_2;

import u8.o_2;
import u8.w_2;

/**
 * Handles a click on a sound row. It hands the choice to the view model, plays a custom sound's
 * raw resource, and sets the activity result.
 */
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
        NotificationSoundViewModel viewModel = (NotificationSoundViewModel) this.activity.viewModelLazy.getValue();
        Objects.requireNonNull(viewModel);
        // The selection runs as a coroutine on the view model's scope, independently of the
        // playback code below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SelectSoundBlock(viewModel, soundVm, null));
        final SoundOption sound = soundVm.sound;
        SoundOption.CustomSound sound2;
        // Only custom sounds carry a resource to play. Other choices go straight to setting the
        // result.
        if (sound instanceof SoundOption.CustomSound) {
            sound2 = (SoundOption.CustomSound) sound;
        } else {
            sound2 = null;
        }
        if (sound2 != null) {
            final NotificationSoundActivity activity = this.activity;
            final int resId = sound2.resId;
            final t0_2 player = activity.getExoPlayer();
            h9.h_2.a_2 dataSourceFactory = activity.dataSourceFactory;
            if (dataSourceFactory == null) {
                // Throws UninitializedPropertyAccessException if dataSourceFactory has not been
                // assigned; the throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                throw null;
            }
            a8.f_2 extractorsFactory = new a8.f_2();
            c4.c_2 extractorFactory = new c4.c_2(extractorsFactory);
            z7.c_2 drmProvider = new z7.c_2();
            r_2 loadErrorPolicy = new r_2();
            // The media item is addressed by a URI built from resId.
            Uri uri = c0_2.buildRawResourceUri(resId);
            int mediaItemFlag = z_2.f;
            z_2.c_2 builder = new z_2.c_2();
            builder.b = uri;
            z_2 mediaItem = builder.a();
            Objects.requireNonNull(mediaItem.b);
            z_2.g_2 properties = mediaItem.b;
            Object tag = properties.h;
            z_2.e_2 drmConfiguration = properties.c;
            z7.i_2 drmSessionManager;
            // When the item has a DRM configuration and b0_2.a is at least 18, drmProvider's
            // cached manager is used. It is rebuilt under drmProvider.a's lock only when the
            // configuration differs. Otherwise the shared z7.i_2.a is used.
            if (drmConfiguration != null && b0_2.a >= 18) {
                synchronized (drmProvider.a) {
                    if (!b0_2.a(drmConfiguration, drmProvider.b)) {
                        drmProvider.b = drmConfiguration;
                        drmProvider.c = drmProvider.a(drmConfiguration);
                    }
                    drmSessionManager = drmProvider.c;
                    Objects.requireNonNull(drmSessionManager);
                }
            } else {
                drmSessionManager = z7.i_2.a;
            }
            w_2 mediaSource = new w_2(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576, null);
            player.z();
            u7.r_2 playerImpl = player.d;
            Objects.requireNonNull(playerImpl);
            List sources = Collections.singletonList(mediaSource);
            playerImpl.r();
            playerImpl.k();
            playerImpl.r++;
            // When playerImpl.k already has entries, w is called over the whole range 0 to its
            // size before the new source is added.
            if (!playerImpl.k.isEmpty()) {
                playerImpl.w(0, playerImpl.k.size());
            }
            ArrayList holders = new ArrayList<>();
            // sources holds one element, so this loop runs once. Each holder's uid and timeline go
            // into playerImpl.k at the same index the holder has in holders.
            for (int index = 0; index < sources.size(); index++) {
                o_2 source = (o_2) sources.get(index);
                boolean lazyPreparation = playerImpl.l;
                g0_2.c_2 holder = new g0_2.c_2(source, lazyPreparation);
                holders.add(holder);
                List<u7.r_2.a_2> snapshots = playerImpl.k;
                Object uid = holder.b;
                u8.k_2.a_2 timeline = holder.a.n;
                snapshots.add(index + 0, new u7.r_2.a_2(uid, timeline));
            }
            u8.b0_2 shuffleOrder = playerImpl.v = playerImpl.v.d(0, holders.size());
            n0_2 playlist = new n0_2(playerImpl.k, shuffleOrder);
            if (!playlist.q() && -1 >= playlist.e) {
                throw new x_2(playlist, -1, -9223372036854775807L);
            }
            int windowIndex = playlist.a(false);
            j0_2 playbackInfo = playerImpl.v(playerImpl.y, playlist, playerImpl.s(playlist, windowIndex, -9223372036854775807L));
            int state = playbackInfo.e;
            // With a valid window and a state other than 1, the state becomes 2 if the index lies
            // inside a non-empty playlist, otherwise 4.
            if (windowIndex != -1 && state != 1) {
                if (!playlist.q() && windowIndex < playlist.e) {
                    state = 2;
                } else {
                    state = 4;
                }
            }
            j0_2 newPlaybackInfo = playbackInfo.f(state);
            t_2 internalPlayer = playerImpl.g;
            long startPositionUs = u7.h_2.b(-9223372036854775807L);
            u8.b0_2 currentShuffleOrder = playerImpl.v;
            ((i9.x_2.b_2) internalPlayer.w.h(17, new t_2.a_2(holders, currentShuffleOrder, windowIndex, startPositionUs, null))).b();
            playerImpl.y(newPlaybackInfo, 0, 1, false, !playerImpl.y.b.a.equals(newPlaybackInfo.b.a) && !playerImpl.y.a.q(), 4, playerImpl.q(newPlaybackInfo), -1);
            t0_2 preparedPlayer = activity.getExoPlayer();
            preparedPlayer.z();
            boolean playWhenReady = preparedPlayer.s();
            int playerCommand = preparedPlayer.n.e(playWhenReady, 2);
            preparedPlayer.y(playWhenReady, playerCommand, t0_2.t(playWhenReady, playerCommand));
            u7.r_2 preparedImpl = preparedPlayer.d;
            j0_2 currentInfo = preparedImpl.y;
            // Only in state 1 is the info cleared and moved to 4 for an empty timeline or 2
            // otherwise, with playerImpl.r incremented.
            if (currentInfo.e == 1) {
                j0_2 clearedInfo = currentInfo.e(null);
                j0_2 bufferingInfo = clearedInfo.f(clearedInfo.a.q() ? 4 : 2);
                preparedImpl.r++;
                ((i9.x_2.b_2) preparedImpl.g.w.k(0)).b();
                preparedImpl.y(bufferingInfo, 1, 1, false, false, 5, -9223372036854775807L, -1);
            }
            activity.getExoPlayer().v(true);
        }
        // Every click sets RESULT_OK (-1) with the sound id under "sound", whether or not a sound
        // was played.
        this.activity.setResult(-1, new Intent().putExtra("sound", soundVm.sound.getSoundId()));
        return Unit.INSTANCE;
    }
}
