/*
 * Serves affirmations, categories and themes from the local database `dao`, and mirrors user
 * actions such as likes, drafts, edits and deletions to the server in coroutines launched on
 * `appScope` once the local write has returned. Read methods first call `ensureDbPopulated`, which
 * seeds an empty database from the bundled data in `localStore` through the same `toEntities` and
 * `sync` path that `loadAll` uses for the REST response. `loadAll` downloads from `restApi` at
 * most once per instance, guarded by `affirmationsFetched`. Most `observe*` methods drop their
 * first emission, so callers see only changes made after subscribing.
 */
package app.affirmations2

import app.affirmation.data.AffirmationsEntities
import app.affirmation.data.DataSource
import app.affirmation.data.LikedAffirmationEntity
import app.affirmation.data.OwnAffirmationEntity
import app.affirmation.data.OwnThemeEntity
import app.affirmation.data.PastAffirmationEntity
import app.api.AffirmationsApi
import app.content.model.Affirmation
import app.content.model.Category
import app.content.model.ProblemArea
import app.content.model.Theme
import categories.AffirmationDraft
import categories.AffirmationEdit
import categories.AffirmationsRepository
import categories.OwnThemeUpload
import app.helpers.AffirmationMapper
import app.helpers.toEntities
import app.user2.DeviceStateRepository
import app.user3.AuthorizeDevice
import com.cyrirel.manifest.R
import com.cyrirel.manifest.data.rest.AffirmationModel
import com.cyrirel.manifest.data.rest.AffirmationsResponse
import com.cyrirel.manifest.data.rest.LocalAffirmationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import java.time.Clock
import java.time.LocalDateTime

