/*
 * Gathers token fields into public mutable fields and builds a TokenResult only when
 * registrationStatus is non-zero and both bits of initFlags are set. Otherwise it names each
 * missing property in a message passed to ErrorUtil.raise.
 */
package app.auth;

import errors.ErrorUtil;

public final class TokenResultBuilder {
    public String authToken;
    public String fid;
    public String refreshToken;
    public String signature;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public int registrationStatus;
    // bit 0: expiresInSecs set, bit 1: tokenCreationEpochInSecs set
    public byte initFlags;

    public final TokenResult build() {
        // A value of 3 means both bits are set; with initFlags 1 and status 2 the message ends
        // "Missing required properties: tokenCreationEpochInSecs".
        if (initFlags == 3 && registrationStatus != 0) {
            return new TokenResult(authToken, registrationStatus, fid, refreshToken, expiresInSecs, tokenCreationEpochInSecs, signature);
        } else {
            StringBuilder builder = new StringBuilder();
            if (registrationStatus == 0) {
                builder.append(" registrationStatus");
            }

            if ((initFlags & 1) == 0) {
                builder.append(" expiresInSecs");
            }

            if ((initFlags & 2) == 0) {
                builder.append(" tokenCreationEpochInSecs");
            }

            ErrorUtil.raise("Missing required properties:" + builder);
            // Reached only if raise returns normally, in which case the caller gets null.
            return null;
        }
    }
}
