package app.analytics

import app.data.MessageTemplate

/** The current category changed (as the categories screen reports a choice). */
class CategoryChangeEvent(category: String, oldCategory: String, source: String) : MessageTemplate(
    source, "${source}_select_category", mapOf("category_id" to category, "category_changed" to oldCategory))
