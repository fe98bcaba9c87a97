package com.cyrirel.manifest.ui.sections.profile.favorites

import app.content.model.Affirmation
import categories.AffirmationsRepository

/** A tap on a favourite's heart: like it again or take the like away. */
sealed class FavoriteAction(val affirmation: Affirmation) {
    class Like(affirmation: Affirmation) : FavoriteAction(affirmation)
    class Dislike(affirmation: Affirmation) : FavoriteAction(affirmation)
}

/** Stores [action]: the like saved or removed. */
suspend fun AffirmationsRepository.updateFavorite(action: FavoriteAction) = when (action) {
    is FavoriteAction.Like -> saveLike(action.affirmation)
    is FavoriteAction.Dislike -> removeLike(action.affirmation)
}
