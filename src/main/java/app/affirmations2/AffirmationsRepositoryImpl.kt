package app.affirmations2

import app.affirmation.data.AffirmationsEntities
import app.affirmation.data.DataSource
import app.affirmation.data.LikedAffirmationEntity
import app.affirmation.data.OwnAffirmationEntity
import app.affirmation.data.OwnThemeEntity
import app.affirmation.data.PastAffirmationEntity
import app.affirmations3.AffirmationsApi
import app.content.model.Affirmation
import app.content.model.Category
import app.content.model.ProblemArea
import app.content.model.Theme
import categories.AffirmationDraft
import categories.AffirmationEdit
import categories.AffirmationsRepository
import app.domain.ThemeDraft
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
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import java.time.Clock
import java.time.LocalDateTime

class AffirmationsRepositoryImpl(
    private val restApi: AffirmationsApi,
    private val dao: DataSource,
    private val localDao: DeviceStateRepository,
    private val clock: Clock,
    private val localStore: LocalStore,
    private val imagesStore: ImagesStore,
    private val appScope: CoroutineScope,
    private val authorizeDevice: AuthorizeDevice,
) : AffirmationsRepository {

    private var affirmationsFetched = false

    override suspend fun getAffirmation(id: String): Affirmation? {
        val hasImage = dao.countItems(id) > 0
        val ownAffirmation = dao.findSection(id)
        if (ownAffirmation != null) {
            return AffirmationMapper.toAffirmation(ownAffirmation, hasImage)
        }
        val svAffirmation = dao.findAffirmation(id)
        return svAffirmation?.let { AffirmationMapper.toAffirmation(it, hasImage) }
    }

    override suspend fun deleteAffirmation(affirmationId: String) {
        dao.clearCache(affirmationId)
        appScope.launch(context = SupervisorJob() + Dispatchers.IO) {
            authorizeDevice.requireAuthorization()
            restApi.deleteAffirmation(affirmationId)
        }
    }

    override suspend fun deleteLike(affirmation: Affirmation) {
        dao.deleteLike(affirmation.id)
        appScope.launch(context = SupervisorJob() + Dispatchers.IO) {
            authorizeDevice.requireAuthorization()
            restApi.deleteLike(affirmation.id)
        }
    }

    override suspend fun like(affirmation: Affirmation) {
        val now = LocalDateTime.now(clock)
        dao.saveEntry(LikedAffirmationEntity(affirmation.id, now))
        appScope.launch(context = SupervisorJob() + Dispatchers.IO) {
            authorizeDevice.requireAuthorization()
            restApi.like(affirmation.id)
        }
    }

    override suspend fun addOwnAffirmation(affirmationDraft: AffirmationDraft) {
        dao.saveSection(
            OwnAffirmationEntity(
                affirmationDraft.id,
                affirmationDraft.text,
                affirmationDraft.createdAt
            )
        )
        appScope.launch(context = SupervisorJob() + Dispatchers.IO) {
            restApi.addOwnAffirmation(affirmationDraft)
        }
    }

    override suspend fun editOwnAffirmation(affirmationEdit: AffirmationEdit) {
        dao.saveSection(
            OwnAffirmationEntity(
                affirmationEdit.id,
                affirmationEdit.text,
                affirmationEdit.createdAt
            )
        )
        appScope.launch(context = SupervisorJob() + Dispatchers.IO) {
            restApi.editOwnAffirmation(affirmationEdit)
        }
    }

    override suspend fun recordAffirmationView(id: String) {
        val now = LocalDateTime.now(clock)
        val today = PastAffirmationEntity(id, now)
        dao.saveProfile(today)
    }

    override suspend fun getWelriTra(): List<Affirmation> {
        ensureDbPopulated()
        return coroutineScope {
            dao.getWelriTra()
        }
    }

    override suspend fun getOwnAffirmations(): List<Affirmation> {
        ensureDbPopulated()
        return coroutineScope {
            dao.getOwnAffirmations()
        }
    }

    override suspend fun getLikedAffirmations(): List<Affirmation> {
        ensureDbPopulated()
        val likedIds = dao.getLikedIds()
        val serverAffirmations = AffirmationMapper.toServerAffirmations(dao.findAffirmationsByIds(likedIds))
        val ownAffirmations = AffirmationMapper.toOwnAffirmations(dao.findOwnAffirmationsByIds(likedIds))
        val affirmationsById = (serverAffirmations + ownAffirmations).associateBy { it.id }
        // keep the order of the liked ids
        return likedIds.mapNotNull { affirmationsById[it] }
    }

    override suspend fun getCachedAffirmation(id: String): Affirmation? {
        val hasImage: Boolean = dao.countItems(id) > 0
        val category = dao.findSection(id)
        return AffirmationMapper.toAffirmation(category!!, hasImage)
    }

    override suspend fun getCategories(): List<Category.Server> {
        ensureDbPopulated()
        return dao.getCategories().map {
            Category.Server(
                it.id,
                it.isNew,
                it.isPremium,
                it.name,
                it.color,
                it.imageUrl,
                it.position
            )
        }
    }

    override suspend fun getThemes(): List<Theme.Server> {
        ensureDbPopulated()
        return coroutineScope {
            dao.getThemes()
        }
    }

    override suspend fun getAffirmations(category: Category): List<Affirmation> {
        ensureDbPopulated()
        return when (category) {
            is Category.Server -> getServerCategoryAffirmations(category.id)
            is Category.Liked -> {
                val likedIds = dao.getLikedIds()
                val serverAffirmations =
                    AffirmationMapper.toServerAffirmations(dao.findAffirmationsByIds(likedIds))
                serverAffirmations + AffirmationMapper.toOwnAffirmations(dao.findOwnAffirmationsByIds(likedIds))
            }
            Category.Own -> coroutineScope {
                dao.getOwnAffirmations()
            }
        }
    }

    private suspend fun getServerCategoryAffirmations(categoryId: String): List<Affirmation> =
        supervisorScope {
            AffirmationMapper.toServerAffirmations(dao.findAffirmationsByIds(dao.getCategoryIds(categoryId)))
        }

    override suspend fun getOwnTheme(): Theme.Own? {
        ensureDbPopulated()
        val ownTheme = dao.getOwnTheme()
        return ownTheme?.let {
            Theme.Own(R.font.inter_medium, "#ffffff", it.path)
        }
    }

    override suspend fun saveOwnTheme(theme: ThemeDraft) {
        dao.saveItem(OwnThemeEntity("own", theme.path))
    }

    override suspend fun getLocalSummaries(): List<ProblemArea> {
        return localStore.getProblemAreas()
    }

    override suspend fun favoritesChanged(): Flow<Map<String, Affirmation>> {
        ensureDbPopulated()
        return dao.observeLiked()
            .map { likes -> likes.map { it.id } }
            .distinctUntilChanged()
            .map { ids -> ids.mapNotNull { getAffirmation(it) }.associateBy { it.id } }
            .distinctUntilChanged { old, new -> old.keys == new.keys }
            // skip the current value, only later changes are emitted
            .drop(1)
    }

    override suspend fun themesListChanged(): Flow<List<Theme.Server>> {
        ensureDbPopulated()
        val localThemes = localStore.getThemes()
        return dao.observeThemes()
            .map { themes -> AffirmationMapper.toThemes(themes, localThemes) }
            // skip the current value, only later changes are emitted
            .drop(1)
    }

    override suspend fun getCategoryById(id: String): Category? {
        val ownCategory = if (dao.findSection(id) == null) null else Category.Own
        val categoryId = dao.findName(id)
        val serverCategory = categoryId?.let {
            dao.findCategory(it)?.let { category ->
                Category.Server(
                    category.id,
                    category.isNew,
                    category.isPremium,
                    category.name,
                    category.color,
                    category.imageUrl,
                    category.position
                )
            }
        }
        return serverCategory ?: ownCategory
    }

    override suspend fun observeOwnAffirmations(): Flow<List<Affirmation>> {
        ensureDbPopulated()
        val liked = dao.observeLiked().map { likes -> likes.map { it.id }.toSet() }
        val own = dao.observeOwn()
        return own.combine(liked) { ownAffirmations, likedIds ->
            ownAffirmations.map { AffirmationMapper.toAffirmation(it, it.id in likedIds) }
        }
    }

    override suspend fun ownThemeChanged(): Flow<Unit> {
        ensureDbPopulated()
        return dao.getOwnThemes()
            .distinctUntilChanged()
            // skip the current value, only later changes are emitted
            .drop(1)
            .filter { it != null }
            .map { it?.path }
            .distinctUntilChanged()
            .map { }
    }

    override suspend fun fetchAffirmationsIfNeed() {
        if (affirmationsFetched.not()) {
            val affirmationsAPI = restApi.getAffirmations()
            val affirmationsEntities: AffirmationsEntities = affirmationsAPI.toEntities()
            dao.sync(affirmationsEntities)
            affirmationsFetched = true
        }
        appScope.launch {
            authorizeDevice.requireAuthorization()
        }
    }

    suspend fun ensureDbPopulated() {
        val count = dao.countAffirmations()
        if (count == 0) {
            val demoData = localStore.getLocalAffirmations()
            val affirmations =
                demoData.affirmations.map { it.toAffirmationModel() }
            val categories = demoData.categories
            val themes = demoData.themes
            val entities = AffirmationsResponse(
                affirmations = affirmations,
                categories = categories,
                themes = themes
            ).toEntities()
            dao.sync(entities)
        }
    }

    private fun LocalAffirmationModel.toAffirmationModel(): AffirmationModel {
        return AffirmationModel(
            id = id,
            colorId = 0,
            category = name,
            text = text
        )
    }
}
