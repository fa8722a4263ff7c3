/*
 * Gives the context-propagation recorder its context providers and context-manager extensions
 * during static init. Four providers are built and added in a fixed order: Arc, JTA,
 * fault-tolerance tracing and RESTEasy. One Mutiny extension goes in a separate list, and both
 * lists are passed to configureStaticInit. Apart from the step name, nothing is read from or
 * stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.context.jta.context.propagation.JtaContextProvider;
import io.smallrye.faulttolerance.tracing.TracingContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;

public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus_startup_context) {
        $quarkus_startup_context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0($quarkus_startup_context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext $quarkus_startup_context, final Object[] values) {
        final SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // Capacity 4 matches the four providers added below; adding a fifth only grows the list.
        final ArrayList providers = new ArrayList(4);
        final ArcContextProvider arcProvider = new ArcContextProvider();
        providers.add(arcProvider);
        final JtaContextProvider jtaProvider = new JtaContextProvider();
        providers.add(jtaProvider);
        final TracingContextProvider tracingProvider = new TracingContextProvider();
        providers.add(tracingProvider);
        final ResteasyContextProvider resteasyProvider = new ResteasyContextProvider();
        providers.add(resteasyProvider);
        // Capacity 1 matches the single Mutiny extension.
        final ArrayList extensions = new ArrayList(1);
        final MutinyContextManagerExtension mutinyExtension = new MutinyContextManagerExtension();
        extensions.add(mutinyExtension);
        // Providers reach the recorder in insertion order: Arc, JTA, tracing, RESTEasy.
        recorder.configureStaticInit(providers,
                extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
