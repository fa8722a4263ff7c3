/*
 * Configures the Vert.x instance and publishes it along with its event-loop suppliers. It reads
 * the metrics customizer stored by the meter binder step, the shutdown context and the executor
 * under "proxykey60". These go to configureVertx together with the Vert.x configuration and the
 * NORMAL launch mode, and the result is stored under "proxykey69". The main and boss suppliers are
 * stored under "proxykey70" and "proxykey71", and the synthetic-bean runtime step reads all three
 * keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        final VertxConfiguration configuration = Config.VertxConfiguration;
        // Capacity 1 matches the single metrics customizer read from "proxykey18".
        final ArrayList customizers = new ArrayList(1);
        final Object metricsOptions = $quarkus_startup_context.getValue("proxykey18");
        customizers.add(metricsOptions);
        // Enum.valueOf throws IllegalArgumentException if the name matches no constant; "NORMAL"
        // resolves to the launch mode passed to configureVertx.
        final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        final ShutdownContext shutdownContext = (ShutdownContext) $quarkus_startup_context.getValue("io.quarkus.runtime.ShutdownContext");
        final ExecutorService executor = (ExecutorService) $quarkus_startup_context.getValue("proxykey60");
        $quarkus_startup_context.putValue("proxykey69", recorder.configureVertx(
                configuration,
                launchMode,
                shutdownContext,
                customizers,
                executor));
        $quarkus_startup_context.putValue("proxykey70", recorder.mainSupplier());
        $quarkus_startup_context.putValue("proxykey71", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
