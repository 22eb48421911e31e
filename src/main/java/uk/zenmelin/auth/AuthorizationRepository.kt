package uk.zenmelin.auth

/**
 * Remembers that the unauthorized screen is showing, so repeated 442/443 errors open it only
 * once.
 */
class AuthorizationRepository {
    var unauthorizedActive: Boolean = false
}
