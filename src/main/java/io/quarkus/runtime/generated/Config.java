/*
 * Holds configuration roots as public static volatile fields, one per root type, so any thread
 * that reads a field sees the latest object assigned to it. Nothing in this class assigns them,
 * and each field stays null until other code sets it. The roots cover runtime and build-time
 * settings for HTTP, metrics, security, OpenAPI, validation, locales, logging, shutdown, TLS and
 * Vert.x. Several names carry a _2 suffix, and readers must use them exactly as written.
 */
package io.quarkus.runtime.generated;

/**
 * Compile-time stand-in: the Quarkus build generates the real class, which holds the
 * application's configuration roots. Only the fields that the recorded steps read are here.
 */
public class Config {
    /**
     * Like every field here, this one is read without locks; code that may run before it is
     * assigned has to handle null.
     */
    public static volatile io.quarkus.runtime.configuration.ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static volatile io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static volatile io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static volatile io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
    public static volatile io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static volatile io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig PrometheusRuntimeConfig;
    public static volatile io.quarkus.logging.sentry.SentryConfig SentryConfig_2;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static volatile io.quarkus.runtime.TlsConfig TlsConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
}
