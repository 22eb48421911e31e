package uk.zenmelin.feature.registration

/**
 * The e-mail and password an existing account is signed in with.
 */
data class LoginData(
    val login: String,
    val password: String
)
