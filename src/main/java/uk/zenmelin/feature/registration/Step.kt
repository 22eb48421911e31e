package uk.zenmelin.feature.registration

/**
 * The sign-up steps whose typed value SignInSignUpViewModel.handleNextStep receives.
 */
enum class Step {
    EMAIL,
    PASSWORD
}
