/*
 * Creates the Vert.x metrics options customizer from the meter binder recorder and stores it under
 * "proxykey18". The Vert.x core build step reads it from there and adds it as its only customizer
 * before configuring Vert.x.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build1514299033 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("VertxBinderProcessor.build");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        $quarkus_startup_context.putValue("proxykey18", new VertxMeterBinderRecorder()
                .setVertxMetricsOptions());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
