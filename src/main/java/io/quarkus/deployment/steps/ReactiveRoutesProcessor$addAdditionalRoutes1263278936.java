/*
 * Creates a Vert.x Web handler for one route method and stores it under proxykey283. The recorder
 * receives runtime HTTP configuration wrapped in a RuntimeValue, together with the build-time HTTP
 * configuration.
 */
package io.quarkus.deployment.steps;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // The handler class is passed as a plain string rather than a type reference, so renaming
        // that class or method is not checked by the compiler.
        context.putValue("proxykey283",
                new io.quarkus.vertx.web.runtime.VertxWebRecorder(
                        new io.quarkus.runtime.RuntimeValue<>(
                                io.quarkus.runtime.generated.Config.HttpConfiguration_2),
                        io.quarkus.runtime.generated.Config.HttpBuildTimeConfig).createHandler(
                                "org.galrarel.server.filters.SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
