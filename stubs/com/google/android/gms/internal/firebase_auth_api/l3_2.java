// Stands for Tink's EllipticCurves: NIST curve parameters, uncompressed point decoding and ECDH.
package com.google.android.gms.internal.firebase_auth_api;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.Arrays;
import javax.crypto.KeyAgreement;

public final class l3_2 {
    public static ECParameterSpec G(zf curve) throws GeneralSecurityException {
        String name = curve == zf.NIST_P256 ? "secp256r1" : curve == zf.NIST_P384 ? "secp384r1" : "secp521r1";
        AlgorithmParameters params = AlgorithmParameters.getInstance("EC");
        params.init(new ECGenParameterSpec(name));
        return params.getParameterSpec(ECParameterSpec.class);
    }

    /**
     * The format argument is ignored and the decoded coordinates are not checked to lie on the
     * curve, whereas Tink decodes each point format and rejects points that are off the curve.
     */
    public static ECPoint H(EllipticCurve curve, yf format, byte[] encoded) throws GeneralSecurityException {
        int size = (curve.getField().getFieldSize() + 7) / 8;
        if (encoded.length != 2 * size + 1 || encoded[0] != 4) {
            throw new GeneralSecurityException("invalid uncompressed point");
        }
        return new ECPoint(new BigInteger(1, Arrays.copyOfRange(encoded, 1, size + 1)),
                new BigInteger(1, Arrays.copyOfRange(encoded, size + 1, encoded.length)));
    }

    public static byte[] S(ECPrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }
}
