/*
 * Suspends to authorize through the view model's user repository, then sync its data, in that
 * order.
 */
package app.splash

class SplashSecondStageCoroutine(private val viewModel: SplashViewModel) {
    suspend operator fun invoke() {
        with(viewModel) {
            userRepository.authorizePanda()
            userRepository.syncData()
        }
    }
}
