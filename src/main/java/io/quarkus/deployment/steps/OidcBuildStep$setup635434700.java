/*
 * Runs the OIDC setup with OidcConfig, the shared Vert.x supplier and TlsConfig. Whatever setup
 * returns is published under proxykey84 for later startup tasks.
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$setup635434700 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // This depends on proxykey69 already being filled by an earlier task. A new recorder
        // instance is created on each call.
        context.putValue("proxykey84",
                new io.quarkus.oidc.runtime.OidcRecorder().setup(
                        io.quarkus.runtime.generated.Config.OidcConfig,
                        (java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey69"),
                        io.quarkus.runtime.generated.Config.TlsConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
