/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Vert.x supplier and
 * an event-loop-group supplier from the StartupContext, plus the ShutdownContext stored under its
 * class name. All work runs inside a try that catches any Throwable and rethrows it unchanged
 * through rethrow, so checked exceptions from the recorder leave deploy_0 without being wrapped or
 * declared.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket1866188241 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$openSocket1866188241() {}

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {

        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] results) {
        try {
            final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig _config_HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            final io.quarkus.vertx.http.runtime.HttpConfiguration _config_HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> configuration = new io.quarkus.runtime.RuntimeValue(_config_HttpConfiguration);
            final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(_config_HttpBuildTimeConfig, configuration);

            /* START startServer */
            final java.util.ArrayList list1 = new java.util.ArrayList();
            final java.util.function.Supplier proxy_vertx = (java.util.function.Supplier) context.getValue("proxykey69");
            // Unlike the proxykey entries, the ShutdownContext is stored under its fully qualified
            // class name.
            final io.quarkus.runtime.ShutdownContext proxy_shutdown = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            final io.quarkus.runtime.LaunchMode proxy_launchMode3 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            final java.util.function.Supplier proxy_eventLoopGroupSetter4 = (java.util.function.Supplier) context.getValue("proxykey46");
            recorder.startServer(proxy_vertx, proxy_shutdown, proxy_launchMode3, false, true, proxy_eventLoopGroupSetter4, list1, false);
            /* END startServer */
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

    // Rethrows any throwable unchecked, keeping its original type
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...), since this
        // method never returns normally.
        throw (T) thrown;
    }
}
