/*
 * Builds the Swagger UI request handler and stores it under "proxykey103". A single web-root
 * configuration maps a file-system path inside the bundled open-api-ui jar to an empty web root.
 * That list goes to recorder.handler together with the same resource path, the "/q/swagger-ui"
 * route, the Swagger UI runtime config and the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        final SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // Capacity 1 matches the single web-root configuration added below.
        final ArrayList webRootConfigurations = new ArrayList(1);
        // The file-system string set on this configuration and the first handler argument are the
        // same literal; changing only one would point them at different locations.
        final FileSystemStaticHandler.StaticWebRootConfiguration webRootConfiguration = new FileSystemStaticHandler.StaticWebRootConfiguration();
        webRootConfiguration.setFileSystem(
                "META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        webRootConfiguration.setWebRoot("");
        webRootConfigurations.add(webRootConfiguration);
        final SwaggerUiRuntimeConfig runtimeConfig = Config.SwaggerUiRuntimeConfig_2;
        final ShutdownContext shutdownContext = (ShutdownContext) $quarkus_startup_context.getValue("io.quarkus.runtime.ShutdownContext");
        // The handler receives the resource path, the route "/q/swagger-ui", the web-root list,
        // the runtime config and the shutdown context, in that order.
        $quarkus_startup_context.putValue("proxykey103",
                recorder.handler(
                        "META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui",
                        "/q/swagger-ui",
                        webRootConfigurations,
                        runtimeConfig,
                        shutdownContext));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
