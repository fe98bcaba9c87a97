package com.cyrirel.manifest.ui.sections.onboarding.areas

import app.categories.CategoriesAdapter
import ui.areas.AreaViewModel
import kotlinx.coroutines.flow.FlowCollector

class AreasListCollector(private val adapter: CategoriesAdapter) : FlowCollector<List<AreaViewModel>> {
  override suspend fun emit(value: List<AreaViewModel>) {
    val filterValues = value

    adapter.submitItems(filterValues)
  }
}
