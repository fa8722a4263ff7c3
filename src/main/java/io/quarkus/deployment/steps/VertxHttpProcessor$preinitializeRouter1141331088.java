/*
 * Creates the router and its Mutiny wrapper that later startup tasks use, and stores them under
 * proxykey97 and proxykey98. initializeRouter gets the Vert.x supplier from proxykey69, then
 * createMutinyRouter reads the router back from proxykey97, so that put must come first.
 * initializeRouter and finalizeRouter both read proxykey97, so this task must run before them.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {}

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {

        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] results) {

        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig _config_HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration _config_HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> configuration = new io.quarkus.runtime.RuntimeValue(_config_HttpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(_config_HttpBuildTimeConfig, configuration);
        final io.quarkus.runtime.RuntimeValue proxy_initializeRouter = recorder.initializeRouter(((java.util.function.Supplier) context.getValue("proxykey69")));
        context.putValue("proxykey97", proxy_initializeRouter);
        // This reads the value just stored under proxykey97, which is the same object as
        // proxy_initializeRouter.
        final io.quarkus.runtime.RuntimeValue proxy_RuntimeMutinyRouter = recorder.createMutinyRouter(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey97")));
        context.putValue("proxykey98", proxy_RuntimeMutinyRouter);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