class AffirmationsRepositoryImpl(
    val restApi: AffirmationsApi,
    val dao: DataSource,
    val localDao: DeviceStateRepository,
    private val clock: Clock,
    val localStore: AffirmationsDataSource,
    val imagesStore: AffirmationImagesSource,
    private val appScope: CoroutineScope,
    val deviceAuthorizer: AuthorizeDevice,
) : AffirmationsRepository {

    /**
     * Set to true only after the first download in `loadAll` has been synced; if the fetch or the
     * sync throws, it stays false and the next call tries again. It lives in memory, so each new
     * instance downloads once.
     */
    private var affirmationsFetched = false

    /**
     * An own affirmation takes precedence over a server one with the same id, and the like count
     * is checked once for either source. For example, an id present in both tables returns the own
     * version.
     */
    override suspend fun getAffirmation(id: String): Affirmation? {
        val isLiked = dao.countLikes(id) > 0
        val ownAffirmation = dao.findOwnAffirmation(id)
        if (ownAffirmation != null) {
            return AffirmationMapper.toAffirmation(ownAffirmation, isLiked)
        }
        val svAffirmation = dao.findAffirmation(id)
        return svAffirmation?.let { AffirmationMapper.toAffirmation(it, isLiked) }
    }

    override suspend fun deleteAffirmation(affirmation: Affirmation) {
        // The local row goes first, so the UI reflects the deletion even if the server call later
        // fails; the caller does not wait for the launched coroutine.
        dao.deleteOwnAffirmation(affirmation.id)
        appScope.launch(context = SupervisorJob() + Dispatchers.IO) {
            // Authorization is awaited before the REST call within the same coroutine, so the
            // delete request is never sent ahead of it.
            deviceAuthorizer.requireAuthorization()
            restApi.deleteAffirmation(affirmation.id)
        }
    }

    override suspend fun removeLike(affirmation: Affirmation) {
        dao.deleteLikedAffirmation(affirmation.id)
        appScope.launch(SupervisorJob() + Dispatchers.IO, block = DeleteLikeCoroutine(affirmation, this))
    }

    override suspend fun saveLike(affirmation: Affirmation) {
        // Time comes from the injected `clock`, so a fixed clock gives predictable like
        // timestamps.
        val now = LocalDateTime.now(clock)
        dao.saveLikedAffirmation(LikedAffirmationEntity(affirmation.id, now))
        appScope.launch(SupervisorJob() + Dispatchers.IO, block = LikeCoroutine(affirmation, this))
    }

    override suspend fun saveDraft(affirmationDraft: AffirmationDraft) {
        // The third entity field gets the draft's `createdAt` here, while `saveEdit` passes
        // `editAt` in the same position.
        dao.saveOwnAffirmation(
            OwnAffirmationEntity(
                affirmationDraft.id,
                affirmationDraft.text,
                affirmationDraft.createdAt
            )
        )
        appScope.launch(SupervisorJob() + Dispatchers.IO, block = AddOwnAffirmationCoroutine(this, affirmationDraft))
    }

    override suspend fun saveEdit(affirmationEdit: AffirmationEdit) {
        dao.saveOwnAffirmation(
            OwnAffirmationEntity(
                affirmationEdit.id,
                affirmationEdit.text,
                affirmationEdit.editAt
            )
        )
        appScope.launch(SupervisorJob() + Dispatchers.IO, block = EditOwnAffirmationCoroutine(this, affirmationEdit))
    }

    override suspend fun markAffirmationShown(id: String) {
        val now = LocalDateTime.now(clock)
        val today = PastAffirmationEntity(id, now)
        // Only recorded locally; no server call is launched for shown affirmations.
        dao.savePastAffirmation(today)
    }

    override suspend fun loadAffirmations(): List<Affirmation> {
        ensureDbPopulated()
        // `coroutineScope` makes this call wait for every child coroutine the invoked object
        // starts in the scope before returning its list.
        return coroutineScope {
            WelriTraFlow(this@AffirmationsRepositoryImpl)(this)
        }
    }

    override suspend fun getOwnAffirmations(): List<Affirmation> {
        ensureDbPopulated()
        return coroutineScope {
            OwnAffirmationsFlow(this@AffirmationsRepositoryImpl)(this)
        }
    }

    override suspend fun getFavorites(): List<Affirmation> {
        ensureDbPopulated()
        // Both tables are queried with the same id list and merged by id. If an id exists in both,
        // `associateBy` keeps the later entry, which is the own affirmation.
        val likedIds = dao.loadLikedIds()
        val serverAffirmations = AffirmationMapper.toServerAffirmations(dao.affirmationsByIds(likedIds))
        val ownAffirmations = AffirmationMapper.toOwnAffirmations(dao.ownAffirmationsByIds(likedIds))
        val affirmationsById = (serverAffirmations + ownAffirmations).associateBy { it.id }
        // keep the order of the liked ids
        return likedIds.mapNotNull { affirmationsById[it] }
    }

    override suspend fun getCachedAffirmation(id: String): Affirmation? = getAffirmation(id)

    override suspend fun getCategories(): List<Category.ServerCategory> {
        ensureDbPopulated()
        return dao.loadCategories().map {
            Category.ServerCategory(
                it.id,
                it.isNew,
                it.premium,
                it.image,
                it.improvementArea,
                it.name,
                it.position
            )
        }
    }

    override suspend fun getThemes(): List<Theme.ServerTheme> {
        ensureDbPopulated()
        return coroutineScope {
            ThemesFlow(this@AffirmationsRepositoryImpl)(this)
        }
    }

    override suspend fun getAffirmations(category: Category): List<Affirmation> {
        ensureDbPopulated()
        // For liked categories, server affirmations come before own ones rather than following
        // like order as `getFavorites` does. Every category that is neither server nor liked takes
        // the own-affirmations path.
        return when (category) {
            is Category.ServerCategory -> getServerCategoryAffirmations(category.id)
            is Category.LikedCategory -> {
                val likedIds = dao.loadLikedIds()
                val serverAffirmations =
                    AffirmationMapper.toServerAffirmations(dao.affirmationsByIds(likedIds))
                serverAffirmations + AffirmationMapper.toOwnAffirmations(dao.ownAffirmationsByIds(likedIds))
            }
            else -> coroutineScope {
                OwnAffirmationsFlow(this@AffirmationsRepositoryImpl)(this)
            }
        }
    }

    private suspend fun getServerCategoryAffirmations(categoryId: String): List<Affirmation> =
        supervisorScope {
            AffirmationsFlow(this@AffirmationsRepositoryImpl, categoryId)(this)
        }

    override suspend fun getOwnTheme(): Theme.OwnTheme? {
        ensureDbPopulated()
        val ownTheme = dao.loadOwnTheme()
        return ownTheme?.let {
            // Only the image comes from the database; the font and the white text colour are
            // fixed.
            Theme.OwnTheme(R.font.inter_medium, "#ffffff", it.image)
        }
    }

    override suspend fun upload(theme: OwnThemeUpload) {
        // Stored under the fixed id "own" and never sent to the server.
        dao.saveOwnTheme(OwnThemeEntity("own", theme.path))
    }

    override suspend fun getAreas(): List<ProblemArea> {
        return localStore.getProblemAreas()
    }

    override suspend fun observeAffirmations(): Flow<Map<String, Affirmation>> {
        ensureDbPopulated()
        // The first emission is dropped, so the returned flow stays silent until the favorites
        // change after subscription.
        return FavoritesMapFlow(FavoritesChangedFlow(dao.observeLikedAffirmations()).distinctUntilChanged(), this)
            .distinctUntilChangedBy(KeysOfMapFunction)
            // skip the current value, only later changes are emitted
            .drop(1)
    }

    override suspend fun observeThemes(): Flow<List<Theme.ServerTheme>> {
        ensureDbPopulated()
        // The embedded images are read once, when the flow is built, and reused for every later
        // database emission.
        val localThemes = localStore.getEmbeddedThemeImages()
        return dao.observeThemesAndImages()
            .map { themes -> AffirmationMapper.toThemes(themes, localThemes) }
            // skip the current value, only later changes are emitted
            .drop(1)
    }

    override suspend fun getCategory(id: String): Category? {
        // The own category is only a fallback; `serverCategory ?: ownCategory` prefers a matching
        // server category even when an own affirmation has the same id.
        val ownCategory = if (dao.findOwnAffirmation(id) == null) null else Category.OwnCategory.INSTANCE
        val categoryId = dao.findCategoryId(id)
        val serverCategory = categoryId?.let {
            dao.findCategory(it)?.let { category ->
                Category.ServerCategory(
                    category.id,
                    category.isNew,
                    category.premium,
                    category.image,
                    category.improvementArea,
                    category.name,
                    category.position
                )
            }
        }
        return serverCategory ?: ownCategory
    }

    override suspend fun getAffirmations(): Flow<List<Affirmation>> {
        ensureDbPopulated()
        // The liked ids are converted to a set on each emission so the per-affirmation `in` check
        // is a hash lookup.
        val liked = ObserveOwnAffirmationsFlow(dao.observeLikedAffirmations()).map { it.toSet() }
        val own = dao.observeOwnAffirmations()
        // `combine` re-emits whenever either the own list or the liked set changes. Unlike the
        // other observers, nothing is dropped, so the current list arrives first.
        return own.combine(liked) { ownAffirmations, likedIds ->
            ownAffirmations.map { AffirmationMapper.toAffirmation(it, it.id in likedIds) }
        }
    }

    override suspend fun observeAll(): Flow<Unit> {
        ensureDbPopulated()
        // `distinctUntilChanged` runs before `drop(1)`, so the skipped value is the current theme
        // list and only a later, different list passes through.
        return OwnThemeSecondMapFlow(OwnThemeMapFlow(OwnThemeFilterFlow(dao.observeOwnThemes()
            .distinctUntilChanged()
            // skip the current value, only later changes are emitted
            .drop(1)))
            .distinctUntilChanged())
    }

    override suspend fun loadAll() {
        if (affirmationsFetched.not()) {
            val affirmationsAPI = restApi.getAffirmations()
            val affirmationsEntities: AffirmationsEntities = affirmationsAPI.toEntities()
            dao.sync(affirmationsEntities)
            affirmationsFetched = true
            // Launched only after the first sync has been stored and the flag has been set.
            appScope.launch(block = FetchAffirmationsIfNeeded(this))
        }
        // Runs on every call, whether or not the download happened this time.
        appScope.launch {
            deviceAuthorizer.requireAuthorization()
        }
    }

    suspend fun ensureDbPopulated() {
        val count = dao.countAffirmations()
        // Seeding happens only on a completely empty table; a database holding any affirmation is
        // left untouched.
        if (count == 0) {
            val demoData = localStore.loadAffirmations()
            val affirmations =
                demoData.affirmations.map { it.toAffirmationModel() }
            val categories = demoData.categories
            val themes = demoData.themes
            // Local data is wrapped in the REST response shape so it reaches `dao.sync` through
            // the same `toEntities` conversion as network data.
            val entities = AffirmationsResponse(
                affirmations = affirmations,
                categories = categories,
                themes = themes
            ).toEntities()
            dao.sync(entities)
        }
    }

    /**
     * Bundled affirmations carry no like data, so `likes` is fixed at 0.
     */
    private fun LocalAffirmationModel.toAffirmationModel(): AffirmationModel {
        return AffirmationModel(
            id = id,
            likes = 0,
            name = name,
            text = text
        )
    }
}
