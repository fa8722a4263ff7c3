/*
 * Creates the main HTTP router and registers the fixed routes on it during startup. The router
 * returned by initializeRouter is stored under proxykey301 and read back for each addRoute call,
 * and finalizeRouter later reads the same key. Each block builds a BasicRoute with a path and
 * sometimes a customizer or order, takes a handler from the context or constructs one, and chooses
 * BLOCKING or NORMAL mode. The last two routes go instead on the router stored under proxykey97 by
 * preinitializeRouter, so that task must run first.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter1092737031 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$initializeRouter1092737031() {}

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {

        // The step name is set first, so it is already recorded on the context when deploy_0 runs.
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");

        deploy_0(context, $quarkus$createArray());
    }

    /**
     * results is the empty array from $quarkus$createArray and is not used here. Every input comes
     * from the context or the static Config fields.
     */
    public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] results) {

        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig _config_HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration _config_HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> configuration = new io.quarkus.runtime.RuntimeValue(_config_HttpConfiguration);
        // Each task builds its own recorder, so routes outlast this method only because they are
        // added to routers held in the context.
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(_config_HttpBuildTimeConfig, configuration);
        // This builds a router from the Vert.x supplier under proxykey69. preinitializeRouter
        // makes its own call to initializeRouter and stores that result under proxykey97, so the
        // two keys hold the results of separate calls.
        final io.quarkus.runtime.RuntimeValue proxy_initializeRouter = recorder.initializeRouter(((java.util.function.Supplier) context.getValue("proxykey69")));
        // This put must come before every getValue of proxykey301, both below and in
        // finalizeRouter, which mounts another router onto this one.
        context.putValue("proxykey301", proxy_initializeRouter);

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        proxy_route1.setPath("/metrics");

        // Each metrics block takes its customizer from a different key, so the four metrics routes
        // do not share one Consumer.
        final java.util.function.Consumer proxy_methodCustomizer2 = (java.util.function.Consumer) context.getValue("proxykey86");
        proxy_route1.setCustomizer(proxy_methodCustomizer2);

        // This reads back the router just stored under proxykey301, which is the same object as
        // proxy_initializeRouter.
        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.vertx.core.Handler proxy_runtimeHandler3 = (io.vertx.core.Handler) context.getValue("proxykey88");
        // BLOCKING and NORMAL are the two modes used in this method. valueOf throws
        // IllegalArgumentException for any other name.
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(proxy_runtimeValue, proxy_route1, proxy_runtimeHandler3, proxy_mode4);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        proxy_route5.setPath("/metrics/*");

        final java.util.function.Consumer proxy_methodCustomizer6 = (java.util.function.Consumer) context.getValue("proxykey89");
        proxy_route5.setCustomizer(proxy_methodCustomizer6);

        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue7 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.vertx.core.Handler proxy_runtimeHandler8 = (io.vertx.core.Handler) context.getValue("proxykey90");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(proxy_runtimeValue7, proxy_route5, proxy_runtimeHandler8, proxy_mode9);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route10 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // This is a second registration of "/metrics", now in NORMAL mode with its own customizer
        // and handler. The two registrations are separate addRoute calls on the same router, so
        // editing one block leaves the other in place.
        proxy_route10.setPath("/metrics");

        final java.util.function.Consumer proxy_methodCustomizer11 = (java.util.function.Consumer) context.getValue("proxykey91");
        proxy_route10.setCustomizer(proxy_methodCustomizer11);

        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue12 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.vertx.core.Handler proxy_runtimeHandler13 = (io.vertx.core.Handler) context.getValue("proxykey93");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode14 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(proxy_runtimeValue12, proxy_route10, proxy_runtimeHandler13, proxy_mode14);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route15 = new io.quarkus.vertx.http.runtime.BasicRoute();
        proxy_route15.setPath("/metrics/*");

        final java.util.function.Consumer proxy_methodCustomizer16 = (java.util.function.Consumer) context.getValue("proxykey94");
        proxy_route15.setCustomizer(proxy_methodCustomizer16);

        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue17 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.vertx.core.Handler proxy_runtimeHandler18 = (io.vertx.core.Handler) context.getValue("proxykey95");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode19 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(proxy_runtimeValue17, proxy_route15, proxy_runtimeHandler18, proxy_mode19);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route20 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Unlike the metrics routes, this route gets no customizer because setCustomizer is not
        // called.
        proxy_route20.setPath("/swagger-ui");

        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue21 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.vertx.core.Handler proxy_runtimeHandler22 = (io.vertx.core.Handler) context.getValue("proxykey103");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode23 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(proxy_runtimeValue21, proxy_route20, proxy_runtimeHandler22, proxy_mode23);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route24 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // "/swagger-ui*" has no slash before the star, so Vert.x treats it as a prefix match that
        // also covers the exact path above. Both blocks use the handler under proxykey103.
        proxy_route24.setPath("/swagger-ui*");

        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue25 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.vertx.core.Handler proxy_runtimeHandler26 = (io.vertx.core.Handler) context.getValue("proxykey103");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode27 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(proxy_runtimeValue25, proxy_route24, proxy_runtimeHandler26, proxy_mode27);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route28 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Health routes construct their handler with new instead of reading one from the context,
        // and they set no customizer.
        proxy_route28.setPath("/health");
        // Each route gets a fresh handler instance that is never put into the context, so no other
        // task can fetch it.
        final io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler proxy_simpleRecordedRequestHandler29 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue30 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode31 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        // This route and the four health routes below are all BLOCKING.
        recorder.addRoute(proxy_runtimeValue30, proxy_route28, proxy_simpleRecordedRequestHandler29, proxy_mode31);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route32 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // None of the health sub-paths uses a wildcard, so each is registered by its exact path
        // with its own handler class.
        proxy_route32.setPath("/health/live");
        final io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler proxy_simpleRecordedRequestHandler33 = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue34 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode35 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(proxy_runtimeValue34, proxy_route32, proxy_simpleRecordedRequestHandler33, proxy_mode35);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route36 = new io.quarkus.vertx.http.runtime.BasicRoute();
        proxy_route36.setPath("/health/ready");
        final io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler proxy_simpleRecordedRequestHandler37 = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue38 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode39 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(proxy_runtimeValue38, proxy_route36, proxy_simpleRecordedRequestHandler37, proxy_mode39);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route40 = new io.quarkus.vertx.http.runtime.BasicRoute();
        proxy_route40.setPath("/health/group");
        final io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler proxy_simpleRecordedRequestHandler41 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue42 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode43 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(proxy_runtimeValue42, proxy_route40, proxy_simpleRecordedRequestHandler41, proxy_mode43);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route44 = new io.quarkus.vertx.http.runtime.BasicRoute();
        proxy_route44.setPath("/health/well");
        final io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler proxy_simpleRecordedRequestHandler45 = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue46 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode47 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(proxy_runtimeValue46, proxy_route44, proxy_simpleRecordedRequestHandler45, proxy_mode47);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route48 = new io.quarkus.vertx.http.runtime.BasicRoute();
        proxy_route48.setPath("/health/started");
        final io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler proxy_simpleRecordedRequestHandler49 = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue50 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode51 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(proxy_runtimeValue50, proxy_route48, proxy_simpleRecordedRequestHandler49, proxy_mode51);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route52 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // All four OpenAPI routes share the handler under proxykey110. Only this path without an
        // extension is BLOCKING, while the .json, .yaml and .yml paths below are NORMAL.
        proxy_route52.setPath("/openapi");

        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue53 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.vertx.core.Handler proxy_runtimeHandler54 = (io.vertx.core.Handler) context.getValue("proxykey110");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode55 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(proxy_runtimeValue53, proxy_route52, proxy_runtimeHandler54, proxy_mode55);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route56 = new io.quarkus.vertx.http.runtime.BasicRoute();
        proxy_route56.setPath("/openapi.json");

        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue57 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.vertx.core.Handler proxy_runtimeHandler58 = (io.vertx.core.Handler) context.getValue("proxykey110");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode59 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(proxy_runtimeValue57, proxy_route56, proxy_runtimeHandler58, proxy_mode59);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route60 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The .yaml and .yml spellings need separate routes because each path string is matched
        // literally.
        proxy_route60.setPath("/openapi.yaml");

        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue61 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.vertx.core.Handler proxy_runtimeHandler62 = (io.vertx.core.Handler) context.getValue("proxykey110");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode63 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(proxy_runtimeValue61, proxy_route60, proxy_runtimeHandler62, proxy_mode63);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route64 = new io.quarkus.vertx.http.runtime.BasicRoute();
        proxy_route64.setPath("/openapi.yml");

        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue65 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final io.vertx.core.Handler proxy_runtimeHandler66 = (io.vertx.core.Handler) context.getValue("proxykey110");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode67 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(proxy_runtimeValue65, proxy_route64, proxy_runtimeHandler66, proxy_mode67);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route68 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The two /api/v1 routes differ from the others: they go on the router under proxykey97,
        // not proxykey301, and they carry an explicit order.
        proxy_route68.setPath("/api/v1/");
        // Order 20500 is set only on these two routes. Every other route keeps whatever order
        // BasicRoute has by default.
        proxy_route68.setOrder(20500);

        // This reads proxykey97, so preinitializeRouter must have stored it before this task runs.
        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue69 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey97");
        final io.vertx.core.Handler proxy_runtimeHandler70 = (io.vertx.core.Handler) context.getValue("proxykey299");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode71 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(proxy_runtimeValue69, proxy_route68, proxy_runtimeHandler70, proxy_mode71);
        /* END addRoute */

        /* START addRoute */
        final io.quarkus.vertx.http.runtime.BasicRoute proxy_route72 = new io.quarkus.vertx.http.runtime.BasicRoute();
        proxy_route72.setPath("/api/v1/*");
        proxy_route72.setOrder(20500);

        final io.quarkus.runtime.RuntimeValue proxy_runtimeValue73 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey97");
        final io.vertx.core.Handler proxy_runtimeHandler74 = (io.vertx.core.Handler) context.getValue("proxykey299");
        final io.quarkus.vertx.http.runtime.HandlerType proxy_mode75 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(proxy_runtimeValue73, proxy_route72, proxy_runtimeHandler74, proxy_mode75);
        /* END addRoute */

    }

    /**
     * The array is always empty, and deploy_0 neither reads nor writes it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
