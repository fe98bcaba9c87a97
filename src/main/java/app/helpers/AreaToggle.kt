package app.helpers

import ui.areas.AreaViewModel

/** The areas with [item]'s choice flipped. */
fun List<AreaViewModel>.toggle(item: AreaViewModel): List<AreaViewModel> = TimeFormatter.toggleMatchingArea(this, item)
