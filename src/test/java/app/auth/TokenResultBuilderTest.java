/*
 * Checks that TokenResultBuilder.build decides completeness from the bits in initFlags. An
 * incomplete builder throws one exception naming every property still missing, and a complete one
 * copies the builder's fields into the TokenResult.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenResultBuilderTest {
    @Test
    public void buildsOnlyWhenComplete() {
        TokenResultBuilder builder = new TokenResultBuilder();
        // A flag value of 1 leaves two required properties unmarked, and the single exception
        // message lists both, separated by a space.
        builder.initFlags = 1;
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: registrationStatus tokenCreationEpochInSecs", e.getMessage());

        // Value 3 lets build succeed although tokenCreationEpochInSecs is never assigned, so
        // completeness is read from the flags rather than from the field values.
        builder.initFlags = 3;
        builder.registrationStatus = 2;
        builder.fid = "fid";
        builder.expiresInSecs = 60;
        TokenResult result = builder.build();
        assertEquals("fid", result.fid);
        assertEquals(2, result.registrationStatus);
        assertEquals(60, result.expiresInSecs);
    }
}
