/*
 * Contract for bundled content: the affirmations payload, the problem areas and the theme images
 * shipped with the app.
 */
package app.affirmations2;

import app.content.model.ProblemArea;

import com.cyrirel.manifest.data.rest.LocalAffirmationsResponse;

import java.util.List;

public interface AffirmationsDataSource {

    LocalAffirmationsResponse loadAffirmations();

    List<ProblemArea> getProblemAreas();

    List<EmbeddedThemeImage> getEmbeddedThemeImages();
}
