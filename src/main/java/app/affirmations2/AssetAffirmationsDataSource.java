/*
 * Serves the bundled affirmations content by reading the app's assets afresh on each call, with
 * nothing cached between calls. Image entries come from listing the themesImages asset folder,
 * while affirmations and problem areas are parsed from JSON files with one Moshi instance that has
 * no custom adapters. Every method passes any failure, checked IOException included, to the caller
 * unchanged through sneakyThrow.
 */
package app.affirmations2;

import android.content.Context;

import app.content.model.ProblemArea;
import app.helpers.TimeFormatter;

import okio.Okio;

import com.cyrirel.manifest.data.affirmations.ProblemAreaModel;
import com.cyrirel.manifest.data.rest.LocalAffirmationsResponse;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;


import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AssetAffirmationsDataSource implements AffirmationsDataSource {
    public final Context context;
    public final Moshi moshi;

    public AssetAffirmationsDataSource(Context context) {
        this.context = context;
        Moshi.Builder builder = new Moshi.Builder();
        moshi = builder.build();
    }

    @Override
    public List<EmbeddedThemeImage> getEmbeddedThemeImages() {
        try {
            String[] list = context.getAssets().list("themesImages");
            Iterable files = ArraysKt.asIterable(list);
            List<EmbeddedThemeImage> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));

            for (String it : (Iterable<String>) files) {
                EmbeddedThemeImage image = new EmbeddedThemeImage(
                        Intrinsics.stringPlus("file:///android_asset/themesImages/", it),
                        TimeFormatter.Companion.getLastPathSegment(it));
                images.add(image);
            }

            return images;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public LocalAffirmationsResponse loadAffirmations() {
        try {
            // Try-with-resources closes the reader, and with it the buffered asset stream, even
            // when parsing throws.
            try (JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(
                    context.getAssets().open("json/affirmations.json"))))) {
                // A malformed file makes fromJson throw, and that exception leaves this method
                // unchanged.
                return moshi.adapter(LocalAffirmationsResponse.class)
                        .fromJson(reader);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public List<ProblemArea> getProblemAreas() {
        try {
            // The list type token tells Moshi to decode the top-level JSON array element by
            // element as ProblemAreaModel.
            ParameterizedType listOfProblemAreaModels = Types.newParameterizedType(List.class, ProblemAreaModel.class);
            final Iterable items;
            try (JsonReader reader =
                    JsonReader.of(Okio.buffer(Okio.source(
                            context.getAssets().open("json/areas.json"))))) {
                items = (Iterable) moshi.adapter(listOfProblemAreaModels).fromJson(reader);
            }

            List<ProblemArea> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

            // Each model keeps only its area id and name in the resulting ProblemArea, in file
            // order.
            for (Object value : items) {
                final ProblemAreaModel model = (ProblemAreaModel) value;
                ProblemArea problemArea =
                        new ProblemArea(model.getAreaId(), model.getName());
                collection.add(problemArea);
            }
            return collection;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...) so each catch block ends in a throw; the unchecked
        // cast means nothing is wrapped and nothing is ever returned.
        throw (T) thrown;
    }
}
