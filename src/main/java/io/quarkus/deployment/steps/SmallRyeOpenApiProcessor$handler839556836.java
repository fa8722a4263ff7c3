/*
 * Builds the OpenAPI recorder around the HTTP configuration and publishes two results in the
 * startup context. The filter supplier stored under "proxykey108" is read by the synthetic-bean
 * runtime step as the OASFilter bean. The handler built from the OpenAPI runtime config is stored
 * under "proxykey110".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        final HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        // The HTTP configuration is wrapped in a RuntimeValue because that is the form the
        // OpenApiRecorder constructor takes.
        final RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        final OpenApiRecorder recorder = new OpenApiRecorder(httpConfigurationValue);
        $quarkus_startup_context.putValue("proxykey108", recorder.autoSecurityFilterSupplier(null));
        $quarkus_startup_context.putValue("proxykey110", recorder.handler(Config.OpenApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
