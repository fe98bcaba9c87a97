package app.affirmations2;

import android.content.Context;

import app.content.model.ProblemArea;
import app.helpers.TimeFormatter;

import bytestreams.ByteStreams;

import com.cyrirel.manifest.data.affirmations.ProblemAreaModel;
import com.cyrirel.manifest.data.rest.LocalAffirmationsResponse;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import jsonkotlin.KotlinAdapterFactory;

import jsonmapper.JsonMapper;
import jsonmapper.JsonTypes;
import jsonmapper.SourceJsonReader;

import kotlincollections.ArrayUtils;
import kotlincollections.CollectionUtils;

import kotlinrt.KotlinChecks;

public final class AssetAffirmationsDataSource implements AffirmationsDataSource {
    public final Context context;
    public final JsonMapper moshi;

    public AssetAffirmationsDataSource(Context context) {
        this.context = context;
        JsonMapper.Builder builder = new JsonMapper.Builder();
        builder.add(new KotlinAdapterFactory());
        moshi = new JsonMapper(builder);
    }

    @Override
    public List<EmbeddedThemeImage> getEmbeddedThemeImages() {
        try {
            String[] list = context.getAssets().list("themesImages");
            Iterable files = ArrayUtils.toIterable(list);
            List<EmbeddedThemeImage> images = new ArrayList<>(CollectionUtils.sizeOrDefault(files, 10));

            for (String it : (Iterable<String>) files) {
                EmbeddedThemeImage image = new EmbeddedThemeImage(
                        KotlinChecks.stringPlus("file:///android_asset/themesImages/", it),
                        TimeFormatter.toImageId(it));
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
            return (LocalAffirmationsResponse) moshi.adapter(LocalAffirmationsResponse.class)
                    .fromJson(new SourceJsonReader(ByteStreams.buffer(ByteStreams.source(
                            context.getAssets().open("json/affirmations.json")))));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public List<ProblemArea> getProblemAreas() {
        try {
            ParameterizedType listOfProblemAreaModels = JsonTypes.parameterized(List.class, ProblemAreaModel.class);
            final SourceJsonReader reader =
                    new SourceJsonReader(ByteStreams.buffer(ByteStreams.source(
                            context.getAssets().open("json/areas.json"))));
            Iterable items = (Iterable) moshi.adapterForType(listOfProblemAreaModels).fromJson(reader);

            List<ProblemArea> collection = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));

            for (Object value : items) {
                final ProblemAreaModel model = (ProblemAreaModel) value;
                ProblemArea problemArea =
                        new ProblemArea(model.areaId, model.name);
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
        throw (T) thrown;
    }
}
