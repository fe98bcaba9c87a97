/*
 * Resolves font names given as strings into bundled font resource IDs. A fixed, read-only table
 * built at class load pairs each name with an R.font entry. getFontResId looks a name up and, when
 * the name is unknown, logs an error through Timber and returns null rather than throwing.
 */
package app.affirmations3;

import com.cyrirel.manifest.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import timber.log.Timber;

import java.util.Map;

public final class FontRegistry {
    /**
     * The single shared instance. The table is static, but lookups go through the instance method.
     */
    public static final FontRegistry INSTANCE = new FontRegistry();

    /**
     * Keys must match exactly, including case, hyphens and suffixes such as _wght or _Bold.
     * Several names may point at the same resource, as the two Delius entries do. mapOf keeps
     * insertion order, and a repeated key would keep only its last value.
     */
    public static final Map<String, Integer> fontResourceIds = MapsKt.mapOf(
        new Pair<>("AbrilFatface-Regular", R.font.abril_fatface_regular),
        new Pair<>("AmaticSC-Bold", R.font.amatic_sc_bold),
        new Pair<>("Anton-Regular", R.font.anton_regular),
        new Pair<>("Baloo2-Medium", R.font.baloo2_medium),
        new Pair<>("BebasNeue-Regular", R.font.bebas_neue_regular),
        new Pair<>("Cabin-Medium", R.font.cabin_medium),
        new Pair<>("Cardo-Regular", R.font.cardo_regular),
        new Pair<>("Cinzel-VariableFont_wght", R.font.cinzel_variable_font_wght),
        new Pair<>("Cinzel-Regular", R.font.cinzel_regular),
        new Pair<>("CinzelRoman-Black", R.font.cinzel_black),
        new Pair<>("CinzelRoman-Bold", R.font.cinzel_bold),
        new Pair<>("Comfortaa-VariableFont_wght", R.font.comfortaa_variable_font_wght),
        new Pair<>("Comfortaa-Regular", R.font.comfortaa_regular),
        new Pair<>("Comfortaa-Regular_Bold", R.font.comfortaa_bold),
        new Pair<>("Comfortaa-Regular_Light", R.font.comfortaa_light),
        new Pair<>("DancingScript-Regular", R.font.dancing_script_regular),
        new Pair<>("Delius-Regular", R.font.delius_regular),
        new Pair<>("DeliusSwashCaps-Regular", R.font.delius_regular),
        new Pair<>("FrederickatheGreat-Regular", R.font.frederickathe_great_regular),
        new Pair<>("FredokaOne-Regular", R.font.fredoka_one_regular),
        new Pair<>("Gayathri-Regular", R.font.gayathri_regular),
        new Pair<>("GreatVibes-Regular", R.font.great_vibes_regular),
        new Pair<>("IBMPlexSerif-Light", R.font.ibmp_lex_serif_light),
        new Pair<>("IBMPlexSerif-SemiBoldItalic", R.font.ibmp_lex_serif_semi_bold_italic),
        new Pair<>("Inter-Bold", R.font.inter_bold),
        new Pair<>("Inter-Medium", R.font.inter_medium),
        new Pair<>("Inter-Regular", R.font.inter_regular),
        new Pair<>("Itim-Regular", R.font.itim_regular),
        new Pair<>("JosefinSans-Regular", R.font.josefin_sans_regular),
        new Pair<>("JosefinSlab-Bold", R.font.josefin_slab_bold),
        new Pair<>("JosefinSlab-Medium", R.font.josefin_slab_medium),
        new Pair<>("Jost-Regular", R.font.jost_regular),
        new Pair<>("KaushanScript-Regular", R.font.kaushan_script_regular),
        new Pair<>("Laila-Medium", R.font.laila_medium),
        new Pair<>("McLaren-Regular", R.font.mclaren_regular),
        new Pair<>("Merriweather-Regular", R.font.merriweather_regular),
        new Pair<>("NixieOne-Regular", R.font.nixie_one_regular),
        new Pair<>("Pacifico-Regular", R.font.pacifico_regular),
        new Pair<>("Parisienne-Regular", R.font.parisienne_regular),
        new Pair<>("Poppins-LightItalic", R.font.poppins_light_italic),
        new Pair<>("Raleway-SemiBold", R.font.raleway_semi_bold),
        new Pair<>("RobotoMono-Regular", R.font.roboto_mono_regular),
        new Pair<>("Satisfy-Regular", R.font.satisfy_regular),
        new Pair<>("Sofia-Regular", R.font.sofia_regular),
        new Pair<>("SpecialElite-Regular", R.font.special_elite_regular),
        new Pair<>("Syne-Medium", R.font.syne_medium),
        new Pair<>("VarelaRound-Regular", R.font.varela_round_regular),
        new Pair<>("Vidaloka-Regular", R.font.vidaloka_regular)
    );

    /**
     * Returns the resource ID, or null for an unknown name. For an unknown name an
     * IllegalArgumentException is created only to be logged, never thrown, so callers must handle
     * null before using the ID. A null name finds nothing and is logged the same way.
     */
    public Integer getFontResId(String fontName) {
        Integer resId = fontResourceIds.get(fontName);
        if (resId == null) {
            Timber.e(new IllegalArgumentException("fonts doesn't exists " + fontName));
        }
        return resId;
    }
}
