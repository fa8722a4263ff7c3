/*
 * Asks a new VertxCoreRecorder for its execution-context handler and stores it under "proxykey35"
 * in the startup context. Besides setting the step name, it reads nothing from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        $quarkus_startup_context.putValue("proxykey35", new VertxCoreRecorder()
                .executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
