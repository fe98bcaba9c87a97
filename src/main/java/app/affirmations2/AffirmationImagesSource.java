/*
 * Contract for streaming the images that belong to a given list of themes.
 */
package app.affirmations2;

import java.util.List;

import app.affirmation.data.ThemeEntity;
import app.affirmation.data.ThemeImageEntity;

import kotlinx.coroutines.flow.Flow;

public interface AffirmationImagesSource {
    Flow<List<ThemeImageEntity>> fetchImages(List<ThemeEntity> themes);
}
