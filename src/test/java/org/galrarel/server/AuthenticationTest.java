/*
 * Checks that the server, with authentication switched on, accepts only bearer tokens signed by
 * the RSA key whose public half the profile passes to it as configuration. The profile runs first
 * and leaves the private half in a system property. The test reads that property back to sign a
 * token of its own and compares responses without a token, with the matching token, and with a
 * token signed by an unrelated key.
 */
package org.galrarel.server;

import static io.restassured.RestAssured.given;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.junit.jupiter.api.Test;

/**
 * Tokens are signed with a key pair made here; the server knows its public key. The profile and
 * the test run in different class loaders, so the keys pass through system properties.
 */
@QuarkusTest
@TestProfile(AuthenticationTest.Authentication.class)
class AuthenticationTest {

  static final String PRIVATE_KEY = "authentication-test.private-key";
  static final String PUBLIC_KEY = "authentication-test.public-key";

  /**
   * Wraps the checked NoSuchAlgorithmException so that the profile and the test can call it
   * without declaring it; the key size is the provider's default for RSA.
   */
  static KeyPair keyPair() {
    try {
      return KeyPairGenerator.getInstance("RSA").generateKeyPair();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  public static class Authentication implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      // the key pair is made once, whichever class loader asks
      if (System.getProperty(PUBLIC_KEY) == null) {
        KeyPair keys = keyPair();
        // Each half is stored as Base64 of its standard encoding: PKCS#8 for the private key and
        // X.509 for the public key, which is the form quarkus.oidc.public-key receives below.
        System.setProperty(PRIVATE_KEY, Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
        System.setProperty(PUBLIC_KEY, Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
      }
      return Map.of(
          "nessie.server.authentication.enabled", "true",
          "quarkus.oidc.public-key", System.getProperty(PUBLIC_KEY));
    }
  }

  /**
   * Builds a JWT with a subject, an issue time of now and an expiry five minutes later, signs it
   * with RS256 using the given key, and returns the three-part compact form used as the bearer
   * value.
   */
  static String token(PrivateKey key) throws Exception {
    JwtClaims claims = new JwtClaims();
    claims.setSubject("alice");
    claims.setIssuedAtToNow();
    claims.setExpirationTimeMinutesInTheFuture(5);
    JsonWebSignature jws = new JsonWebSignature();
    jws.setPayload(claims.toJson());
    jws.setKey(key);
    jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
    return jws.getCompactSerialization();
  }

  @Test
  void bearerTokens() throws Exception {
    // Without a token the API answers 401.
    given().get("/api/v1/trees").then().statusCode(401);
    // Rebuilds the private key from the PKCS#8 bytes the profile stored, so the signature matches
    // the configured public key.
    PrivateKey key =
        KeyFactory.getInstance("RSA")
            .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(System.getProperty(PRIVATE_KEY))));
    given().auth().oauth2(token(key)).get("/api/v1/trees").then().statusCode(200);
    // A token from a freshly generated key fails verification against the configured public key,
    // so it is rejected just like a missing token.
    given().auth().oauth2(token(keyPair().getPrivate())).get("/api/v1/trees").then().statusCode(401);
    // The readiness probe stays reachable without any token.
    given().get("/q/health/ready").then().statusCode(200);
  }
}
