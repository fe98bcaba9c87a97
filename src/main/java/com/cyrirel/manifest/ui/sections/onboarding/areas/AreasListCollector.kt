/*
 * Passes each emitted list of area items unchanged to the adapter's submitList, replacing what the
 * list shows.
 */
package com.cyrirel.manifest.ui.sections.onboarding.areas

import ui.areas.AreasAdapter
import ui.areas.AreaViewModel
import kotlinx.coroutines.flow.FlowCollector

class AreasListCollector(private val adapter: AreasAdapter) : FlowCollector<List<AreaViewModel>> {
  override suspend fun emit(value: List<AreaViewModel>) {
    val filterValues = value

    adapter.submitList(filterValues)
  }
}
