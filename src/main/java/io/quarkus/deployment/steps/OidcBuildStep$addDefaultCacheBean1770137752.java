/*
 * Builds the OIDC token cache from the OidcConfig snapshot and a Vert.x supplier. It stores the
 * result in the shared StartupContext under proxykey82, where later startup tasks read it back by
 * that key.
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is recorded on the context before any work runs; deploy_0 then gets an
        // empty params array.
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // The Vert.x supplier is read under proxykey69, so the task that stores that key has to
        // run before this one.
        context.putValue("proxykey82",
                new io.quarkus.oidc.runtime.OidcRecorder().setupTokenCache(
                        io.quarkus.runtime.generated.Config.OidcConfig,
                        (java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey69")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
