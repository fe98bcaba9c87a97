package categories

// The picture chosen for the own theme (a file path).
data class OwnThemeUpload(val path: String)
