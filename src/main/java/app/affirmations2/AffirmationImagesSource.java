package app.affirmations2;

import java.util.List;

import app.affirmation.data.ThemeEntity;
import app.affirmation.data.ThemeImageEntity;

import flows.AsyncStream;

public interface AffirmationImagesSource {
    AsyncStream<List<ThemeImageEntity>> fetchImages(List<ThemeEntity> themes);
}
