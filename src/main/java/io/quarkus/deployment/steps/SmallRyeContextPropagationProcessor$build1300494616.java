/*
 * Configures context propagation at startup against an executor read from the startup context,
 * then publishes a managed executor. The executor under "proxykey60" and the shutdown context go
 * to configureRuntime. The result of initializeManagedExecutor is stored under "proxykey79", which
 * the synthetic-bean runtime step registers as the SmallRyeManagedExecutor bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        final SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        final ExecutorService executor = (ExecutorService) $quarkus_startup_context.getValue("proxykey60");
        final ShutdownContext shutdownContext = (ShutdownContext) $quarkus_startup_context.getValue("io.quarkus.runtime.ShutdownContext");
        // configureRuntime runs before initializeManagedExecutor. The executor is looked up again
        // from the same key rather than reused from the local, so both calls get whatever the
        // context holds under "proxykey60".
        recorder.configureRuntime(executor,
                shutdownContext);
        $quarkus_startup_context.putValue("proxykey79", recorder.initializeManagedExecutor(
                (ExecutorService) $quarkus_startup_context.getValue("proxykey60")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
