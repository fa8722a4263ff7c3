/*
 * Completes the main HTTP router after earlier tasks have stored their pieces in the
 * StartupContext. It creates a graceful-shutdown filter and mounts the router stored under
 * proxykey97 onto the one under proxykey301 at "/q/". It then wraps four handlers from the context
 * in prioritized filters and passes all of this, with live-reload and shutdown config, to
 * VertxHttpRecorder.finalizeRouter. It reads the routers stored by preinitializeRouter and
 * initializeRouter, so both must run before it.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter1136011590 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$finalizeRouter1136011590() {}

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {

        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] results) {

        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig _config_HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration _config_HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> configuration = new io.quarkus.runtime.RuntimeValue(_config_HttpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(_config_HttpBuildTimeConfig, configuration);
        final io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter proxy_createGracefulShutdownHandler = recorder.createGracefulShutdownHandler();
        // The filter is stored before it is used, so other tasks can fetch the same object. This
        // key is read back below as proxy_arg13, which gives finalizeRouter this exact instance.
        context.putValue("proxykey303", proxy_createGracefulShutdownHandler);
        /* START mountFrameworkRouter */
        final io.quarkus.runtime.RuntimeValue proxy_frameworkRouter = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey97");
        // proxykey301 holds the router made by initializeRouter and proxykey97 the one made by
        // preinitializeRouter, so both puts must already have happened.
        final io.quarkus.runtime.RuntimeValue proxy_mainRouter = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey301");
        final java.lang.String proxy_rootPath = "/q/";
        recorder.mountFrameworkRouter(proxy_frameworkRouter, proxy_mainRouter, proxy_rootPath);
        /* END mountFrameworkRouter */

        /* START createFilterList */
        final java.util.ArrayList proxy_list2 = new java.util.ArrayList(4);
        // Each SimpleFilter pairs one handler from the context with a priority. The list is sized
        // for its four entries and keeps insertion order, with priorities 300, 200, 100 and 100.
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy_sf3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        final io.vertx.core.Handler proxy_routeHandler1 = (io.vertx.core.Handler) context.getValue("proxykey24");
        proxy_sf3.setHandler(proxy_routeHandler1);
        proxy_sf3.setPriority(300);
        proxy_list2.add(proxy_sf3);

        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy_sf4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        final io.vertx.core.Handler proxy_routeHandler2 = (io.vertx.core.Handler) context.getValue("proxykey64");
        proxy_sf4.setHandler(proxy_routeHandler2);
        proxy_sf4.setPriority(200);
        proxy_list2.add(proxy_sf4);

        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy_sf5 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        final io.vertx.core.Handler proxy_routeHandler3 = (io.vertx.core.Handler) context.getValue("proxykey65");
        proxy_sf5.setHandler(proxy_routeHandler3);
        proxy_sf5.setPriority(100);
        proxy_list2.add(proxy_sf5);

        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy_sf6 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        final io.vertx.core.Handler proxy_routeHandler4 = (io.vertx.core.Handler) context.getValue("proxykey283");
        proxy_sf6.setHandler(proxy_routeHandler4);
        // This shares priority 100 with the previous filter, so finalizeRouter decides how these
        // two are ordered against each other.
        proxy_sf6.setPriority(100);
        proxy_list2.add(proxy_sf6);
        /* END createFilterList */

        final io.quarkus.runtime.LiveReloadConfig proxy_config_LiveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        final java.util.Optional proxy_currentKey = java.util.Optional.empty();
        final io.quarkus.runtime.shutdown.ShutdownConfig proxy_config_ShutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        final io.quarkus.arc.runtime.BeanContainer proxy_arg0 = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey287");
        final java.util.function.Consumer proxy_arg1 = (java.util.function.Consumer) context.getValue("proxykey292");
        final java.util.function.Supplier proxy_arg4 = (java.util.function.Supplier) context.getValue("proxykey69");
        final io.quarkus.runtime.RuntimeValue proxy_arg7 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey97");
        final io.quarkus.runtime.RuntimeValue proxy_arg8 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey98");
        // Enum.valueOf matches the exact constant name and throws IllegalArgumentException on any
        // other spelling.
        final io.quarkus.runtime.LaunchMode proxy_arg9 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter proxy_arg13 = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey303");
        final java.util.concurrent.Executor proxy_arg15 = (java.util.concurrent.Executor) context.getValue("proxykey60");
        // The RuntimeValues from proxykey97 and proxykey98 are the router and Mutiny router stored
        // by preinitializeRouter. The path "/" and the values false and null are passed as fixed
        // literals.
        recorder.finalizeRouter(proxy_arg0, proxy_arg1, proxy_list2, proxy_arg4, proxy_config_LiveReloadConfig, proxy_currentKey, proxy_arg7, proxy_arg8, "/", proxy_arg9, false, null, proxy_arg13, proxy_config_ShutdownConfig, proxy_arg15);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
