/*
 * Supplies the fixed list of notification sound choices: no sound, the system sound, then twelve
 * bundled sounds, each with an id, a raw resource and a display name.
 */
package app.reminders.sound;

import com.cyrirel.manifest.R;

import java.util.List;

import app.content.model.SoundOption;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ChannelsProvider implements Function0<List<SoundOption>> {
    @Override
    public List<SoundOption> invoke() {
        // Each invoke builds a new list with new CustomSound objects, in the order shown. Ids use
        // hyphens where resource names use underscores, for example cat-purr and cat_purr.
        return CollectionsKt.listOf(new SoundOption[]{
                SoundOption.NoSound.INSTANCE,
                SoundOption.SystemSound.INSTANCE,
                new SoundOption.CustomSound("positive", R.raw.positive, "Positive"),
                new SoundOption.CustomSound("sword", R.raw.sword, "Sword"),
                new SoundOption.CustomSound("ding", R.raw.ding, "Ding"),
                new SoundOption.CustomSound("tibet", R.raw.tibet, "Tibet"),
                new SoundOption.CustomSound("sparkle", R.raw.sparkle, "Sparkle"),
                new SoundOption.CustomSound("droplet", R.raw.droplet, "Droplet"),
                new SoundOption.CustomSound("spaceship", R.raw.spaceship, "Spaceship"),
                new SoundOption.CustomSound("piano", R.raw.piano, "Piano"),
                new SoundOption.CustomSound("gong", R.raw.gong, "Gong"),
                new SoundOption.CustomSound("cat-purr", R.raw.cat_purr, "Cat Purr"),
                new SoundOption.CustomSound("soda-can", R.raw.soda_can, "Soda Can"),
                new SoundOption.CustomSound("ocean-wave", R.raw.ocean_wave, "Ocean Wave"),
        });
    }
}
