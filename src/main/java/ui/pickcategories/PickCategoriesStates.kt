package ui.pickcategories

// The selected items of the categories the user may use, as the view model and the click handler read them.
val PickCategoriesState.selectedItems: List<PickCategoryVm> get() = unlockedSelectedItems
