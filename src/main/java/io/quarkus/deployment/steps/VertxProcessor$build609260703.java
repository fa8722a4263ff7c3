/*
 * Configures Vert.x, then forces it to start, and stores the RuntimeValue that forceStart returns
 * under proxykey258. configureVertx receives the Vert.x supplier from proxykey69, two empty maps,
 * the NORMAL launch mode and the ShutdownContext. forceStart then reads the same supplier again
 * from the context.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {

    public VertxProcessor$build609260703() {}

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {

        context.setCurrentBuildStepName("VertxProcessor.build");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] results) {

        final io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();

        /* START configureVertx */
        final java.util.HashMap map1 = new java.util.HashMap();

        // Both maps stay empty because nothing is put into them before the call.
        final java.util.HashMap map2 = new java.util.HashMap();

        final java.util.function.Supplier proxy_vertx = (java.util.function.Supplier) context.getValue("proxykey69");
        final io.quarkus.runtime.LaunchMode proxy_launchMode4 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final io.quarkus.runtime.ShutdownContext proxy_shutdownContext5 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx(proxy_vertx, map1, proxy_launchMode4, proxy_shutdownContext5, map2);
        /* END configureVertx */

        /* START forceStart */
        final io.quarkus.runtime.RuntimeValue proxy_vertx6 = recorder.forceStart(((java.util.function.Supplier) context.getValue("proxykey69")));
        context.putValue("proxykey258", proxy_vertx6);
        /* END forceStart */

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
