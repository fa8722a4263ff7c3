/*
 * Computes the event-loop thread count from the Vert.x configuration through
 * calculateEventLoopThreads and stores the result under "proxykey46". It reads no value from the
 * startup context, so it needs no earlier step's output stored there.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        $quarkus_startup_context.putValue("proxykey46", new VertxCoreRecorder()
                .calculateEventLoopThreads(Config.VertxConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
