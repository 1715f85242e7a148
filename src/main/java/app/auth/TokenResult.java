/*
 * Holds, as public final fields, the result of an installation token registration: the auth and
 * refresh tokens, the fid, a registration status code, a signature, and the token's lifetime given
 * as a creation time and a length, both in seconds.
 */
package app.auth;

// The result of an installation token registration.
public final class TokenResult {
    public final String authToken;
    public final int registrationStatus;
    public final String fid;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String signature;

    /**
     * Stores each argument exactly as given, with no checks; the expiry moment is
     * tokenCreationEpochInSecs plus expiresInSecs.
     */
    public TokenResult(String authToken, int registrationStatus, String fid, String refreshToken, long expiresInSecs,
            long tokenCreationEpochInSecs, String signature) {
        this.authToken = authToken;
        this.registrationStatus = registrationStatus;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.signature = signature;
    }
}
