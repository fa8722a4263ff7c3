/*
 * Builds the RESTEasy Vert.x request handler and starts the standalone deployment. It reads the
 * Vert.x supplier and an executor that earlier tasks left in the StartupContext, stores the new
 * handler under proxykey299, and then calls start with the shutdown context.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$boot1866225954 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                new io.quarkus.runtime.RuntimeValue<>(
                        io.quarkus.runtime.generated.Config.HttpConfiguration_2));
        io.quarkus.resteasy.runtime.ResteasyVertxConfig config = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
        // The response buffer size is fixed at 8191 here instead of being read from configuration.
        config.responseBufferSize = 8191;
        // Both values come from other tasks' keys and are cast only when passed on; if a key holds
        // the wrong type, the cast fails at this call.
        java.lang.Object vertxSupplier = context.getValue("proxykey69");
        java.lang.Object executor = context.getValue("proxykey60");
        io.vertx.core.Handler handler = recorder.vertxRequestHandler(
                (java.util.function.Supplier<io.vertx.core.Vertx>) vertxSupplier,
                (java.util.concurrent.Executor) executor,
                config);
        // The handler is stored before start runs, so it is already in the context when start is
        // called.
        context.putValue("proxykey299", handler);
        // The ShutdownContext must already be in the context under its class name, and false is
        // passed as the second argument to start.
        recorder.start(
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
